package content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle

/** Content handed to a view: the clip, where it came from, and its link and extras. */
class ContentPayload(val clip: ClipData, val source: Int, val linkUri: Uri?, val extras: Bundle?) {
    /**
     * The link and extras setters are shared; each subclass decides where the clip and source come
     * from.
     */
    abstract class Builder {
        protected var link: Uri? = null
        protected var bundle: Bundle? = null

        fun setLinkUri(linkUri: Uri?) {
            link = linkUri
        }

        fun setExtras(extras: Bundle?) {
            bundle = extras
        }

        abstract fun build(): ContentPayload
    }

    /** Builder given the clip and source up front (the platform way on API 31+). */
    class PlatformBuilder(private val clip: ClipData, private val source: Int) : Builder() {
        override fun build() = ContentPayload(clip, source, link, bundle)
    }

    /** Builder whose clip and source are set as fields (before API 31). */
    class CompatBuilder : Builder() {
        var clip: ClipData? = null
        var source: Int = 0

        /**
         * The clip must be set before build() or the !! throws NullPointerException; the source
         * defaults to 0.
         */
        override fun build() = ContentPayload(clip!!, source, link, bundle)
    }
}
