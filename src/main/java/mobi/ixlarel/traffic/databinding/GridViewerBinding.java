/*
 * Binds the grid_viewer layout: a FrameLayout root that holds one ImageView with ID viewer.
 * ImageItemBinding.bind calls bind here on its included view. As a result, a failed viewer lookup
 * raises this method's exception from inside that caller too.
 */
package mobi.ixlarel.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixlarel.traffic.R;

public final class GridViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView viewer;

  /**
   * Private; bind is the only way to get an instance.
   */
  private GridViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView viewer) {
    this.rootView = rootView;
    this.viewer = viewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching waits for attachToParent.
    View root = inflater.inflate(R.layout.grid_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // id records the ID being searched, so the message after a break names it.
      id = R.id.viewer;
      ImageView viewer = ViewBindings.findChildViewById(rootView, id);
      if (viewer == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view passed in is not a FrameLayout. This also
      // applies to the included view that ImageItemBinding hands over.
      return new GridViewerBinding((FrameLayout) rootView, viewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
