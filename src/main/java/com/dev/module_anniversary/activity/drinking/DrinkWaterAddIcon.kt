/*
 * Shows the module's add image as a composable that takes no parameters.
 */
package com.dev.module_anniversary.activity.drinking

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.dev.module_anniversary.R

@Composable
fun DrinkWaterAddIcon() {
    // A null contentDescription makes accessibility services treat the image as decorative.
    Image(
        painter = painterResource(R.mipmap.m_asy_add_ic),
        contentDescription = null
    )
}
