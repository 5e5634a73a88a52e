// Stand-in for the Compose banner-ad view of the ad library (its SDK and ad service are not
// served): a plain placeholder box labelled "AD".
package com.dev.module_ui_composable.view.ad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BannerAdView(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxWidth().height(50.dp).background(Color.LightGray),
        contentAlignment = Alignment.Center
    ) {
        Text("AD")
    }
}
