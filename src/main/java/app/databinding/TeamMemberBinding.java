/*
 * Binds a team row to a Team: executeBindings builds a display name from the first and last name,
 * loads the photo URL into the image view, and shows designation, name and an underlined
 * organisation in three text views. Each of those text views gets an IndexedClickListener whose
 * index routes back through onItemClick to the click handler together with the row position.
 * Setters store their value, mark a dirty bit and request a rebind, and executeBindings clears the
 * bits under the lock before reading the team.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrevik.data.Team;
import com.fortunetokenapp.R;

import app.ui.click.IndexedClickListener;
import app.ui.listeners.ViewActionListener;

/**
 * Team row binding. Bits: 0x1 team, 0x2 position, 0x4 clickHandler, 0x8 full refresh.
 */
public class TeamMemberBinding extends TeamItemBinding implements IndexedClickListener.ItemClickHandler {

    /**
     * Only ivPhoto is mapped by id, to slot 5; slots 0 to 4 have no id entry, giving six slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The starting value is replaced by the full-refresh bit 0x8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout containerLayout;

    public final AppCompatImageView photoView;

    public final View.OnClickListener onOrganisationClick;

    public final View.OnClickListener onNameClick;

    public final View.OnClickListener onDesignationClick;

    @Override
    public final void onItemClick(final int position, final View view) {
        // All three indices run the same code, passing the clicked view and current position to
        // the click handler, so the handler tells the clicks apart by the view; a missing handler
        // drops the click and an unknown index does nothing.
        switch (position) {
            default: {
                break;
            }
            case 3: {
                // position and clickHandler are read when the click happens, which is why setting
                // them (bits 0x2 and 0x4) updates no view.
                final Integer rowPosition = this.mPosition;
                {
                    final ViewActionListener l = this.mClickHandler;
                    if (l != null) {
                        l.onViewAction(view, rowPosition);
                    }
                }
                break;
            }
            case 2: {
                final Integer rowPosition = this.mPosition;
                {
                    final ViewActionListener l = this.mClickHandler;
                    if (l != null) {
                        l.onViewAction(view, rowPosition);
                    }
                }
                break;
            }
            case 1: {
                final Integer rowPosition = this.mPosition;
                {
                    final ViewActionListener l = this.mClickHandler;
                    if (l != null) {
                        l.onViewAction(view, rowPosition);
                    }
                }
                break;
            }
        }
    }

    static {
        TeamMemberBinding.sViewsWithIds.put(R.id.ivPhoto, 5);
    }

    public TeamMemberBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, TeamMemberBinding.sViewsWithIds));
    }

    private TeamMemberBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base receives slot 5 as a card view and slots 3, 2 and 4 as text views, while slot 1
        // is the photo image view kept here; a layout view of another type fails the cast.
        super(bindingComponent, root, 0, (CardView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.photoView = (AppCompatImageView) bindings[1];
        this.photoView.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Indices 3, 1 and 2 are the values onItemClick switches on; they are attached to
        // valueText, countText and nameText during the first full refresh.
        this.onOrganisationClick = new IndexedClickListener(this, 3);
        this.onNameClick = new IndexedClickListener(this, 1);
        this.onDesignationClick = new IndexedClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Team team = this.mTeam;
        String profilePic = null;
        // 0x9 is the team bit plus the full-refresh bit, so position and handler changes alone
        // skip all view work.
        final long teamDirtyFlags = 0x9L & dirtyFlags;
        String designation;
        String organisation;
        String name;
        // With a first name "A" and a null last name, name becomes "A"; a null team leaves every
        // field null and name becomes an empty string.
        if (teamDirtyFlags != 0L) {
            String firstName = null;
            String lastName;
            if (team != null) {
                lastName = team.getLastName();
                profilePic = team.getPhotoUrl();
                designation = team.getDesignation();
                organisation = team.getOrganisation();
                firstName = team.getFirstName();
            } else {
                lastName = null;
                designation = null;
                organisation = null;
            }
            // A missing name part is left out rather than shown as "null".
            name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        } else {
            name = null;
            designation = null;
            organisation = null;
        }
        if (teamDirtyFlags != 0L) {
            final ImageView view = this.photoView;
            // A null context or a null or empty URL leaves the image view as it is; otherwise
            // Glide loads the parsed URI, center-cropped, into it.
            if (view.getContext() != null && profilePic != null && profilePic.length() > 0) {
                final Uri uri = Uri.parse(profilePic);
                final com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(view.getContext());
                final com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.as(Drawable.class).load(uri);
                request.centerCrop().into(view);
            }
            // nameText shows the designation and countText the built name, the same views whose
            // clicks carry indices 2 and 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, designation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, name);
            // organisation is shown underlined
            final TextView organisationView = this.valueText;
            // Wrapping the text in u tags makes fromHtml return underlined text; API 24 and later
            // use the overload that takes flags, earlier versions the single-argument form.
            final String html = "<u>" + organisation + "</u>";
            if (Build.VERSION.SDK_INT >= 24) {
                organisationView.setText(Html.fromHtml(html, 63));
            } else {
                organisationView.setText(Html.fromHtml(html));
            }
        }
        // Listeners are attached only on a full refresh, first triggered by the constructor.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.nameText.setOnClickListener(this.onDesignationClick);
            this.countText.setOnClickListener(this.onNameClick);
            this.valueText.setOnClickListener(this.onOrganisationClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8 alone, which covers both the team mask and listener
            // attachment.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 16 stores the team, 24 the position and 19 the click handler, each setting its bit
        // and requesting a rebind; other ids return false.
        if (16 == variableId) {
            this.mTeam = (Team) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (24 == variableId) {
            this.mPosition = (Integer) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(24);
            super.requestRebind();
        }
        else if (19 == variableId) {
            this.mClickHandler = (ViewActionListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(19);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
