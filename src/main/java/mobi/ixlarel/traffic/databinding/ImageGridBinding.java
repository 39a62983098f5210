/*
 * Binds the image grid layout: a CoordinatorLayout root holding a FrameLayout adBanner, a TextView
 * lblNoItem and a RecyclerView recyclerview. Inflating and binding both go through bind, which
 * looks up the three children in that fixed order. It returns an instance only when all three
 * exist, otherwise it throws naming the first absent ID.
 */
package mobi.ixlarel.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixlarel.traffic.R;

public final class ImageGridBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final TextView lblNoItem;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so fields are set only from views that bind has already checked for null.
   */
  private ImageGridBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adBanner,
      @NonNull TextView lblNoItem, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.lblNoItem = lblNoItem;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false and calling addView separately gives the same result as
    // attaching, while still letting parent shape the LayoutParams.
    View root = inflater.inflate(R.layout.image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Each step stores its ID in id before searching. A break then leaves the name of the failed
      // view. For example, a missing lblNoItem leaves R.id.lblNoItem, and recyclerview is never
      // looked up.
      id = R.id.adBanner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.lblNoItem;
      TextView lblNoItem = ViewBindings.findChildViewById(rootView, id);
      if (lblNoItem == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout, or ClassCastException is
      // thrown.
      return new ImageGridBinding((CoordinatorLayout) rootView, adBanner, lblNoItem, recyclerview);
    }
    // Converts the ID that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
