package app.util.text;

/**
 * Builds messages from a text and a value.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    /**
     * Appends the value's string form to the text, as {@code text + value} does: a null value
     * appends "null".
     */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
