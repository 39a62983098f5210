/*
 * Binds the viewer layout: a FrameLayout root and one ImageView with ID viewer. The inflate
 * overloads end in bind. bind looks up the ImageView once and either returns the instance or
 * throws naming the ID it could not find.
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

public final class ViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView viewer;

  /**
   * Private; bind is the only way to construct an instance.
   */
  private ViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView viewer) {
    this.rootView = rootView;
    this.viewer = viewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only determines LayoutParams; adding to it waits for attachToParent.
    View root = inflater.inflate(R.layout.viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Setting id first means a break leaves the ID of the failed search for the message.
      id = R.id.viewer;
      ImageView viewer = ViewBindings.findChildViewById(rootView, id);
      if (viewer == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewerBinding((FrameLayout) rootView, viewer);
    }
    // Builds the readable name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
