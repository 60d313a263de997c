package input

import android.content.ClipDescription
import android.net.Uri

/** Content an input method commits, reached through its implementation. */
class InputContent(val impl: Impl) {
    interface Impl {
        fun contentUri(): Uri

        fun getDescription(): ClipDescription

        /**
         * contentUri can never be null by its type; linkUri may be.
         */
        fun linkUri(): Uri?

        /** The platform object, if there is one. */
        fun unwrap(): Any?

        fun requestPermission()
    }
}
