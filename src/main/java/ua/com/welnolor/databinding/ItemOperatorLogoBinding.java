/*
 * Abstract data-binding holder for the item_operator_logo layout, exposing its logo image and
 * title text views. Each inflate and bind overload without a component fills in DataBindingUtil's
 * default component and delegates to its deprecated counterpart. That counterpart hands the layout
 * id to ViewDataBinding, which inflates or binds the view tree and builds the concrete binding.
 * Concrete subclasses supply the view references through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemOperatorLogoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOperatorLogo;

  @NonNull
  public final AppCompatTextView tvOperatorTitle;

  protected ItemOperatorLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivOperatorLogo, AppCompatTextView tvOperatorTitle) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // view fields are set only after the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOperatorLogo = ivOperatorLogo;
    this.tvOperatorTitle = tvOperatorTitle;
  }

  @NonNull
  public static ItemOperatorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_operator_logo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOperatorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding for that layout; the type argument only fixes the return type.
    return ViewDataBinding.<ItemOperatorLogoBinding>inflateInternal(inflater, R.layout.item_operator_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperatorLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_operator_logo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOperatorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOperatorLogoBinding>inflateInternal(inflater, R.layout.item_operator_logo, null, false, component);
  }

  @NonNull
  public static ItemOperatorLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemOperatorLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(component, view, layoutId), not this class's
    // overload, because the argument order differs; the cast holds only if that layout id maps to
    // this binding type.
    return (ItemOperatorLogoBinding)bind(component, view, R.layout.item_operator_logo);
  }
}
