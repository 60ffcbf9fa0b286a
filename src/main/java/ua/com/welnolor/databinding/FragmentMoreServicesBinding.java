/*
 * Holds typed references to the ten id-bearing views of the fragment_more_services layout, fixed
 * at construction. The inflate overloads create the hierarchy from that layout, and bind wraps an
 * existing one; each goes through ViewDataBinding with a binding component. A concrete subclass
 * such as FragmentMoreServicesBindingImpl finds the views and passes them to the protected
 * constructor in field order.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentMoreServicesBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters share the character-code order of their names, so a subclass
   * must supply views in that order. The two ImageView parameters, ivCurrencyEur and
   * ivCurrencyUsd, would accept each other's view without a compile error.
   */
  @NonNull
  public final LinearLayout cvCardBack;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCurrencyEur;

  @NonNull
  public final ImageView ivCurrencyUsd;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final LinearLayout llCurrencyExchangeContainer;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final AppCompatTextView tvCardSettingsTitle;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvEuro;

  /**
   * Assigns each view as given. The base keeps _bindingComponent and uses _localFieldCount to size
   * its tracking of observable fields.
   */
  protected FragmentMoreServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvCardBack, AppCompatImageView ivBack, ImageView ivCurrencyEur,
      ImageView ivCurrencyUsd, AppCompatImageView ivEnd, LinearLayout llCurrencyExchangeContainer,
      RecyclerView rvButtons, AppCompatTextView tvCardSettingsTitle, TextView tvDollar,
      TextView tvEuro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCardBack = cvCardBack;
    this.ivBack = ivBack;
    this.ivCurrencyEur = ivCurrencyEur;
    this.ivCurrencyUsd = ivCurrencyUsd;
    this.ivEnd = ivEnd;
    this.llCurrencyExchangeContainer = llCurrencyExchangeContainer;
    this.rvButtons = rvButtons;
    this.tvCardSettingsTitle = tvCardSettingsTitle;
    this.tvDollar = tvDollar;
    this.tvEuro = tvEuro;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set. attachToRoot
   * decides whether the new hierarchy is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreServicesBinding>inflateInternal(inflater, R.layout.fragment_more_services, root, attachToRoot, component);
  }

  /**
   * Produces a detached hierarchy with no parent layout parameters.
   */
  @NonNull
  public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreServicesBinding>inflateInternal(inflater, R.layout.fragment_more_services, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_more_services.
   */
  public static FragmentMoreServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for that view and layout id, cast to this type.
    return (FragmentMoreServicesBinding)bind(component, view, R.layout.fragment_more_services);
  }
}
