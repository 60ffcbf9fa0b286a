/*
 * Gives typed access to the 27 views with ids in the fragment_smart_cashback layout, among them a
 * MotionLayout root, three RecyclerViews, a search field, a pager indicator and a toolbar view,
 * through public final fields set once by the protected constructor. inflate builds the layout
 * from R.layout.fragment_smart_cashback and bind wraps a tree already inflated from it. Each
 * shorter overload adds DataBindingUtil's default component and forwards to a longer one, and
 * FragmentSmartCashbackBindingImpl is the subclass that finds the views and passes them to the
 * constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.scrollingpagerindicator.ScrollingPagerIndicator;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Abstract, so the factories return a subclass instance that has filled every field from the
 * layout.
 */
public abstract class FragmentSmartCashbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * The three collapsing bar fields are typed only as View, so reaching any subclass method on
   * them needs a cast.
   */
  @NonNull
  public final View collapsingAdditionalBar;

  @NonNull
  public final View collapsingBar;

  @NonNull
  public final View collapsingBarShadow;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final MaterialCardView cvAvailableCashbackContainer;

  @NonNull
  public final MaterialCardView cvInactiveScoresContainer;

  /**
   * Despite its prefix, cvInfo is a LinearLayout, not a MaterialCardView like the two
   * cv...Container fields.
   */
  @NonNull
  public final LinearLayout cvInfo;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Project view class from the core modules package, paired in the layout with rvPromo.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final AppCompatImageView ivAvailableCashbackArrowRight;

  @NonNull
  public final AppCompatImageView ivInactiveScoresArrowRight;

  @NonNull
  public final LinearLayout llCashbackContainer;

  @NonNull
  public final RecyclerView mainRv;

  /**
   * The root of the layout; FragmentSmartCashbackBindingImpl takes it from slot 0 of its binding
   * array, so it is also what getRoot returns.
   */
  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView popularTv;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final RecyclerView rvPromo;

  /**
   * Project view class from the views.motion package, placed inside the MotionLayout root.
   */
  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final LinearLayout tryLay;

  @NonNull
  public final AppCompatTextView tvAvailableCashbackTitle;

  @NonNull
  public final AppCompatTextView tvAvailableCashbackValue;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final AppCompatTextView tvInactiveScoresTitle;

  @NonNull
  public final AppCompatTextView tvInactiveScoresValue;

  @NonNull
  public final TextView tvToShow;

  /**
   * Parameters, like the fields, run in alphabetical order of their names, from closeIv to
   * tvToShow; a subclass has to pass its 27 views in this order, since every argument is assigned
   * to the field of the same position.
   */
  protected FragmentSmartCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIv, View collapsingAdditionalBar, View collapsingBar,
      View collapsingBarShadow, LinearLayout contentLay,
      MaterialCardView cvAvailableCashbackContainer, MaterialCardView cvInactiveScoresContainer,
      LinearLayout cvInfo, AppCompatEditText etSearch, ScrollingPagerIndicator indicator,
      AppCompatImageView ivAvailableCashbackArrowRight, AppCompatImageView ivInactiveScoresArrowRight,
      LinearLayout llCashbackContainer, RecyclerView mainRv, MotionLayout motion,
      NestedScrollView nsvContainer, TextView popularTv, RecyclerView rvPopular,
      RecyclerView rvPromo, ToolbarView toolbarView, LinearLayout tryLay,
      AppCompatTextView tvAvailableCashbackTitle, AppCompatTextView tvAvailableCashbackValue,
      TextView tvEmptyState, AppCompatTextView tvInactiveScoresTitle,
      AppCompatTextView tvInactiveScoresValue, TextView tvToShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.collapsingAdditionalBar = collapsingAdditionalBar;
    this.collapsingBar = collapsingBar;
    this.collapsingBarShadow = collapsingBarShadow;
    this.contentLay = contentLay;
    this.cvAvailableCashbackContainer = cvAvailableCashbackContainer;
    this.cvInactiveScoresContainer = cvInactiveScoresContainer;
    this.cvInfo = cvInfo;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivAvailableCashbackArrowRight = ivAvailableCashbackArrowRight;
    this.ivInactiveScoresArrowRight = ivInactiveScoresArrowRight;
    this.llCashbackContainer = llCashbackContainer;
    this.mainRv = mainRv;
    this.motion = motion;
    this.nsvContainer = nsvContainer;
    this.popularTv = popularTv;
    this.rvPopular = rvPopular;
    this.rvPromo = rvPromo;
    this.toolbarView = toolbarView;
    this.tryLay = tryLay;
    this.tvAvailableCashbackTitle = tvAvailableCashbackTitle;
    this.tvAvailableCashbackValue = tvAvailableCashbackValue;
    this.tvEmptyState = tvEmptyState;
    this.tvInactiveScoresTitle = tvInactiveScoresTitle;
    this.tvInactiveScoresValue = tvInactiveScoresValue;
    this.tvToShow = tvToShow;
  }

  @NonNull
  public static FragmentSmartCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is handed on unchecked; the non-deprecated overloads pass
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<FragmentSmartCashbackBinding>inflateInternal(inflater, R.layout.fragment_smart_cashback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root MotionLayout gets no parent layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartCashbackBinding>inflateInternal(inflater, R.layout.fragment_smart_cashback, null, false, component);
  }

  public static FragmentSmartCashbackBinding bind(@NonNull View view) {
    // The view has to be the root of a tree inflated from fragment_smart_cashback, the layout id
    // the result is looked up by before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartCashbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmartCashbackBinding)bind(component, view, R.layout.fragment_smart_cashback);
  }
}
