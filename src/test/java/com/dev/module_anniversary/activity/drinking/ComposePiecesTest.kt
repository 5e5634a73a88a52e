/*
 * Smoke-tests Compose pieces from two modules by hosting each in a real ComposeView under a
 * Robolectric activity. composes sets the view as the activity's content, runs the main looper
 * until idle, and then checks that composition finished and that the laid-out child has a nonzero
 * height.
 */
package com.dev.module_anniversary.activity.drinking

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.ComposeView
import com.sy.module_layer_note.newui.page.noteListTabDivider
import com.sy.module_layer_note.newui.page.noteListTabIndicator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Compose pieces compose in a ComposeView inside an activity. */
@RunWith(RobolectricTestRunner::class)
class ComposePiecesTest {

    private fun composes(content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var composed = false
        val view = ComposeView(activity)
        view.setContent {
            content()
            // SideEffect runs only after a composition is applied, so composed proves that
            // content() composed without throwing.
            SideEffect { composed = true }
        }
        activity.setContentView(view)
        // Robolectric's paused main looper holds the composition and layout passes until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("composition ran", composed)
        // A height above 0 means the pieces measured to a visible size.
        assertTrue("content laid out", view.getChildAt(0).height > 0)
    }

    @Test
    fun drinkWaterPiecesCompose() = composes {
        Column {
            DrinkWaterBackIcon()
            DrinkWaterAddIcon()
            DrinkWaterBannerAd()
        }
    }

    @Test
    fun noteListIndicatorAndDividerServeATabRow() = composes {
        // noteListTabIndicator and noteListTabDivider are passed into the TabRow's indicator and
        // divider slots rather than called directly.
        TabRow(selectedTabIndex = 0, indicator = noteListTabIndicator, divider = noteListTabDivider) {
            listOf("1", "2").forEachIndexed { i, label ->
                Tab(selected = i == 0, onClick = {}, text = { Text(label) })
            }
        }
    }
}
