/*
 * Holds a text with a count for TextValue; getText returns an empty string instead of the stored
 * text whenever the count is zero.
 */
package labels;

import values.TextValue;

public final class LabelText implements TextValue {

    public final String text;
    public final int count;

    public LabelText(String text, int count) {
        this.text = text;
        this.count = count;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final String getText() {
        if (count == 0) {
            return "";
        }
        return text;
    }
}
