/*
 * Gives typed access to the fragment_deposit_info layout, exposing its views as final public
 * fields on top of the data binding library's ViewDataBinding. The views include a MotionLayout, a
 * LargeToolbar, a card view, a progress view, two RecyclerViews and a flexbox row. There are also
 * many text views, most paired with a Label counterpart, and an included moneybox layout held as
 * its own binding. Callers get an instance from the inflate overloads or from bind on an existing
 * view, and the library builds the concrete subclass, which hands every view to the protected
 * constructor once.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.GreenProgressView;
import ua.com.welnolor.views.LargeToolbar;

@SuppressWarnings("unchecked")
public abstract class FragmentDepositInfoBinding extends ViewDataBinding {
  @NonNull
  public final SelectedCardView cardView;

  @NonNull
  public final GreenProgressView circularView;

  @NonNull
  public final ConstraintLayout clCredit;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Declared as LinearLayout, unlike clCredit and clInfo, which are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout clLinkedClients;

  /**
   * Binding of an included layout. Reach the moneybox views through this object's own fields
   * rather than by searching the root.
   */
  @NonNull
  public final ItemNewMoneyboxBinding dataMoneybox;

  /**
   * FlexboxLayout from the flexbox library, which wraps its children onto further lines when a row
   * is full.
   */
  @NonNull
  public final FlexboxLayout flLinkedClients;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views constrain to, so moving
   * it shifts those views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivLinkedClients;

  @NonNull
  public final AppCompatImageView ivToolbar;

  /**
   * Held as MotionLayout, so its transition API is available without a cast.
   */
  @NonNull
  public final MotionLayout mainContent;

  /**
   * rvButtons and rvMoneybox are separate RecyclerViews, and each needs its own adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvMoneybox;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvAccrued;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDepositType;

  /**
   * Most text fields come in value and Label pairs, such as tvDepositType with tvDepositTypeLabel.
   * Each member of a pair is a separate view with its own field.
   */
  @NonNull
  public final AppCompatTextView tvDepositTypeLabel;

  @NonNull
  public final AppCompatTextView tvEarlyDissolution;

  @NonNull
  public final AppCompatTextView tvEarlyDissolutionLabel;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLinkedClientsTitle;

  @NonNull
  public final AppCompatTextView tvMoneyboxToCard;

  @NonNull
  public final AppCompatTextView tvMonthPayment;

  @NonNull
  public final AppCompatTextView tvMonthPaymentLabel;

  @NonNull
  public final AppCompatTextView tvPartialWithdraw;

  @NonNull
  public final AppCompatTextView tvPartialWithdrawLabel;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvPaymentOnLabel;

  @NonNull
  public final AppCompatTextView tvPercentAccrued;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRateLabel;

  @NonNull
  public final AppCompatTextView tvReceiveDate;

  @NonNull
  public final AppCompatTextView tvReplenishment;

  @NonNull
  public final AppCompatTextView tvReplenishmentLabel;

  /**
   * Parameters follow alphabetical field order, and a subclass passes them positionally. With
   * twenty-two AppCompatTextView parameters a swap still compiles, so keep this order in step with
   * the field list.
   */
  protected FragmentDepositInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectedCardView cardView, GreenProgressView circularView, ConstraintLayout clCredit,
      ConstraintLayout clInfo, LinearLayout clLinkedClients, ItemNewMoneyboxBinding dataMoneybox,
      FlexboxLayout flLinkedClients, Guideline guideline, AppCompatImageView ivLinkedClients,
      AppCompatImageView ivToolbar, MotionLayout mainContent, RecyclerView rvButtons,
      RecyclerView rvMoneybox, NestedScrollView scroll, LargeToolbar toolbarView,
      AppCompatTextView tvAccrued, AppCompatTextView tvAmount, AppCompatTextView tvDepositType,
      AppCompatTextView tvDepositTypeLabel, AppCompatTextView tvEarlyDissolution,
      AppCompatTextView tvEarlyDissolutionLabel, AppCompatTextView tvEndDate,
      AppCompatTextView tvLabel, AppCompatTextView tvLinkedClientsTitle,
      AppCompatTextView tvMoneyboxToCard, AppCompatTextView tvMonthPayment,
      AppCompatTextView tvMonthPaymentLabel, AppCompatTextView tvPartialWithdraw,
      AppCompatTextView tvPartialWithdrawLabel, AppCompatTextView tvPayment,
      AppCompatTextView tvPaymentOnLabel, AppCompatTextView tvPercentAccrued,
      AppCompatTextView tvRate, AppCompatTextView tvRateLabel, AppCompatTextView tvReceiveDate,
      AppCompatTextView tvReplenishment, AppCompatTextView tvReplenishmentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.circularView = circularView;
    this.clCredit = clCredit;
    this.clInfo = clInfo;
    this.clLinkedClients = clLinkedClients;
    this.dataMoneybox = dataMoneybox;
    this.flLinkedClients = flLinkedClients;
    this.guideline = guideline;
    this.ivLinkedClients = ivLinkedClients;
    this.ivToolbar = ivToolbar;
    this.mainContent = mainContent;
    this.rvButtons = rvButtons;
    this.rvMoneybox = rvMoneybox;
    this.scroll = scroll;
    this.toolbarView = toolbarView;
    this.tvAccrued = tvAccrued;
    this.tvAmount = tvAmount;
    this.tvDepositType = tvDepositType;
    this.tvDepositTypeLabel = tvDepositTypeLabel;
    this.tvEarlyDissolution = tvEarlyDissolution;
    this.tvEarlyDissolutionLabel = tvEarlyDissolutionLabel;
    this.tvEndDate = tvEndDate;
    this.tvLabel = tvLabel;
    this.tvLinkedClientsTitle = tvLinkedClientsTitle;
    this.tvMoneyboxToCard = tvMoneyboxToCard;
    this.tvMonthPayment = tvMonthPayment;
    this.tvMonthPaymentLabel = tvMonthPaymentLabel;
    this.tvPartialWithdraw = tvPartialWithdraw;
    this.tvPartialWithdrawLabel = tvPartialWithdrawLabel;
    this.tvPayment = tvPayment;
    this.tvPaymentOnLabel = tvPaymentOnLabel;
    this.tvPercentAccrued = tvPercentAccrued;
    this.tvRate = tvRate;
    this.tvRateLabel = tvRateLabel;
    this.tvReceiveDate = tvReceiveDate;
    this.tvReplenishment = tvReplenishment;
    this.tvReplenishmentLabel = tvReplenishmentLabel;
  }

  @NonNull
  public static FragmentDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.fragment_deposit_info and returns the subclass it builds,
    // typed here as this class.
    return ViewDataBinding.<FragmentDepositInfoBinding>inflateInternal(inflater, R.layout.fragment_deposit_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller receives the detached root through getRoot and must
    // add it to a container itself.
    return ViewDataBinding.<FragmentDepositInfoBinding>inflateInternal(inflater, R.layout.fragment_deposit_info, null, false, component);
  }

  public static FragmentDepositInfoBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_deposit_info; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a generic ViewDataBinding, which the cast narrows to this type.
    return (FragmentDepositInfoBinding)bind(component, view, R.layout.fragment_deposit_info);
  }
}
