/*
 * Wraps the item_year_result_client layout in a binding with typed fields for two cards, an icon
 * and two text views. The static inflate and bind methods are the only way in. The versions
 * without a component look up DataBindingUtil.getDefaultComponent() and pass it on. The versions
 * with a component delegate to ViewDataBinding.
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

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemYearResultClientBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardViewBackgroundContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * cardView and cardViewBackgroundContainer have the same type, so a subclass that passes them in
   * the wrong order still builds. The argument order must match this parameter list.
   */
  protected ItemYearResultClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialCardView cardViewBackgroundContainer,
      AppCompatImageView icon, AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewBackgroundContainer = cardViewBackgroundContainer;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * root supplies layout params even when attachToRoot is false. When it is true, the new tree
   * also becomes a child of root.
   */
  @NonNull
  public static ItemYearResultClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_year_result_client, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemYearResultClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_year_result_client through inflateInternal, which yields the binding
    // typed by the explicit type argument.
    return ViewDataBinding.<ItemYearResultClientBinding>inflateInternal(inflater, R.layout.item_year_result_client, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearResultClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component lookup as above, which gives null when none was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_year_result_client, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemYearResultClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, since root is null and nothing is attached, so the caller adds
    // getRoot() to a parent.
    return ViewDataBinding.<ItemYearResultClientBinding>inflateInternal(inflater, R.layout.item_year_result_client, null, false, component);
  }

  @NonNull
  public static ItemYearResultClientBinding bind(@NonNull View view) {
    // Binding an existing tree avoids inflating the layout a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemYearResultClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast down from the ViewDataBinding returned by the base bind, which builds the binding for
    // the given layout id.
    return (ItemYearResultClientBinding)bind(component, view, R.layout.item_year_result_client);
  }
}
