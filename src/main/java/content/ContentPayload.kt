package content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle

/** Content handed to a view: the clip, where it came from, and its link and extras. */
class ContentPayload(val clip: ClipData, val source: Int, val linkUri: Uri?, val extras: Bundle?) {
    interface Builder {
        fun setLinkUri(linkUri: Uri?)

        fun setExtras(extras: Bundle?)

        fun build(): ContentPayload
    }

    /** Builder given the clip and source up front (the platform way on API 31+). */
    class PlatformBuilder(private val clip: ClipData, private val source: Int) : Builder {
        private var linkUri: Uri? = null
        private var extras: Bundle? = null

        override fun setLinkUri(linkUri: Uri?) {
            this.linkUri = linkUri
        }

        override fun setExtras(extras: Bundle?) {
            this.extras = extras
        }

        override fun build() = ContentPayload(clip, source, linkUri, extras)
    }

    /** Builder whose clip and source are set as fields (before API 31). */
    class CompatBuilder : Builder {
        var clip: ClipData? = null
        var source: Int = 0
        private var linkUri: Uri? = null
        private var extras: Bundle? = null

        override fun setLinkUri(linkUri: Uri?) {
            this.linkUri = linkUri
        }

        override fun setExtras(extras: Bundle?) {
            this.extras = extras
        }

        override fun build() = ContentPayload(clip!!, source, linkUri, extras)
    }
}
