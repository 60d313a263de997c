package app.textlabel

import android.graphics.Paint

/** What a text label draws: its text, the paint, and the text's offsets from the center. */
class TextLabelPainter(@JvmField val config: B4.b_2) {
    /**
     * Each label has its own anti-aliased Paint; text, width and offset stay at their defaults
     * until set.
     */
    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField
    var text: String? = null

    @JvmField
    var textWidth = 0f

    @JvmField
    var yOffset = 0f
}
