// Stand-in for an obfuscated helper class bundled in the Play Core library; called members only.
package com.google.android.play.core.appupdate;

import kotlinx.serialization.SerializationException;

import org.json.JSONObject;

public final class d_2 {
    /** The JSON as text, for error messages. */
    public static String A(JSONObject json) {
        return json.toString();
    }

    /** A decoding error at the given offset. */
    public static SerializationException g(int offset, String message) {
        return new SerializationException(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
    }

    /** A decoding error at the given offset of the input. */
    public static SerializationException h(String input, int offset, String message) {
        return g(offset, message + "\nJSON input: " + input);
    }
}
