/*
 * Declares the typed view holder for the fragment_osago_pay_new layout and the static ways to
 * obtain one. The protected constructor receives each view already found by an implementing
 * subclass and stores it in a public final field, so callers read views directly instead of
 * looking them up by id. The inflate overloads inflate R.layout.fragment_osago_pay_new through
 * ViewDataBinding.inflateInternal, which returns the subclass instance for the layout, while bind
 * wraps a view that was already inflated from it. The shorter overloads only supply
 * DataBindingUtil.getDefaultComponent() to the forms that take a component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentOsagoPayNewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout adlContainer;

  @NonNull
  public final AppCompatTextView contractAdl;

  @NonNull
  public final AppCompatTextView contractDate;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final AppCompatTextView finalPrice;

  @NonNull
  public final AppCompatTextView franchise;

  @NonNull
  public final AppCompatTextView franchisePrice;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivAdlInfo;

  @NonNull
  public final ImageView ivDateInfo;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvTitleAdl;

  @NonNull
  public final SelectedCardView viewFromCard;

  protected FragmentOsagoPayNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adlContainer, AppCompatTextView contractAdl, AppCompatTextView contractDate,
      RelativeLayout dateContainer, View dividerHorizontal, AppCompatTextView finalPrice,
      AppCompatTextView franchise, AppCompatTextView franchisePrice, ImageView icon,
      ImageView ivAdlInfo, ImageView ivDateInfo, ImageView ivInfoIcon, AppCompatTextView nextButton,
      AppCompatTextView price, LargeToolbar toolbarView, AppCompatTextView tvTitleAdl,
      SelectedCardView viewFromCard) {
    // _localFieldCount is the number of observable fields the base class tracks; the Impl classes
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned the argument of the same name as given; no null check is made here.
    this.adlContainer = adlContainer;
    this.contractAdl = contractAdl;
    this.contractDate = contractDate;
    this.dateContainer = dateContainer;
    this.dividerHorizontal = dividerHorizontal;
    this.finalPrice = finalPrice;
    this.franchise = franchise;
    this.franchisePrice = franchisePrice;
    this.icon = icon;
    this.ivAdlInfo = ivAdlInfo;
    this.ivDateInfo = ivDateInfo;
    this.ivInfoIcon = ivInfoIcon;
    this.nextButton = nextButton;
    this.price = price;
    this.toolbarView = toolbarView;
    this.tvTitleAdl = tvTitleAdl;
    this.viewFromCard = viewFromCard;
  }

  @NonNull
  public static FragmentOsagoPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root acts as the parent for the inflated view and receives it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOsagoPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOsagoPayNewBinding>inflateInternal(inflater, R.layout.fragment_osago_pay_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOsagoPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOsagoPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned binding's root is detached and
    // the caller must place it in a view tree.
    return ViewDataBinding.<FragmentOsagoPayNewBinding>inflateInternal(inflater, R.layout.fragment_osago_pay_new, null, false, component);
  }

  public static FragmentOsagoPayNewBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_osago_pay_new layout; the binding is resolved
    // for it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOsagoPayNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching implementation, and the cast narrows the
    // base ViewDataBinding result to this type.
    return (FragmentOsagoPayNewBinding)bind(component, view, R.layout.fragment_osago_pay_new);
  }
}
