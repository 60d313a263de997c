package audio

import android.media.audiofx.LoudnessEnhancer

/** The loudness enhancer of one audio session, created when the session is first boosted. */
class SessionEffect(val sessionId: Int) {
    /**
     * This stays null until the session is first boosted, and remains null if that never happens.
     */
    var enhancer: LoudnessEnhancer? = null
}
