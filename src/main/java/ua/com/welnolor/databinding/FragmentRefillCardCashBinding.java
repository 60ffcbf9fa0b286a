/*
 * Holds typed references to eleven views of R.layout.fragment_refill_card_cash, and provides
 * static factories that inflate that layout or bind to a root inflated from it. The views include
 * a coordinator root, an app bar with a LargeToolbar and TabLayout, three filter text views with
 * an indicator image, and a ViewPager2. The factories delegate to ViewDataBinding, which walks the
 * tree, creates the concrete subclass and passes the views into the protected constructor. Callers
 * reach each view through its final field.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentRefillCardCashBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final AppCompatImageView filterIndicator;

  @NonNull
  public final ConstraintLayout llFilterContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final TextView tvAllItems;

  @NonNull
  public final TextView tvDepartmentItems;

  @NonNull
  public final TextView tvTerminalItems;

  @NonNull
  public final View viewBgTab;

  @NonNull
  public final ViewPager2 vpRefillCard;

  /**
   * clContainer is the layout's own root and is exposed as a public field rather than kept
   * privately. Its position in this parameter list must match the subclass's cast order.
   */
  protected FragmentRefillCardCashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout clContainer,
      AppCompatImageView filterIndicator, ConstraintLayout llFilterContainer, TabLayout tabLayout,
      LargeToolbar toolbarView, TextView tvAllItems, TextView tvDepartmentItems,
      TextView tvTerminalItems, View viewBgTab, ViewPager2 vpRefillCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clContainer = clContainer;
    this.filterIndicator = filterIndicator;
    this.llFilterContainer = llFilterContainer;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.tvAllItems = tvAllItems;
    this.tvDepartmentItems = tvDepartmentItems;
    this.tvTerminalItems = tvTerminalItems;
    this.viewBgTab = viewBgTab;
    this.vpRefillCard = vpRefillCard;
  }

  @NonNull
  public static FragmentRefillCardCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefillCardCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root before the binding returns. When it is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRefillCardCashBinding>inflateInternal(inflater, R.layout.fragment_refill_card_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefillCardCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefillCardCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefillCardCashBinding>inflateInternal(inflater, R.layout.fragment_refill_card_cash, null, false, component);
  }

  public static FragmentRefillCardCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefillCardCashBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from this layout, because the lookup is keyed on its layout
    // id and the result is cast to this type.
    return (FragmentRefillCardCashBinding)bind(component, view, R.layout.fragment_refill_card_cash);
  }
}
