/*
 * Binds the map_basic screen: a ConstraintLayout root with twelve looked-up children, including an
 * ad TemplateView, two FloatingActionButtons, title and content TextViews, a map
 * FragmentContainerView, a progress indicator and a Space. One child, include, is passed to
 * MapMainMenuBinding.bind from the map library module, so the result holds a nested binding. bind
 * checks the children in the order the fields are declared and stops at the first absent one. A
 * successful call therefore means all twelve were found and every nested check passed.
 */
package mobi.ixlarel.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import mobi.ixlarel.library.map.databinding.MapMainMenuBinding;
import mobi.ixlarel.traffic.R;

public final class MapBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplateView;

  @NonNull
  public final FloatingActionButton btnGridView;

  @NonNull
  public final FloatingActionButton btnSearch;

  @NonNull
  public final ImageView btnToggle;

  @NonNull
  public final CardView contentCardView;

  /**
   * A nested binding, not a View. Views inside the include are reached through this object's own
   * fields.
   */
  @NonNull
  public final MapMainMenuBinding include;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final FragmentContainerView map;

  /**
   * The layout ID is map_constraint_layout; the field uses the camel-case form of that name.
   */
  @NonNull
  public final ConstraintLayout mapConstraintLayout;

  @NonNull
  public final LinearProgressIndicator progressbar;

  /**
   * Backed by the layout ID status_bar_space, in the same camel-case form as the field above.
   */
  @NonNull
  public final Space statusBarSpace;

  /**
   * Private; only bind calls this. Positions matter because btnGridView and btnSearch share a
   * type, as do lblContent and lblTitle, so swapping either pair would still compile but bind the
   * wrong views.
   */
  private MapBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplateView, @NonNull FloatingActionButton btnGridView,
      @NonNull FloatingActionButton btnSearch, @NonNull ImageView btnToggle,
      @NonNull CardView contentCardView, @NonNull MapMainMenuBinding include,
      @NonNull TextView lblContent, @NonNull TextView lblTitle, @NonNull FragmentContainerView map,
      @NonNull ConstraintLayout mapConstraintLayout, @NonNull LinearProgressIndicator progressbar,
      @NonNull Space statusBarSpace) {
    this.rootView = rootView;
    this.adTemplateView = adTemplateView;
    this.btnGridView = btnGridView;
    this.btnSearch = btnSearch;
    this.btnToggle = btnToggle;
    this.contentCardView = contentCardView;
    this.include = include;
    this.lblContent = lblContent;
    this.lblTitle = lblTitle;
    this.map = map;
    this.mapConstraintLayout = mapConstraintLayout;
    this.progressbar = progressbar;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies LayoutParams only. The addView below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBasicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Every step writes its ID to id before searching, so after a break id names the first view
      // not found.
      id = R.id.adTemplateView;
      TemplateView adTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (adTemplateView == null) {
        break missingId;
      }

      id = R.id.btnGridView;
      FloatingActionButton btnGridView = ViewBindings.findChildViewById(rootView, id);
      if (btnGridView == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      FloatingActionButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnToggle;
      ImageView btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.contentCardView;
      CardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.include;
      // Taken as a plain View because the nested binding class, not this method, checks and casts
      // the included root.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Whatever MapMainMenuBinding.bind throws propagates out of this method before lblContent
      // and the later children are searched.
      MapMainMenuBinding binding_include = MapMainMenuBinding.bind(include);

      id = R.id.lblContent;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Resource IDs with underscores keep their names in the R.id constant. Renaming this ID in
      // the layout means changing the constant here, while the field name can stay.
      id = R.id.map_constraint_layout;
      ConstraintLayout mapConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. This matters most for the same-typed
      // pairs btnGridView and btnSearch, and lblContent and lblTitle. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new MapBasicBinding((ConstraintLayout) rootView, adTemplateView, btnGridView, btnSearch,
          btnToggle, contentCardView, binding_include, lblContent, lblTitle, map, mapConstraintLayout,
          progressbar, statusBarSpace);
    }
    // Converts the failing ID to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
