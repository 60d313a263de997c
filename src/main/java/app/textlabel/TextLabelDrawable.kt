package app.textlabel

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.abs

class TextLabelDrawable(@JvmField val config: B4.b_2) : Drawable() {

    @JvmField
    val labelPainter = TextLabelPainter(config)

    @JvmField
    val bounds = RectF()

    override fun draw(canvas: Canvas) {
        val rect: Rect = getBounds()
        bounds.set(rect)
        val cx = bounds.centerX()
        val cy = bounds.centerY()

        labelPainter.text?.apply {
            // Text is placed at the center, moved left by textWidth, and then shifted by config.c
            // and config.d plus yOffset.
            canvas.drawText(
                this,
                cx - labelPainter.textWidth + labelPainter.config.c,
                cy + labelPainter.yOffset + labelPainter.config.d,
                labelPainter.paint
            )
        }
    }

    /**
     * Alpha and color filters have no effect on this drawable.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Bounds are set only in draw, so before the first draw this width is just abs(config.c).
     */
    override fun getIntrinsicWidth(): Int = (bounds.width() + abs(config.c)).toInt()

    override fun getIntrinsicHeight(): Int = (config.a + abs(config.d)).toInt()
}
