package common.ui.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Resource lookups that the bindings make through a view's context.
 */
public final class ContextResources {

    private ContextResources() {
    }

    public static final class DrawableAccess {

        private DrawableAccess() {
        }

        /**
         * The drawable with the given id, or null for id 0 (no drawable: the bindings pass 0 when
         * their item has no icon).
         */
        public static Drawable getDrawable(Context context, int drawableId) {
            if (drawableId == 0) {
                return null;
            }
            return AppCompatResources.getDrawable(context, drawableId);
        }
    }
}
