/*
 * Binds the premium layout: a ConstraintLayout root holding a Button btnSubscribe, an ImageView
 * imageView2, a TableLayout tableLayout and a TextView textView2. Both inflate overloads funnel
 * into bind. bind finds the four children once, in that order, and either returns a complete
 * instance or throws naming the first absent ID.
 */
package mobi.ixlarel.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixlarel.traffic.R;

public final class PremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so each field is set from a view that bind has already found non-null.
   */
  private PremiumBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubscribe,
      @NonNull ImageView imageView2, @NonNull TableLayout tableLayout,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.imageView2 = imageView2;
    this.tableLayout = tableLayout;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives LayoutParams that match parent. The
    // explicit addView then attaches the view only when asked, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // id is assigned before each search so the break keeps the failed ID. For example, with
      // btnSubscribe present but imageView2 absent, the exception names imageView2, and
      // tableLayout and textView2 are not searched.
      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a ConstraintLayout.
      return new PremiumBinding((ConstraintLayout) rootView, btnSubscribe, imageView2, tableLayout,
          textView2);
    }
    // Turns the ID in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
