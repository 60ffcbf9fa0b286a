package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class CardPayDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardFromContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cardImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardNumber;

  protected CardPayDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cardFromContainer,
      androidx.appcompat.widget.AppCompatImageView cardImage,
      androidx.appcompat.widget.AppCompatTextView cardAmount,
      androidx.appcompat.widget.AppCompatTextView cardName,
      androidx.appcompat.widget.AppCompatTextView cardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFromContainer = cardFromContainer;
    this.cardImage = cardImage;
    this.cardAmount = cardAmount;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
  }

  @NonNull
  public static CardPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.card_pay_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CardPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPayDataBinding>inflateInternal(inflater, R.layout.card_pay_data, root, attachToRoot, component);
  }

  @NonNull
  public static CardPayDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.card_pay_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CardPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardPayDataBinding>inflateInternal(inflater, R.layout.card_pay_data, null, false, component);
  }

  public static CardPayDataBinding bind(@NonNull View view) {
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
  public static CardPayDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardPayDataBinding)bind(component, view, R.layout.card_pay_data);
  }
}
