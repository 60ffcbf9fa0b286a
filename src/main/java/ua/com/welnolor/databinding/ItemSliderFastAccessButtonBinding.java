/*
 * Holds direct references to the icon, its subtitle text and the subtitle container of the
 * item_slider_fast_access_button layout. It offers static factories that either inflate that
 * layout or wrap an already inflated view. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and that library call picks the concrete subclass that
 * fills these final fields through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemSliderFastAccessButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconSubtitle;

  @NonNull
  public final ConstraintLayout iconSubtitleContainer;

  protected ItemSliderFastAccessButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView iconSubtitle,
      ConstraintLayout iconSubtitleContainer) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconSubtitle = iconSubtitle;
    this.iconSubtitleContainer = iconSubtitleContainer;
  }

  @NonNull
  public static ItemSliderFastAccessButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSliderFastAccessButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSliderFastAccessButtonBinding>inflateInternal(inflater, R.layout.item_slider_fast_access_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSliderFastAccessButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSliderFastAccessButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view without parent layout params.
    return ViewDataBinding.<ItemSliderFastAccessButtonBinding>inflateInternal(inflater, R.layout.item_slider_fast_access_button, null, false, component);
  }

  public static ItemSliderFastAccessButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSliderFastAccessButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns a general ViewDataBinding, and it assumes view was
    // inflated from this layout.
    return (ItemSliderFastAccessButtonBinding)bind(component, view, R.layout.item_slider_fast_access_button);
  }
}
