/*
 * Holds typed references to the three views of the activity_card_order layout and provides static
 * factories that inflate that layout or wrap a view already inflated from it. Inflate overloads
 * end in inflateInternal and bind overloads end in ViewDataBinding.bind, both keyed by
 * R.layout.activity_card_order. The subclass produced for the layout fills the fields through the
 * protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ActivityCardOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Root view of the layout; ActivityCardOrderBindingImpl takes it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final CoordinatorLayout masterLl;

  @NonNull
  public final ImageView supportButton;

  protected ActivityCardOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout masterLl, ImageView supportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.masterLl = masterLl;
    this.supportButton = supportButton;
  }

  @NonNull
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardOrderBinding>inflateInternal(inflater, R.layout.activity_card_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityCardOrderBinding>inflateInternal(inflater, R.layout.activity_card_order, null, false, component);
  }

  public static ActivityCardOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_card_order layout.
    return (ActivityCardOrderBinding)bind(component, view, R.layout.activity_card_order);
  }
}
