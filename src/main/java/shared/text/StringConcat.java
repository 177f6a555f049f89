package shared.text;

/**
 * Joins strings in the given order with no separator, e.g. concat("congo", "01012024", ".jpg").
 */
public final class StringConcat {

    private StringConcat() {}

    public static String concat(final String... parts) {
        final StringBuilder builder = new StringBuilder();
        for (final String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
