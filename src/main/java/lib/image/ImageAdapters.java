package lib.image;

import android.widget.ImageView;

/**
 * Binding adapters for image views.
 */
public final class ImageAdapters {

    private ImageAdapters() {
    }

    /**
     * Shows the drawable resource icon; a null or non-positive id (no icon, such as a header
     * without an end icon) clears the image.
     */
    public static void setIcon(ImageView view, Integer icon) {
        if (icon != null && icon > 0) {
            view.setImageResource(icon);
        } else {
            view.setImageDrawable(null);
        }
    }
}
