/*
 * Declares the typed view fields for the item_country layout: a card container, an icon and two
 * text views. It exposes the same inflate and bind overloads as the other data-binding classes.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated forms. Those forms pass R.layout.item_country to the ViewDataBinding runtime,
 * which returns the concrete subclass.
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

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView flCountryContainer;

  @NonNull
  public final AppCompatImageView ivCountryIcon;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCountry;

  /**
   * The parameter order is flCountryContainer, ivCountryIcon, tvCode, tvCountry. Subclasses must
   * follow it, because the two text-view parameters share a type and a swap would compile.
   */
  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView flCountryContainer, AppCompatImageView ivCountryIcon,
      AppCompatTextView tvCode, AppCompatTextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCountryContainer = flCountryContainer;
    this.ivCountryIcon = ivCountryIcon;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the binding class that is built. attachToRoot decides whether root
    // receives the view.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached, because the container is null and attachToRoot is false.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_country.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
