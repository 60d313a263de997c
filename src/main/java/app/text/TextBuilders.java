package app.text;

public final class TextBuilders {
    private TextBuilders() {
    }

    /** Appends the value and the closing character, and returns the text built. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        // This changes the caller's builder, so repeated calls keep adding to the same text.
        return builder.append(value).append(close).toString();
    }
}
