package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.views.motion.ToolbarView;
import ua.com.welnolor.R;

public abstract class FragmentRefundTransferBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountTotalTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountTv;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAmountComiss;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonInfoComiss;

  @NonNull
  public final ua.com.welnolor.views.motion.CardFromNew cardAmountView;

  @NonNull
  public final ua.com.welnolor.views.motion.CardFromNew cardFeeView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView comissTotalTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView countryTv;

  @NonNull
  public final com.google.android.material.button.MaterialButton nextBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView personTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView refundTv;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView transferNumberTv;

  protected FragmentRefundTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView amountTotalTv,
      androidx.appcompat.widget.AppCompatTextView amountTv,
      com.google.android.material.button.MaterialButton buttonAmountComiss,
      com.google.android.material.button.MaterialButton buttonInfoComiss,
      ua.com.welnolor.views.motion.CardFromNew cardAmountView,
      ua.com.welnolor.views.motion.CardFromNew cardFeeView,
      androidx.appcompat.widget.AppCompatTextView comissTotalTv,
      androidx.appcompat.widget.AppCompatTextView countryTv,
      com.google.android.material.button.MaterialButton nextBtn,
      androidx.appcompat.widget.AppCompatTextView personTv,
      androidx.appcompat.widget.AppCompatTextView refundTv,
      ToolbarView toolbarView,
      androidx.appcompat.widget.AppCompatTextView transferNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTotalTv = amountTotalTv;
    this.amountTv = amountTv;
    this.buttonAmountComiss = buttonAmountComiss;
    this.buttonInfoComiss = buttonInfoComiss;
    this.cardAmountView = cardAmountView;
    this.cardFeeView = cardFeeView;
    this.comissTotalTv = comissTotalTv;
    this.countryTv = countryTv;
    this.nextBtn = nextBtn;
    this.personTv = personTv;
    this.refundTv = refundTv;
    this.toolbarView = toolbarView;
    this.transferNumberTv = transferNumberTv;
  }

  @NonNull
  public static FragmentRefundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_refund_transfer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRefundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundTransferBinding>inflateInternal(inflater, R.layout.fragment_refund_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_refund_transfer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRefundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundTransferBinding>inflateInternal(inflater, R.layout.fragment_refund_transfer, null, false, component);
  }

  public static FragmentRefundTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRefundTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefundTransferBinding)bind(component, view, R.layout.fragment_refund_transfer);
  }
}
