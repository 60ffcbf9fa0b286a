/*
 * Holds typed references to the views of the fragment_cashback layout and offers static factories
 * that produce them. These views include two ViewPager2 instances, a TabLayout, a ComposeView and
 * a collapsing app bar. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_cashback. Each bind overload ends in ViewDataBinding.bind for a view that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(), and a
 * concrete subclass collects the views and passes them to the protected constructor, which assigns
 * each to a final public field.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Only a subclass can create instances, supplying the views in the constructor's positional order.
 */
public abstract class FragmentCashbackBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconNext;

  @NonNull
  public final ConstraintLayout llClientGlobalRating;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as the app's own LargeToolbar view, which is separate from the androidx Toolbar field
   * below.
   */
  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvGlobalRating;

  @NonNull
  public final AppCompatTextView tvGlobalRatingHistory;

  @NonNull
  public final AppCompatTextView tvHowMuchIsLeftToSave;

  @NonNull
  public final AppCompatTextView tvPayoutCashback;

  /**
   * A ComposeView, so this slot hosts Compose content supplied through the view's own API rather
   * than child views declared in the layout.
   */
  @NonNull
  public final ComposeView viewBottom;

  @NonNull
  public final ViewPager2 vpCashback;

  @NonNull
  public final ViewPager2 vpCashbackHeader;

  /**
   * Arguments are positional: the two ViewPager2 parameters and the several AppCompatTextView ones
   * share types, so a swapped pair would compile yet bind the wrong views.
   */
  protected FragmentCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clContent,
      CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout flContentContainer,
      AppCompatImageView ivIcon, AppCompatImageView ivIconNext, ConstraintLayout llClientGlobalRating,
      TabLayout tabs, LargeToolbar toolBarView, Toolbar toolbar, AppCompatTextView tvAmount,
      AppCompatTextView tvAmountTitle, AppCompatTextView tvGlobalRating,
      AppCompatTextView tvGlobalRatingHistory, AppCompatTextView tvHowMuchIsLeftToSave,
      AppCompatTextView tvPayoutCashback, ComposeView viewBottom, ViewPager2 vpCashback,
      ViewPager2 vpCashbackHeader) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clContent = clContent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flContentContainer = flContentContainer;
    this.ivIcon = ivIcon;
    this.ivIconNext = ivIconNext;
    this.llClientGlobalRating = llClientGlobalRating;
    this.tabs = tabs;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvGlobalRating = tvGlobalRating;
    this.tvGlobalRatingHistory = tvGlobalRatingHistory;
    this.tvHowMuchIsLeftToSave = tvHowMuchIsLeftToSave;
    this.tvPayoutCashback = tvPayoutCashback;
    this.viewBottom = viewBottom;
    this.vpCashback = vpCashback;
    this.vpCashbackHeader = vpCashbackHeader;
  }

  @NonNull
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cashback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCashbackBinding>inflateInternal(inflater, R.layout.fragment_cashback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless convenience form, forwarded with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cashback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentCashbackBinding>inflateInternal(inflater, R.layout.fragment_cashback, null, false, component);
  }

  public static FragmentCashbackBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_cashback, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCashbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type.
    return (FragmentCashbackBinding)bind(component, view, R.layout.fragment_cashback);
  }
}
