/*
 * Inflates the intro layout and keeps nine of its child views in final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which looks up every required
 * child by ID in a fixed order. It builds the binding only when all of them are found. The first
 * absent ID aborts with a NullPointerException that names that resource. getRoot returns the top
 * ConstraintLayout that the bound views sit under.
 */
package mobi.ixlarel.library.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import mobi.ixlarel.library.core.R;

public final class IntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView dot0;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final TextView dot4;

  @NonNull
  public final Space statusBarSpace;

  @NonNull
  public final ViewPager viewPager;

  private IntroBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull Button btnDone, @NonNull TextView dot0, @NonNull TextView dot1,
      @NonNull TextView dot2, @NonNull TextView dot3, @NonNull TextView dot4,
      @NonNull Space statusBarSpace, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnDone = btnDone;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.statusBarSpace = statusBarSpace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout params are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag to inflate is always false, so the call returns the layout's own root, which
    // bind needs, rather than the parent. Attaching is then done by hand, and parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that failed.
    // Lookups run in field order, so the message names the first missing view. For example, if
    // bottomBar exists but btnDone does not, id equals R.id.btnDone when the block exits.
    missingId: {
      id = R.id.bottomBar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.dot0;
      TextView dot0 = ViewBindings.findChildViewById(rootView, id);
      if (dot0 == null) {
        break missingId;
      }

      id = R.id.dot1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      TextView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new IntroBinding((ConstraintLayout) rootView, bottomBar, btnDone, dot0, dot1, dot2,
          dot3, dot4, statusBarSpace, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
