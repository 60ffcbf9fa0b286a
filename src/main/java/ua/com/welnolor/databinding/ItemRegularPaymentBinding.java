package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemRegularPaymentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountTvAdditional;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView circleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateTvPoint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView declineTv;

  @NonNull
  public final FrameLayout frameLay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImageStatements;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView periodTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView statusIv;

  @NonNull
  public final View stokeView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView typeIv;

  protected ItemRegularPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView amountTv,
      androidx.appcompat.widget.AppCompatTextView amountTvAdditional,
      androidx.appcompat.widget.AppCompatImageView circleView,
      androidx.appcompat.widget.AppCompatTextView dateTvPoint,
      androidx.appcompat.widget.AppCompatTextView declineTv,
      FrameLayout frameLay,
      androidx.appcompat.widget.AppCompatImageView ivImageStatements,
      androidx.appcompat.widget.AppCompatTextView periodTv,
      androidx.appcompat.widget.AppCompatImageView statusIv,
      View stokeView,
      androidx.appcompat.widget.AppCompatTextView titleTv,
      androidx.appcompat.widget.AppCompatImageView typeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.amountTvAdditional = amountTvAdditional;
    this.circleView = circleView;
    this.dateTvPoint = dateTvPoint;
    this.declineTv = declineTv;
    this.frameLay = frameLay;
    this.ivImageStatements = ivImageStatements;
    this.periodTv = periodTv;
    this.statusIv = statusIv;
    this.stokeView = stokeView;
    this.titleTv = titleTv;
    this.typeIv = typeIv;
  }

  @NonNull
  public static ItemRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_regular_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegularPaymentBinding>inflateInternal(inflater, R.layout.item_regular_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegularPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_regular_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegularPaymentBinding>inflateInternal(inflater, R.layout.item_regular_payment, null, false, component);
  }

  public static ItemRegularPaymentBinding bind(@NonNull View view) {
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
  public static ItemRegularPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegularPaymentBinding)bind(component, view, R.layout.item_regular_payment);
  }
}
