/*
 * Exposes the seven views of item_franchise_company as final fields, and provides static factories
 * that inflate the layout or attach to an already inflated copy. Overloads without a component
 * parameter look up DataBindingUtil's default component and defer to the deprecated overloads.
 * Those pass R.layout.item_franchise_company to ViewDataBinding. dividerHorizontal is typed as a
 * plain View, so only View methods are available on it without a cast.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemFranchiseCompanyBinding extends ViewDataBinding {
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final ImageView iconCompanyLogo;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final AppCompatTextView tvCashback;

  /**
   * ItemFranchiseCompanyBindingImpl passes the views by position. Three ImageView and two TextView
   * parameters share a type, so an ordering mistake would compile and silently swap fields.
   */
  protected ItemFranchiseCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerHorizontal, ImageView iconCompanyLogo, ImageView ivGift,
      ImageView next, TextView priceTv, TextView textTv, AppCompatTextView tvCashback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHorizontal = dividerHorizontal;
    this.iconCompanyLogo = iconCompanyLogo;
    this.ivGift = ivGift;
    this.next = next;
    this.priceTv = priceTv;
    this.textTv = textTv;
    this.tvCashback = tvCashback;
  }

  @NonNull
  public static ItemFranchiseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFranchiseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemFranchiseCompanyBinding>inflateInternal(inflater, R.layout.item_franchise_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFranchiseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFranchiseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemFranchiseCompanyBinding>inflateInternal(inflater, R.layout.item_franchise_company, null, false, component);
  }

  public static ItemFranchiseCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFranchiseCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_franchise_company.
    return (ItemFranchiseCompanyBinding)bind(component, view, R.layout.item_franchise_company);
  }
}
