/*
 * Stand-in for the Google Mobile Ads SDK (not served here): c.g.b.d.a.v.a.i is the argument check the ad load
 * makes (Preconditions.checkNotNull with a message), under the name the app's call site uses.
 */
package c.g.b.d.a.v;

public final class a {

    private a() {
    }

    public static <T> T i(final T reference, final Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
