/*
 * Abstract binding for a layout with a YouTubePlayerView, a back button, a container and three
 * text views. It also holds variables for position, context, recycler callback, title, subtitle,
 * binding list and two Boolean flags. Each variable has an abstract setter for a subclass to
 * implement; only position, context, visible and title have getters, which return the stored
 * field.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerBindingList;
import com.syrevik.helper.recyclerCustomisation.recyclerViewBase.RecyclerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final RelativeLayout contentView;
    public final AppCompatImageView backButton;
    public final LinearLayout container;
    public final YouTubePlayerView player;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    public Integer mPosition;
    public Context mContext;
    public RecyclerCallback mCallback;
    /**
     * These are boxed Booleans, so mVisible and mEnabled can be null as well as true or false, and
     * they are null until assigned.
     */
    public Boolean mVisible;
    public String mTitle;
    public RecyclerBindingList mBindingList;
    public String mSubtitle;
    public Boolean mEnabled;

    /**
     * The background image, card, scroll view and toolbar are received as well but not stored; the
     * root RelativeLayout is kept as contentView.
     */
    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, AppCompatImageView backButton, AppCompatImageView ivBackground, CardView cardView, LinearLayout container, YouTubePlayerView player, NestedScrollView scrollView, Toolbar toolbar, TextView titleView, TextView subtitleView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = root;
        this.backButton = backButton;
        this.container = container;
        this.player = player;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setContext(Context context);

    /**
     * Returns the context stored as a variable, not one taken from the root view.
     */
    public Context getContext() {
        return mContext;
    }

    public abstract void setCallback(RecyclerCallback callback);

    public abstract void setVisible(Boolean visible);

    public Boolean getVisible() {
        return mVisible;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setBindingList(RecyclerBindingList bindingList);

    public abstract void setSubtitle(String subtitle);

    public abstract void setEnabled(Boolean enabled);
}
