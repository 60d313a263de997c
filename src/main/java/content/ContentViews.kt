package content

import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

object ContentViews {
    /** Offers [payload] to [view]; returns the part it did not take, or null when it took everything. */
    fun receive(view: View, payload: ContentPayload): ContentPayload? {
        val info = ContentInfoCompat.Builder(payload.clip, payload.source)
            .setLinkUri(payload.linkUri)
            .setExtras(payload.extras)
            .build()
        // A null result means the view took everything; otherwise the part it left is wrapped back
        // into a payload.
        val rest = ViewCompat.performReceiveContent(view, info) ?: return null
        return ContentPayload(rest.clip, rest.source, rest.linkUri, rest.extras)
    }
}
