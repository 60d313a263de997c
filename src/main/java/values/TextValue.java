package values;

/** A text with a count. */
public interface TextValue {
    /**
     * The count travels with the text; nothing here ties it to the text's length.
     */
    int getCount();

    String getText();
}
