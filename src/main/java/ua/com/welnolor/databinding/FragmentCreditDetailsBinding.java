/*
 * Declares the abstract binding for R.layout.fragment_credit_details, holding the views of that
 * layout as public final fields for code to read directly. Static inflate overloads create a new
 * tree from the layout, and bind overloads wrap a tree that already exists. Both paths go through
 * ViewDataBinding, which builds the concrete subclass and passes each view into the protected
 * constructor in declared order. The fields mix platform, AppCompat, ConstraintLayout, Material
 * and app-specific view types, so each field's declared type sets which methods callers can use
 * without a cast.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.GreenProgressView;

public abstract class FragmentCreditDetailsBinding extends ViewDataBinding {
  /**
   * Each field is non-null and final. It is assigned once in the constructor and points at the
   * same view for as long as the binding exists.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout autoPayContainer;

  /**
   * autoPaySwitch is a RelativeLayout, not a switch. The toggle itself is mSwitch, declared below.
   */
  @NonNull
  public final RelativeLayout autoPaySwitch;

  @NonNull
  public final GreenProgressView circularView;

  @NonNull
  public final ConstraintLayout clCredit;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfoTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView debtPrice;

  /**
   * A Guideline draws nothing. It only positions other children of a ConstraintLayout, so this
   * field is useful only to read or move that position at runtime.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconDone;

  @NonNull
  public final ImageView iconTopUp;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout inProcessLay;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * SwitchCompat keeps its own checked state. Setting it from code also fires any attached
   * OnCheckedChangeListener, so a listener must tell user changes apart from changes made by the
   * program.
   */
  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ConstraintLayout monthPayDoneLay;

  @NonNull
  public final ConstraintLayout planetAutoContainer;

  @NonNull
  public final ImageView planetAutoLogoIv;

  @NonNull
  public final AppCompatTextView planetAutoTv;

  @NonNull
  public final AppCompatTextView planetAutoTxtTv;

  @NonNull
  public final ImageView propositionArrow;

  /**
   * A RecyclerView shows no items until it has both an adapter and a layout manager. This class
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewTopUp;

  /**
   * This is the AppCompat Toolbar, not the platform one, which is what
   * AppCompatActivity.setSupportActionBar expects.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topUpView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvCreditDebt;

  @NonNull
  public final AppCompatTextView tvCreditDebtLabel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final AppCompatTextView tvEndDateLabel;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvMonthPayment;

  @NonNull
  public final AppCompatTextView tvMonthPaymentLabel;

  @NonNull
  public final AppCompatTextView tvMonths;

  @NonNull
  public final AppCompatTextView tvNextPayDate;

  @NonNull
  public final AppCompatTextView tvNextPayDateLabel;

  @NonNull
  public final AppCompatTextView tvPaidMonths;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartDateLabel;

  @NonNull
  public final AppCompatTextView tvUntilTo;

  /**
   * SelectedCardView comes from the app's core modules package.
   */
  @NonNull
  public final SelectedCardView viewFromCard;

  @NonNull
  public final ConstraintLayout warningView;

  /**
   * The parameter order must match the order in which a subclass passes views. Two neighbours of
   * the same type, such as tvAmount and tvAmountLabel, would be swapped without any error if their
   * order changed.
   */
  protected FragmentCreditDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout autoPayContainer,
      RelativeLayout autoPaySwitch, GreenProgressView circularView, ConstraintLayout clCredit,
      ConstraintLayout clInfo, ConstraintLayout clInfoTop,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView debtPrice, Guideline guideline,
      ImageView icon, ImageView iconDone, ImageView iconTopUp, ImageView imageView7,
      ConstraintLayout inProcessLay, AppCompatImageView ivBack, AppCompatImageView ivEdit,
      SwitchCompat mSwitch, CoordinatorLayout mainContent, ConstraintLayout monthPayDoneLay,
      ConstraintLayout planetAutoContainer, ImageView planetAutoLogoIv, AppCompatTextView planetAutoTv,
      AppCompatTextView planetAutoTxtTv, ImageView propositionArrow, RecyclerView rvButtons,
      TextView textView6, TextView textViewTopUp, Toolbar toolbar, ConstraintLayout topUpView,
      AppCompatTextView tvAmount, AppCompatTextView tvAmountLabel, AppCompatTextView tvCount,
      AppCompatTextView tvCreditDebt, AppCompatTextView tvCreditDebtLabel, TextView tvDone,
      AppCompatTextView tvEndDateLabel, AppCompatTextView tvLabel,
      AppCompatTextView tvMonthPayment, AppCompatTextView tvMonthPaymentLabel,
      AppCompatTextView tvMonths, AppCompatTextView tvNextPayDate,
      AppCompatTextView tvNextPayDateLabel, AppCompatTextView tvPaidMonths,
      AppCompatTextView tvStartDate, AppCompatTextView tvStartDateLabel,
      AppCompatTextView tvUntilTo, SelectedCardView viewFromCard, ConstraintLayout warningView) {
    // ViewDataBinding is set up first with _localFieldCount, the number of observable fields it
    // tracks. Then each field is copied from its parameter of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.autoPayContainer = autoPayContainer;
    this.autoPaySwitch = autoPaySwitch;
    this.circularView = circularView;
    this.clCredit = clCredit;
    this.clInfo = clInfo;
    this.clInfoTop = clInfoTop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.debtPrice = debtPrice;
    this.guideline = guideline;
    this.icon = icon;
    this.iconDone = iconDone;
    this.iconTopUp = iconTopUp;
    this.imageView7 = imageView7;
    this.inProcessLay = inProcessLay;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.mSwitch = mSwitch;
    this.mainContent = mainContent;
    this.monthPayDoneLay = monthPayDoneLay;
    this.planetAutoContainer = planetAutoContainer;
    this.planetAutoLogoIv = planetAutoLogoIv;
    this.planetAutoTv = planetAutoTv;
    this.planetAutoTxtTv = planetAutoTxtTv;
    this.propositionArrow = propositionArrow;
    this.rvButtons = rvButtons;
    this.textView6 = textView6;
    this.textViewTopUp = textViewTopUp;
    this.toolbar = toolbar;
    this.topUpView = topUpView;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCount = tvCount;
    this.tvCreditDebt = tvCreditDebt;
    this.tvCreditDebtLabel = tvCreditDebtLabel;
    this.tvDone = tvDone;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvLabel = tvLabel;
    this.tvMonthPayment = tvMonthPayment;
    this.tvMonthPaymentLabel = tvMonthPaymentLabel;
    this.tvMonths = tvMonths;
    this.tvNextPayDate = tvNextPayDate;
    this.tvNextPayDateLabel = tvNextPayDateLabel;
    this.tvPaidMonths = tvPaidMonths;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvUntilTo = tvUntilTo;
    this.viewFromCard = viewFromCard;
    this.warningView = warningView;
  }

  @NonNull
  public static FragmentCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_credit_details. When attachToRoot is false, root only
    // supplies layout params and the new tree stays detached from it.
    return ViewDataBinding.<FragmentCreditDetailsBinding>inflateInternal(inflater, R.layout.fragment_credit_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when there is no parent. It goes to the overload below, which passes null for root
    // and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view of the layout gets no layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentCreditDetailsBinding>inflateInternal(inflater, R.layout.fragment_credit_details, null, false, component);
  }

  public static FragmentCreditDetailsBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, such as a fragment's view. It uses the default
    // component in the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must be fragment_credit_details, the same id the inflate overloads
    // use, so the result can be cast to this type.
    return (FragmentCreditDetailsBinding)bind(component, view, R.layout.fragment_credit_details);
  }
}
