package com.sy.module_layer_note.newui.page

import androidx.compose.runtime.Composable

// Empty tab divider
internal val noteListTabDivider = @Composable {

}
