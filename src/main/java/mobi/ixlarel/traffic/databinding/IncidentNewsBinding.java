/*
 * Binds the incident news layout: a CoordinatorLayout root holding a FrameLayout adBanner, a
 * LinearProgressIndicator progressbar and a RecyclerView recyclerview. Both inflate overloads lead
 * to bind. bind searches for the three children in that order and builds an instance only when
 * every one is present, otherwise it throws naming the first absent ID.
 */
package mobi.ixlarel.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import mobi.ixlarel.traffic.R;

public final class IncidentNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so fields hold only views that bind has confirmed non-null.
   */
  private IncidentNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adBanner,
      @NonNull LinearProgressIndicator progressbar, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncidentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncidentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams for parent. The attach itself
    // is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.incident_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncidentNewsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // id is updated before every search so a break reports the right view. If adBanner exists
      // but progressbar does not, id is R.id.progressbar at the break, and recyclerview is
      // skipped.
      id = R.id.adBanner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast, or ClassCastException is thrown.
      return new IncidentNewsBinding((CoordinatorLayout) rootView, adBanner, progressbar,
          recyclerview);
    }
    // getResourceName gives the package:type/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
