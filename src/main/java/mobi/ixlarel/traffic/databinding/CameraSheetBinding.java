/*
 * Binds the camera sheet layout: a LinearLayout root, an inner LinearLayout named content, and two
 * TextViews for area and name. Each view is looked up once. The inflate overloads lead to bind,
 * which checks content, lblArea and lblName in that order and stops at the first one it cannot
 * find.
 */
package mobi.ixlarel.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixlarel.traffic.R;

public final class CameraSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView lblArea;

  @NonNull
  public final TextView lblName;

  /**
   * Private, so every instance comes from bind after all three lookups have returned non-null.
   */
  private CameraSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView lblArea, @NonNull TextView lblName) {
    this.rootView = rootView;
    this.content = content;
    this.lblArea = lblArea;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The view is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.camera_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only when content was found. If lblArea is absent, the break leaves id equal to
      // R.id.lblArea, so the exception names lblArea and lblName is never searched.
      id = R.id.lblArea;
      TextView lblArea = ViewBindings.findChildViewById(rootView, id);
      if (lblArea == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new CameraSheetBinding((LinearLayout) rootView, content, lblArea, lblName);
    }
    // Resolves the last ID tried to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
