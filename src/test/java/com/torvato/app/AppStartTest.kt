/*
 * Starts the real App through its launcher intent and checks that the home fragment shows its tool
 * grid. Each test instance starts its own picture-translate server, points photo.translate.host at
 * it and stops it afterwards. The view tree is always printed; a PNG is drawn only in native
 * graphics mode.
 */
package com.torvato.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torvato.lib_base.constant.AppConfig
import com.torvato.module_home.fragment.home.MyNTHomeFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.pictrans.PictransServer
import java.io.File

/**
 * The README's start: the app as its launcher starts it; prints the first screen's views and, where
 * Robolectric's native graphics run (-Drobolectric.graphicsMode=NATIVE, x86), draws it to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    // the app runs beside the picture-translate stand-in, as the README's start says
    private val server = PictransServer(0).also {
        // Set while the test object is built, before any activity starts, from the server's own
        // port.
        System.setProperty("photo.translate.host", "http://127.0.0.1:${it.port}")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun launcherShowsHomeWithToolGrid() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The launcher is read from the manifest, so the test follows whatever activity the
        // manifest names.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Runs the posted work, such as fragment transactions, before the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one fragment was added.
        val home = activity.supportFragmentManager.fragments.single() as MyNTHomeFragment
        // The expected tile count is 7 when APP_MARKETS is 1 and 8 otherwise.
        assertEquals(if (AppConfig.APP_MARKETS == 1) 7 else 8, home.binding.rvList1.adapter!!.itemCount)

        val root = activity.window.decorView
        println(describe(root, ""))
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return
        // The bitmap takes the decor view's own laid-out size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/home-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun describe(view: View, indent: String): String {
        // Not every id is a resource, so a failed lookup just drops the #name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // A line looks like "  TextView #title 200x48 (hidden)": two spaces of indent per level,
        // then class, id, size and visibility.
        val line = "$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} ${view.width}x${view.height}" +
            if (view.visibility != View.VISIBLE) " (hidden)" else ""
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { describe(group.getChildAt(it), "$indent  ") } }
        return (listOf(line) + children.orEmpty()).joinToString("\n")
    }
}
