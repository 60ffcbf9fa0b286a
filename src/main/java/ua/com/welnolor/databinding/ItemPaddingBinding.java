/*
 * Wraps the item_padding layout, whose ConstraintLayout root has no bound child views, so the
 * binding holds only the root. Inflation builds that view and passes it to bind, which checks only
 * for null before casting.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ua.com.welnolor.R;

public final class ItemPaddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPaddingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaddingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check turns a null argument into a
    // NullPointerException named rootView instead of a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPaddingBinding((ConstraintLayout) rootView);
  }
}
