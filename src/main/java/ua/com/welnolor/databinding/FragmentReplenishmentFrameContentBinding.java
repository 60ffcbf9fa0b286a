/*
 * Wraps the replenishment frame content layout, whose root is a FrameLayout, and exposes no child
 * views. Both inflate overloads end in bind, which only checks for null and casts the root, so
 * getRoot returns that same FrameLayout for the life of the object.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.com.welnolor.R;

public final class FragmentReplenishmentFrameContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentReplenishmentFrameContentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplenishmentFrameContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplenishmentFrameContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters, and any
    // requested attachment happens through addView just below. If attachToParent is true and
    // parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_replenishment_frame_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplenishmentFrameContentBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, so a null from a caller fails here with the message
    // rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a FrameLayout throws ClassCastException here.
    return new FragmentReplenishmentFrameContentBinding((FrameLayout) rootView);
  }
}
