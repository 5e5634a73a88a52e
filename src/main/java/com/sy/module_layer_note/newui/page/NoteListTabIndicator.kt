/*
 * Supplies a tab indicator composable that receives the tab positions and draws nothing.
 */
package com.sy.module_layer_note.newui.page

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

// Empty tab indicator
internal val noteListTabIndicator = @Composable {
it: List<TabPosition> ->

}
