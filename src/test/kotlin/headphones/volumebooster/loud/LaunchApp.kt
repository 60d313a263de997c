package headphones.volumebooster.loud

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import headphones.volumebooster.loud.components.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's launcher (see README): Robolectric, the app's host, creates App and MainActivity,
 * and the main window is saved as a PNG for a person to look at.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val decor = controller.get().window.decorView
            // createBitmap throws on a width or height of 0, so the window must already be laid
            // out.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            // The screenshot.dir system property sets the folder; otherwise the file goes to
            // target/screenshots.
            val file = File(System.getProperty("screenshot.dir", "target/screenshots"), "main_activity.png")
            file.parentFile!!.mkdirs()
            // PNG is lossless, so the quality of 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot of the main window: $file")
        }
    }
}
