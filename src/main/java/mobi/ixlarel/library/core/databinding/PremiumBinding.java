/*
 * Inflates the premium layout and exposes four of its children: the subscribe button, an image, a
 * table and a text view. The inflate overloads feed bind, which looks each child up by ID in a
 * fixed order. bind returns a binding only when all four exist, and otherwise throws a
 * NullPointerException naming the first missing ID. getRoot returns the ConstraintLayout that the
 * fields sit under.
 */
package mobi.ixlarel.library.core.databinding;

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

import mobi.ixlarel.library.core.R;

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
    // Passing false makes inflate return the layout root itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return with id set to the failing ID. For example, a
    // layout lacking tableLayout exits on the third check, with id equal to R.id.tableLayout.
    missingId: {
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

      // All four children were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new PremiumBinding((ConstraintLayout) rootView, btnSubscribe, imageView2, tableLayout,
          textView2);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
