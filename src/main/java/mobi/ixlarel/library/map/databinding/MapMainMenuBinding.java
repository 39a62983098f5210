/*
 * Wraps the menu layout's root as a typed binding with no child lookups, since no child view is
 * exposed. bind only checks the root for null and casts it.
 */
package mobi.ixlarel.library.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds R.layout.map_main_menu, included by map_basic; only its LinearLayout root is exposed.
 */
public final class MapMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MapMainMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMainMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new MapMainMenuBinding((LinearLayout) rootView);
  }
}
