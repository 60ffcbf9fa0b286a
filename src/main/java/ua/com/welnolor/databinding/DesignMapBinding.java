package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ua.com.welnolor.R;

/**
 * A view binding class for the layout '_design_map' to provide access to the
 * views defined in that layout.
 */
public final class DesignMapBinding implements ViewBinding {
  /**
   * The layout's root must be a NestedScrollView. bind casts to it, and it is the only view this
   * binding keeps.
   */
  @NonNull
  private final NestedScrollView rootView;

  private DesignMapBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds the layout to a new instance of {@link DesignMapBinding}.
   *
   * @param inflater The inflater that will inflate the layout.
   * @return A new instance of {@link DesignMapBinding}.
   */
  @NonNull
  public static DesignMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the layout into {@code parent} and to a new instance of {@link DesignMapBinding}.
   *
   * @param inflater The inflater that will inflate the layout.
   * @param parent The parent to attach the inflated layout to.
   * @param attachToParent Whether the inflated layout should be attached to the {@code parent}.
   * @return A new instance of {@link DesignMapBinding}.
   */
  @NonNull
  public static DesignMapBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new view rather than parent, while parent still
    // supplies its layout params.
    View view = inflater.inflate(R.layout._design_map, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the layout to a new instance of
   * {@link DesignMapBinding}, by finding the views in the
   * {@code view}.
   *
   * @param view The view to find views from.
   * @return A new instance of {@link DesignMapBinding}.
   */
  @NonNull
  public static DesignMapBinding bind(@NonNull View view) {
    // Rejects a null view with a NullPointerException before the cast. A non-null view that is not
    // a NestedScrollView throws ClassCastException instead.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new DesignMapBinding((NestedScrollView) view);
  }
}
