/*
 * Gives typed access to the views of the item_mini_casko_company layout, and builds that layout
 * either by inflating it or by wrapping a view that is already inflated. A subclass locates each
 * view and passes it to the constructor, which fills the ten public fields once; the subclass in
 * the next file takes them from its mapped view array. Every inflate and bind overload without a
 * component argument supplies DataBindingUtil's default component. It then calls the deprecated
 * overload, which passes this layout's id to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemMiniCaskoCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideLineCompany;

  @NonNull
  public final AppCompatImageView iconCompanyLogo;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivMarkerNew;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView tvFullPriceCompany;

  /**
   * Stores each view the subclass passes in. _localFieldCount goes to ViewDataBinding, which sizes
   * its observable-field tracking with it; the implementation below passes 0.
   */
  protected ItemMiniCaskoCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Guideline guideLineCompany, AppCompatImageView iconCompanyLogo,
      AppCompatImageView ivBadge, AppCompatImageView ivMarkerNew, LinearLayoutCompat llContainer,
      ImageView next, TextView priceTv, TextView textTv, TextView tvFullPriceCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideLineCompany = guideLineCompany;
    this.iconCompanyLogo = iconCompanyLogo;
    this.ivBadge = ivBadge;
    this.ivMarkerNew = ivMarkerNew;
    this.llContainer = llContainer;
    this.next = next;
    this.priceTv = priceTv;
    this.textTv = textTv;
    this.tvFullPriceCompany = tvFullPriceCompany;
  }

  @NonNull
  public static ItemMiniCaskoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiniCaskoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMiniCaskoCompanyBinding>inflateInternal(inflater, R.layout.item_mini_casko_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiniCaskoCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiniCaskoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMiniCaskoCompanyBinding>inflateInternal(inflater, R.layout.item_mini_casko_company, null, false, component);
  }

  public static ItemMiniCaskoCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiniCaskoCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (ItemMiniCaskoCompanyBinding)bind(component, view, R.layout.item_mini_casko_company);
  }
}
