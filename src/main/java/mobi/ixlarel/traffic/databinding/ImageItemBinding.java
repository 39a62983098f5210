/*
 * Binds the image item layout, which has a ConstraintLayout root, an ad TemplateView, an included
 * grid viewer and a FragmentContainerView with ID map. The included view is handed to
 * GridViewerBinding.bind, so this binding holds a nested binding instead of a raw View. bind looks
 * up adTemplateView, then include, then map, and stops at the first failure.
 */
package mobi.ixlarel.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import mobi.ixlarel.traffic.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplateView;

  /**
   * A nested binding: the included ImageView is reached as include.viewer, and its FrameLayout as
   * include.getRoot().
   */
  @NonNull
  public final GridViewerBinding include;

  @NonNull
  public final FragmentContainerView map;

  /**
   * Private; bind is the only caller and supplies the already-built nested binding.
   */
  private ImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplateView, @NonNull GridViewerBinding include,
      @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.adTemplateView = adTemplateView;
    this.include = include;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams; addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.adTemplateView;
      TemplateView adTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (adTemplateView == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because GridViewerBinding.bind, not this method, checks and casts
      // the included root.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // If viewer is absent inside the include, GridViewerBinding.bind throws naming R.id.viewer,
      // and map is never searched.
      GridViewerBinding binding_include = GridViewerBinding.bind(include);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ImageItemBinding((ConstraintLayout) rootView, adTemplateView, binding_include,
          map);
    }
    // Names the ID that was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
