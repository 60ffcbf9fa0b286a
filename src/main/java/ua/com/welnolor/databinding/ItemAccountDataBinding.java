/*
 * Binds the views of item_account_data (a guideline, an icon and two text views) to final fields
 * that a subclass passes to the protected constructor. Static inflate and bind overloads without a
 * component fetch DataBindingUtil's default one. They forward it to the deprecated overloads,
 * which call ViewDataBinding with R.layout.item_account_data.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

@SuppressWarnings("unused")
public abstract class ItemAccountDataBinding extends ViewDataBinding {
  /**
   * A Guideline only positions other views in its ConstraintLayout and draws nothing, but it has
   * an id and so gets a field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view argument is stored as given; the base constructor receives the component, root and
   * local field count first.
   */
  protected ItemAccountDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivCardIcon, AppCompatTextView tvCardNumber,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivCardIcon = ivCardIcon;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the current default component, then takes the same path as the explicit-component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account_data, viewGroup, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountDataBinding>inflateInternal(inflater, R.layout.item_account_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account_data, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountDataBinding>inflateInternal(inflater, R.layout.item_account_data, null, false, component);
  }

  public static ItemAccountDataBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAccountDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountDataBinding)bind(component, view, R.layout.item_account_data);
  }
}
