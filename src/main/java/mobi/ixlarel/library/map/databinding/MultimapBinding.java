/*
 * Holds typed references to the views of the multimap layout: a root ConstraintLayout, three
 * buttons, a MaterialButtonToggleGroup and a ViewPager. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each child by id and either builds the binding or
 * throws if a view is absent. Callers read the public fields directly once the binding exists.
 */
package mobi.ixlarel.library.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButtonToggleGroup;

import mobi.ixlarel.library.map.R;

public final class MultimapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final Button btnStar;

    @NonNull
    public final Button btnWork;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroupButton;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so every instance comes from bind, which has already checked that all five views
     * were found.
     */
    private MultimapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHome,
            @NonNull Button btnStar, @NonNull Button btnWork,
            @NonNull MaterialButtonToggleGroup toggleGroupButton, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnHome = btnHome;
        this.btnStar = btnStar;
        this.btnWork = btnWork;
        this.toggleGroupButton = toggleGroupButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultimapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultimapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false; attaching is done by hand below, so bind receives the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.multimap, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultimapBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception
        int id;
        // Any failed lookup breaks out of this block to the throw below, with id still holding the
        // id that failed; lookups run in this order, so only the first missing view is reported.
        missingId: {
            id = R.id.btnHome;
            Button btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btnStar;
            Button btnStar = ViewBindings.findChildViewById(rootView, id);
            if (btnStar == null) {
                break missingId;
            }

            id = R.id.btnWork;
            Button btnWork = ViewBindings.findChildViewById(rootView, id);
            if (btnWork == null) {
                break missingId;
            }

            id = R.id.toggle_group_button;
            MaterialButtonToggleGroup toggleGroupButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleGroupButton == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MultimapBinding((ConstraintLayout) rootView, btnHome, btnStar, btnWork,
                    toggleGroupButton, viewPager);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
