/*
 * Holds a single shared EmptyAdListener in INSTANCE, created once when the class is initialized.
 */
package app.callbacks;

public final class EmptyAdListener implements com.google.android.gms.ads.OnUserEarnedRewardListener {

    public static final EmptyAdListener INSTANCE;

    static {
        EmptyAdListener emptyAdListener = new EmptyAdListener();

        INSTANCE = emptyAdListener;
    }
}
