/*
 * Places the shared banner ad view, kept clear of the system navigation bar.
 */
package com.dev.module_anniversary.activity.drinking

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dev.module_ui_composable.view.ad.BannerAdView

@Composable
fun DrinkWaterBannerAd() {
    // navigationBarsPadding pads by the navigation bar insets, so the banner is not drawn beneath
    // that bar.
    BannerAdView(
        modifier = Modifier.navigationBarsPadding()
    )
}
