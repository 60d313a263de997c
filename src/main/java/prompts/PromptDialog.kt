package prompts

class PromptDialog {
    /** Told when the user has agreed, so the feature that waited for it can be switched on. */
    interface Listener {
        /**
         * Takes no arguments, so the implementer must already know which switch to turn on.
         */
        fun enableSwitch()
    }
}
