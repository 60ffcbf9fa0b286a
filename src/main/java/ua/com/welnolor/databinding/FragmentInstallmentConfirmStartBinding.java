/*
 * Typed holder for the 27 identified views of fragment_installment_confirm_start. Besides text,
 * image and layout views, it includes a ToolbarView from this app's views.motion package and one
 * plain View. A concrete subclass finds the views and passes them to the protected constructor,
 * which stores each one in a final field. The static inflate overloads reach that subclass through
 * ViewDataBinding.inflateInternal with R.layout.fragment_installment_confirm_start, and bind does
 * the same for a root that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentInstallmentConfirmStartBinding extends ViewDataBinding {
  /**
   * Field names are camel-case forms of the layout ids. For example, the view with id
   * amount_loan_tv arrives here as amountLoanTv.
   */
  @NonNull
  public final TextView amountLoanTv;

  @NonNull
  public final ConstraintLayout clCardToExpand;

  @NonNull
  public final TextView comisPercentTv;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout earlyLay;

  @NonNull
  public final TextView earlyTv;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final ImageView ivChooseCard;

  @NonNull
  public final ConstraintLayout mlCardFrom;

  @NonNull
  public final TextView monthlyTv;

  @NonNull
  public final TextView mothDate;

  @NonNull
  public final TextView mothPayValue;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView srockVip;

  @NonNull
  public final TextView srokAmount;

  @NonNull
  public final TextView summCredit;

  /**
   * This is the only field of an app-specific view type. The subclass casts its slot to
   * ToolbarView, so the layout element with this id must be of that class.
   */
  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvCardBalance;

  @NonNull
  public final TextView tvCardDescription;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleConfirm;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vDisableCard;

  /**
   * Many parameters share the type TextView, so the compiler cannot catch two of them swapped.
   * Keep the order aligned with the field list and with the argument list in the subclass.
   */
  protected FragmentInstallmentConfirmStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountLoanTv, ConstraintLayout clCardToExpand,
      TextView comisPercentTv, ConstraintLayout constraintLayout2, LinearLayout earlyLay,
      TextView earlyTv, AppCompatImageView ivCardIcon, ImageView ivChooseCard,
      ConstraintLayout mlCardFrom, TextView monthlyTv, TextView mothDate, TextView mothPayValue,
      AppCompatTextView nextButton, ConstraintLayout nextButtonContainer, TextView percentTv,
      TextView srockVip, TextView srokAmount, TextView summCredit, ToolbarView toolbarView,
      AppCompatTextView tvCardBalance, TextView tvCardDescription, AppCompatTextView tvCardName,
      AppCompatTextView tvCardNumber, TextView tvCardNumberTitle, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleConfirm, View vDisableCard) {
    // The base constructor runs first. Every field after it is assigned once, straight from its
    // parameter, with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLoanTv = amountLoanTv;
    this.clCardToExpand = clCardToExpand;
    this.comisPercentTv = comisPercentTv;
    this.constraintLayout2 = constraintLayout2;
    this.earlyLay = earlyLay;
    this.earlyTv = earlyTv;
    this.ivCardIcon = ivCardIcon;
    this.ivChooseCard = ivChooseCard;
    this.mlCardFrom = mlCardFrom;
    this.monthlyTv = monthlyTv;
    this.mothDate = mothDate;
    this.mothPayValue = mothPayValue;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.percentTv = percentTv;
    this.srockVip = srockVip;
    this.srokAmount = srokAmount;
    this.summCredit = summCredit;
    this.toolbarView = toolbarView;
    this.tvCardBalance = tvCardBalance;
    this.tvCardDescription = tvCardDescription;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvTitle = tvTitle;
    this.tvTitleConfirm = tvTitleConfirm;
    this.vDisableCard = vDisableCard;
  }

  @NonNull
  public static FragmentInstallmentConfirmStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallmentConfirmStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<FragmentInstallmentConfirmStartBinding>inflateInternal(inflater, R.layout.fragment_installment_confirm_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallmentConfirmStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallmentConfirmStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentInstallmentConfirmStartBinding>inflateInternal(inflater, R.layout.fragment_installment_confirm_start, null, false, component);
  }

  public static FragmentInstallmentConfirmStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallmentConfirmStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this same layout, because the mapper picks the
    // binding class from the layout id.
    return (FragmentInstallmentConfirmStartBinding)bind(component, view, R.layout.fragment_installment_confirm_start);
  }
}
