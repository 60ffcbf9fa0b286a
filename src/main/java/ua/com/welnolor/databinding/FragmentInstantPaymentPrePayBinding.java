/*
 * Holds typed references to the views of the fragment_instant_payment_pre_pay layout, obtained
 * either by inflating that layout or by wrapping a view tree that is already inflated. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * its deprecated Object-taking twin. Only those twins name the layout resource, and the data
 * binding library then builds the binding class registered for it. That class fills the sixteen
 * final fields once through the protected constructor, and callers only read them afterwards.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentInstantPaymentPrePayBinding extends ViewDataBinding {
  @NonNull
  public final SelectedCardView card;

  @NonNull
  public final LinearLayout expandLay;

  @NonNull
  public final TextView fromCardTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView infoTypeTv;

  @NonNull
  public final AppCompatImageView ivMinMax;

  @NonNull
  public final LinearLayout llMinimize;

  @NonNull
  public final RecyclerView rvPaySum;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FrameLayout strokeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LargeToolbar toolBar;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final FrameLayout viewBgTab;

  @NonNull
  public final ComposeView viewBottom;

  /**
   * The component and _localFieldCount go to ViewDataBinding; _localFieldCount is how many
   * observable fields the subclass tracks. Each view argument is then stored under the field of
   * the same name, so the argument order must match the subclass's super call exactly.
   */
  protected FragmentInstantPaymentPrePayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectedCardView card, LinearLayout expandLay, TextView fromCardTv,
      ImageView iconIv, TextView infoTv, TextView infoTypeTv, AppCompatImageView ivMinMax,
      LinearLayout llMinimize, RecyclerView rvPaySum, NestedScrollView scroll,
      FrameLayout strokeView, TabLayout tabLayout, LargeToolbar toolBar, TextView tvExpand,
      FrameLayout viewBgTab, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.expandLay = expandLay;
    this.fromCardTv = fromCardTv;
    this.iconIv = iconIv;
    this.infoTv = infoTv;
    this.infoTypeTv = infoTypeTv;
    this.ivMinMax = ivMinMax;
    this.llMinimize = llMinimize;
    this.rvPaySum = rvPaySum;
    this.scroll = scroll;
    this.strokeView = strokeView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvExpand = tvExpand;
    this.viewBgTab = viewBgTab;
    this.viewBottom = viewBottom;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true. A null root means
   * the top view's layout params are not resolved against any parent.
   */
  @NonNull
  public static FragmentInstantPaymentPrePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInstantPaymentPrePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and its two-argument twin are the only places the layout id appears, so
    // changing the resource here changes what every inflate caller receives.
    return ViewDataBinding.<FragmentInstantPaymentPrePayBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_pre_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstantPaymentPrePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInstantPaymentPrePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false keep the tree detached; the caller is responsible for adding
    // binding.getRoot() to a container.
    return ViewDataBinding.<FragmentInstantPaymentPrePayBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_pre_pay, null, false, component);
  }

  public static FragmentInstantPaymentPrePayBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, such as a fragment's root, instead of inflating a
    // new tree; the view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInstantPaymentPrePayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding for the layout id, so the result is cast
    // down to this type.
    return (FragmentInstantPaymentPrePayBinding)bind(component, view, R.layout.fragment_instant_payment_pre_pay);
  }
}
