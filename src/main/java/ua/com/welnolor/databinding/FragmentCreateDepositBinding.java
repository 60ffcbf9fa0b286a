/*
 * Declares typed view references for R.layout.fragment_create_deposit, along with static factories
 * that produce a binding of this type. Each public final field is assigned once in the protected
 * constructor from arguments a subclass supplies; FragmentCreateDepositBindingImpl takes them from
 * the inflated view tree. The inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already exists.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.AutoResizeEditText;

public abstract class FragmentCreateDepositBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clConditions;

  @NonNull
  public final LinearLayout clMonth;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clRateB;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Hosts Compose UI inside this view hierarchy; the binding only holds the reference and sets no
   * content on it.
   */
  @NonNull
  public final ComposeView composeSlider;

  @NonNull
  public final ConstraintLayout depositInfo;

  /**
   * The subclass casts its slot to AutoResizeEditText, so the view in the layout must be of that
   * class or a subclass, or construction throws ClassCastException.
   */
  @NonNull
  public final AutoResizeEditText etAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivFlagIc;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivPromoArrow;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llDepositPromo;

  @NonNull
  public final LinearLayout llDepositPromoFake;

  @NonNull
  public final TextInputLayout ltAmount;

  /**
   * The layout's root; FragmentCreateDepositBindingImpl fills it from slot 0 and clears its tag.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final SwitchCompat swCapitalization;

  @NonNull
  public final SwitchCompat swTermination;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nullable, unlike most fields, and FragmentCreateDepositBindingImpl passes null for it, so any
   * use must check for null first.
   */
  @Nullable
  public final TextView tvAmountLabel;

  /**
   * Also declared nullable even though FragmentCreateDepositBindingImpl fills it from slot 13;
   * code should still allow for null.
   */
  @Nullable
  public final TextView tvAmountLabel1;

  @NonNull
  public final TextView tvCapitalization;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMonthCount;

  @NonNull
  public final AppCompatTextView tvPromoSubtitleFirst;

  @NonNull
  public final AppCompatTextView tvPromoSubtitleFirstFake;

  @NonNull
  public final AppCompatTextView tvPromoSubtitleSecond;

  @NonNull
  public final AppCompatTextView tvPromoSubtitleSecondFake;

  @NonNull
  public final AppCompatTextView tvPromoTitle;

  @NonNull
  public final AppCompatTextView tvPromoTitleFake;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateLabel;

  @NonNull
  public final AppCompatTextView tvRateLabelS;

  @NonNull
  public final TextView tvTermination;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvToolbarRate;

  @NonNull
  public final TextView tvToolbarRateLabel;

  @NonNull
  public final ImageView viewBg;

  /**
   * A nested binding for the included bottom_sheet_next layout rather than a plain view. The
   * subclass registers it as a contained binding and forwards invalidation, pending checks,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final BottomSheetNextBinding viewBtn;

  @NonNull
  public final View viewTopShadow;

  /**
   * Parameters follow the alphabetical order of the field names, so a new view must be inserted at
   * its sorted position here and in the subclass call. _localFieldCount is the number of
   * observable slots the base reserves, and FragmentCreateDepositBindingImpl passes 1 for viewBtn.
   */
  protected FragmentCreateDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clAmount, ConstraintLayout clConditions,
      LinearLayout clMonth, ConstraintLayout clRate, ConstraintLayout clRateB,
      CollapsingToolbarLayout collapsingToolbarLayout, ComposeView composeSlider,
      ConstraintLayout depositInfo, AutoResizeEditText etAmount, ImageView ivBack, ImageView ivFlag,
      ImageView ivFlagIc, AppCompatImageView ivIcon, ImageView ivInfo,
      AppCompatImageView ivPromoArrow, LinearLayout llCurrency, LinearLayout llDepositPromo,
      LinearLayout llDepositPromoFake, TextInputLayout ltAmount, CoordinatorLayout mainContent,
      SwitchCompat swCapitalization, SwitchCompat swTermination, Toolbar toolbar,
      TextView tvAmountLabel, TextView tvAmountLabel1, TextView tvCapitalization,
      TextView tvCurrency, TextView tvCurrencyLabel, TextView tvLabel, TextView tvMonthCount,
      AppCompatTextView tvPromoSubtitleFirst, AppCompatTextView tvPromoSubtitleFirstFake,
      AppCompatTextView tvPromoSubtitleSecond, AppCompatTextView tvPromoSubtitleSecondFake,
      AppCompatTextView tvPromoTitle, AppCompatTextView tvPromoTitleFake, TextView tvRate,
      TextView tvRateLabel, AppCompatTextView tvRateLabelS, TextView tvTermination,
      AppCompatTextView tvTitle, TextView tvToolbarRate, TextView tvToolbarRateLabel,
      ImageView viewBg, BottomSheetNextBinding viewBtn, View viewTopShadow) {
    // The base constructor must run first; the assignments that follow only copy references and do
    // not touch the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clAmount = clAmount;
    this.clConditions = clConditions;
    this.clMonth = clMonth;
    this.clRate = clRate;
    this.clRateB = clRateB;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.composeSlider = composeSlider;
    this.depositInfo = depositInfo;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.ivFlagIc = ivFlagIc;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivPromoArrow = ivPromoArrow;
    this.llCurrency = llCurrency;
    this.llDepositPromo = llDepositPromo;
    this.llDepositPromoFake = llDepositPromoFake;
    this.ltAmount = ltAmount;
    this.mainContent = mainContent;
    this.swCapitalization = swCapitalization;
    this.swTermination = swTermination;
    this.toolbar = toolbar;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountLabel1 = tvAmountLabel1;
    this.tvCapitalization = tvCapitalization;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyLabel = tvCurrencyLabel;
    this.tvLabel = tvLabel;
    this.tvMonthCount = tvMonthCount;
    this.tvPromoSubtitleFirst = tvPromoSubtitleFirst;
    this.tvPromoSubtitleFirstFake = tvPromoSubtitleFirstFake;
    this.tvPromoSubtitleSecond = tvPromoSubtitleSecond;
    this.tvPromoSubtitleSecondFake = tvPromoSubtitleSecondFake;
    this.tvPromoTitle = tvPromoTitle;
    this.tvPromoTitleFake = tvPromoTitleFake;
    this.tvRate = tvRate;
    this.tvRateLabel = tvRateLabel;
    this.tvRateLabelS = tvRateLabelS;
    this.tvTermination = tvTermination;
    this.tvTitle = tvTitle;
    this.tvToolbarRate = tvToolbarRate;
    this.tvToolbarRateLabel = tvToolbarRateLabel;
    this.viewBg = viewBg;
    this.viewBtn = viewBtn;
    this.viewTopShadow = viewTopShadow;
  }

  @NonNull
  public static FragmentCreateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never installed a DataBindingComponent get the
    // same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_create_deposit under root, attaches it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentCreateDepositBinding>inflateInternal(inflater, R.layout.fragment_create_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form given the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached, and the
    // root element's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentCreateDepositBinding>inflateInternal(inflater, R.layout.fragment_create_deposit, null, false, component);
  }

  @NonNull
  public static FragmentCreateDepositBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind call resolves the binding for this layout, and the
    // cast assumes the view came from R.layout.fragment_create_deposit.
    return (FragmentCreateDepositBinding)bind(component, view, R.layout.fragment_create_deposit);
  }
}
