/*
 * Holds typed references to the views of the fragment_parking_pay layout and provides static
 * factories that inflate or bind that layout. Each factory returns the concrete subclass that the
 * data binding library picks for the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call inflateInternal
 * or bind with R.layout.fragment_parking_pay. The abstract class keeps no binding state of its
 * own: dirty flags and rebinding live in FragmentParkingPayBindingImpl, whose private constructor
 * supplies every view field.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;

public abstract class FragmentParkingPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText carNumberInput;

  @NonNull
  public final SelectedCardView cardFromView;

  @NonNull
  public final ConstraintLayout constraintLayout35;

  @NonNull
  public final ConstraintLayout constraintLayout36;

  @NonNull
  public final ImageView icMinus;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final RecyclerView rvCars;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCardTxt;

  @NonNull
  public final AppCompatTextView tvFastSelection;

  @NonNull
  public final AppCompatTextView tvInputNumber;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvParkingAmount;

  @NonNull
  public final AppCompatTextView tvParkingTime;

  @NonNull
  public final AppCompatTextView tvParkingTimeInfo;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvToPay;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * Parameters follow the field order, not the slot order of the layout. The subclass casts each
   * bindings entry to the parameter type, so if a view's class changes in the layout, the failure
   * is a ClassCastException at that cast.
   */
  protected FragmentParkingPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText carNumberInput, SelectedCardView cardFromView, ConstraintLayout constraintLayout35,
      ConstraintLayout constraintLayout36, ImageView icMinus, ImageView icPlus,
      AppCompatImageView ivAdditional, AppCompatImageView ivBack, AppCompatImageView ivEnd,
      LinearLayout linearLayout8, LinearLayout linearLayout9, AppCompatTextView nextBtn,
      ConstraintLayout nextLay, RecyclerView rvCars, Toolbar toolbar,
      AppCompatTextView tvCardTxt, AppCompatTextView tvFastSelection,
      AppCompatTextView tvInputNumber, AppCompatTextView tvLabel,
      AppCompatTextView tvParkingAmount, AppCompatTextView tvParkingTime,
      AppCompatTextView tvParkingTimeInfo, AppCompatTextView tvSubtitle, AppCompatTextView tvTime,
      AppCompatTextView tvToPay, AppCompatTextView tvTotalAmount) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumberInput = carNumberInput;
    this.cardFromView = cardFromView;
    this.constraintLayout35 = constraintLayout35;
    this.constraintLayout36 = constraintLayout36;
    this.icMinus = icMinus;
    this.icPlus = icPlus;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.rvCars = rvCars;
    this.toolbar = toolbar;
    this.tvCardTxt = tvCardTxt;
    this.tvFastSelection = tvFastSelection;
    this.tvInputNumber = tvInputNumber;
    this.tvLabel = tvLabel;
    this.tvParkingAmount = tvParkingAmount;
    this.tvParkingTime = tvParkingTime;
    this.tvParkingTimeInfo = tvParkingTimeInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvToPay = tvToPay;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * With attachToRoot false, root only supplies LayoutParams for the inflated root view and the
   * view is not added. With attachToRoot true, the view is added to root.
   */
  @NonNull
  public static FragmentParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which uses the layout id to construct the
    // matching binding class, so the generic return type matches this layout.
    return ViewDataBinding.<FragmentParkingPayBinding>inflateInternal(inflater, R.layout.fragment_parking_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches. The root view's layout_ attributes then have no
    // parent to turn them into LayoutParams, so whoever adds the view later must supply params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingPayBinding>inflateInternal(inflater, R.layout.fragment_parking_pay, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_parking_pay; the view passed should be
   * that layout's root.
   */
  public static FragmentParkingPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentParkingPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding class from the same layout id that inflate
    // uses.
    return (FragmentParkingPayBinding)bind(component, view, R.layout.fragment_parking_pay);
  }
}
