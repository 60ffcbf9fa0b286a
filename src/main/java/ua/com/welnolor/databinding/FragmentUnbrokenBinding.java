/*
 * Holds typed references to nine views of the fragment_unbroken layout and creates instances
 * through the data binding library. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those have
 * ViewDataBinding inflate or bind R.layout.fragment_unbroken and return the resulting binding.
 * Every field is final and set once in the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentUnbrokenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView notInteresting;

  @NonNull
  public final LinearLayoutCompat okContainer;

  @NonNull
  public final ConstraintLayout subContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView tvPurse;

  /**
   * Declared as a plain TextView, while the other text fields are AppCompatTextView, so methods
   * found only on the AppCompat type do not apply here.
   */
  @NonNull
  public final TextView tvToFond;

  @NonNull
  public final AppCompatImageView unbrokenImg;

  @NonNull
  public final ConstraintLayout unbrokenInfoContainer;

  /**
   * Arguments are assigned by name. subContainer and unbrokenInfoContainer share a type, as do the
   * three AppCompatTextView arguments and both image views, so a swap compiles but binds the wrong
   * view.
   */
  protected FragmentUnbrokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatTextView notInteresting, LinearLayoutCompat okContainer,
      ConstraintLayout subContainer, AppCompatTextView subtitle, AppCompatTextView tvPurse,
      TextView tvToFond, AppCompatImageView unbrokenImg,
      ConstraintLayout unbrokenInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.notInteresting = notInteresting;
    this.okContainer = okContainer;
    this.subContainer = subContainer;
    this.subtitle = subtitle;
    this.tvPurse = tvPurse;
    this.tvToFond = tvToFond;
    this.unbrokenImg = unbrokenImg;
    this.unbrokenInfoContainer = unbrokenInfoContainer;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentUnbrokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnbrokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnbrokenBinding>inflateInternal(inflater, R.layout.fragment_unbroken, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnbrokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the caller must attach the returned root itself.
   */
  @Deprecated
  @NonNull
  public static FragmentUnbrokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnbrokenBinding>inflateInternal(inflater, R.layout.fragment_unbroken, null, false, component);
  }

  /**
   * Binds an existing view that must come from fragment_unbroken, using the default component.
   */
  public static FragmentUnbrokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnbrokenBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library binds the view as fragment_unbroken, then casts the
    // result.
    return (FragmentUnbrokenBinding)bind(component, view, R.layout.fragment_unbroken);
  }
}
