/*
 * Wraps layout map_cluster_icon, whose root is itself a SquareTextView from the Maps utility
 * library. There are no child views to look up, so bind only checks the root and casts it.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.maps.android.ui.SquareTextView;

import ua.com.welnolor.R;

public final class MapClusterIconBinding implements ViewBinding {
  @NonNull
  private final SquareTextView rootView;

  private MapClusterIconBinding(@NonNull SquareTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapClusterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapClusterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_cluster_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapClusterIconBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and give a binding with a null root; this check throws a
    // NullPointerException labelled rootView instead. A non-null view of another type fails at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapClusterIconBinding((SquareTextView) rootView);
  }
}
