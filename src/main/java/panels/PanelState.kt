package panels

/** What a panel shows. */
data class PanelState(
    val expanded: Boolean = false,
    val scrollX: Int = 0,
    val scrollY: Int = 0,
    val title: CharSequence? = null,
    val content: Any? = null,
) {
    /**
     * For example, keep = 5 (bits 0 and 2) takes expanded and scrollY from state. keep = 0 uses
     * every argument, and 31 gives a plain copy.
     */
    companion object {
        /** A copy of [state]; each set bit of [keep] (bit 0 = first value) keeps that value of [state]. */
        @JvmStatic
        fun copyWith(
            state: PanelState,
            expanded: Boolean,
            scrollX: Int,
            scrollY: Int,
            title: CharSequence?,
            content: Any?,
            keep: Int
        ) = PanelState(
            if (keep and 1 != 0) state.expanded else expanded,
            if (keep and 2 != 0) state.scrollX else scrollX,
            if (keep and 4 != 0) state.scrollY else scrollY,
            if (keep and 8 != 0) state.title else title,
            if (keep and 16 != 0) state.content else content,
        )
    }
}
