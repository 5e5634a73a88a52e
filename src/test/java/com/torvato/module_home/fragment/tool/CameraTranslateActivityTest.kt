/*
 * Tests CameraTranslateActivity's picture translation against a local PictransServer on a free
 * port, whose address reaches the app through the photo.translate.host system property. The
 * activity first fetches an access token. openWithToken waits for it by reading
 * BdyPhotoTranslateTool's private access_token through the activity's lazy delegate. Tests then
 * call translate or compressImg directly with a file and use await until the text fields fill or a
 * ToastUtils toast appears. A new server is started before each test and stopped after it, and the
 * property is cleared, so no token or host carries over.
 */
package com.torvato.module_home.fragment.tool

import android.os.Looper
import android.widget.TextView
import com.renmeno.photo.translate.util.BdyPhotoTranslateTool
import com.zenvatro.module_record_note.utils.CacheUtils
import java.awt.image.BufferedImage
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import java.util.Random
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.pictrans.PictransServer

/** The picked picture goes to the picture-translate stand-in; its answer fills both fields. */
@RunWith(RobolectricTestRunner::class)
class CameraTranslateActivityTest {

    private lateinit var server: PictransServer

    @Before
    fun startServer() {
        // Port 0 binds any free port, and server.port reports the one chosen.
        server = PictransServer(0)
        // This must be set before an activity is built, because the token request goes out when
        // the screen starts.
        System.setProperty("photo.translate.host", "http://127.0.0.1:${server.port}")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("photo.translate.host")
    }

    @Test
    fun pickedPictureIsTranslatedIntoBothFields() {
        val activity = openWithToken()
        // 2048 bytes is far below 4 MiB, so the picture goes to translate without compression.
        val picture = File(CacheUtils.getDefaultCachePath(), "menu.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        activity.translate(picture.path) // what the picker's result does for a picture up to 4 MiB

        await { activity.binding.etTranslateWord.text.isNotEmpty() }
        // The server answers with the file's name and byte count, and the origin text and
        // translation carry different language prefixes.
        assertEquals("zh: menu.png, 2048 bytes", activity.binding.etOriginWord.text.toString())
        assertEquals("en: menu.png, 2048 bytes", activity.binding.etTranslateWord.text.toString())
    }

    @Test
    fun refusedTokenToastsAndLeavesFieldsEmpty() {
        val activity = openWithToken()
        // The same port is kept so the host property still points at the restarted server.
        val port = server.port
        server.stop()
        server = PictransServer(port) // a new run of the service knows none of the earlier tokens
        val picture = File(CacheUtils.getDefaultCachePath(), "menu.png").apply { writeBytes(ByteArray(2048)) }

        activity.translate(picture.path)

        await { latestToast() != null }
        assertEquals("翻译失败!", latestToast())
        // After the refusal both fields stay empty.
        assertEquals("", activity.binding.etOriginWord.text.toString())
        assertEquals("", activity.binding.etTranslateWord.text.toString())
    }

    @Test
    fun failedTokenRequestThenPictureToastsFailure() {
        // Collects uncaught exceptions from any thread, so a crash in the failed token request
        // shows up in the check below. The earlier handler is restored in finally.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            // Binding and then closing the socket gives a port nothing listens on, so connections
            // to it are refused.
            val closedPort = ServerSocket(0).use { it.localPort }
            System.setProperty("photo.translate.host", "http://127.0.0.1:$closedPort")
            val activity = Robolectric.buildActivity(CameraTranslateActivity::class.java).setup().get()
            Thread.sleep(1000) // the token request meets the closed port meanwhile
            val picture = File(CacheUtils.getDefaultCachePath(), "menu.png").apply { writeBytes(ByteArray(2048)) }

            activity.translate(picture.path)

            await { latestToast() != null }
            assertEquals("翻译失败!", latestToast())
            // A failed token request must end in the failure toast, not a crashed thread.
            assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun pictureOver4MiBIsCompressedBeforeUpload() {
        val activity = openWithToken()
        // The fixed seed makes the noise repeatable. Random pixels barely compress, so 1400 × 1400
        // = 1,960,000 pixels at about 3 bytes each give roughly 5.9 MB of PNG, over 4 MiB
        // (4,194,304 bytes).
        val noise = Random(7)
        val image = BufferedImage(1400, 1400, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 1400) for (x in 0 until 1400) image.setRGB(x, y, noise.nextInt())
        // The original lies in the temp directory rather than the cache path, so the one file in
        // the cache afterwards is the compressed copy.
        val big = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", big)
        assertTrue(big.length() > 4 * 1024 * 1024)

        activity.compressImg(big.path) // what the picker's result does for a picture over 4 MiB

        await { activity.binding.etOriginWord.text.isNotEmpty() }
        val sent = File(CacheUtils.getDefaultCachePath()).listFiles()!!.single { it.isFile }
        assertTrue(sent.length() < big.length())
        // The server echoes the compressed file's name and size, which proves the smaller file was
        // the one sent.
        assertEquals("zh: ${sent.name}, ${sent.length()} bytes", activity.binding.etOriginWord.text.toString())
    }

    /** Starts the screen as the home action does; the token request it makes must be answered first. */
    private fun openWithToken(): CameraTranslateActivity {
        val activity = Robolectric.buildActivity(CameraTranslateActivity::class.java).setup().get()
        // A Kotlin "by lazy" property keeps its Lazy in a field named with the $delegate suffix,
        // and reading value creates the tool if it doesn't exist yet.
        val tool = CameraTranslateActivity::class.java.getDeclaredField("bdyPhotoTranslateTool\$delegate")
            .apply { isAccessible = true }.get(activity) as Lazy<*>
        val token = BdyPhotoTranslateTool::class.java.getDeclaredField("access_token").apply { isAccessible = true }
        // The token turns non-null only after the server's token response is handled.
        await { token.get(tool.value) != null }
        return activity
    }

    /** Utilcode's ToastUtils shows a system Toast with its own view; the text is in android:id/message. */
    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Runs the main looper (its clock too, for posted delays) until done or 20 s have passed. */
    private fun await(done: () -> Boolean) {
        // Each round moves the looper clock 100 ms so posted delays run, then sleeps 20 ms of real
        // time for network threads. It gives up after 20 seconds.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
