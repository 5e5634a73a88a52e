/*
 * Draws the rounded Material back-arrow vector as a fixed image with no parameters.
 */
package com.dev.module_anniversary.activity.drinking

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.runtime.Composable

@Composable
fun DrinkWaterBackIcon() {
    // The imageVector overload needs no resource lookup, and the null description leaves it
    // unannounced.
    Image(
        imageVector = Icons.Rounded.ArrowBackIosNew,
        contentDescription = null
    )
}
