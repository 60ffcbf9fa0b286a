package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import ua.com.welnolor.R;

public abstract class ItemSelectCardForDepositBinding extends ViewDataBinding {
  @NonNull
  public final View addition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cardImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardNumber;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivButtonBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProxy;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final com.google.android.material.card.MaterialCardView rbCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContractRef;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDepositName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNextPay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPercent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvValue;

  protected ItemSelectCardForDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addition,
      androidx.appcompat.widget.AppCompatTextView cardAmount,
      androidx.appcompat.widget.AppCompatImageView cardImage,
      androidx.appcompat.widget.AppCompatTextView cardName,
      androidx.appcompat.widget.AppCompatTextView cardNumber,
      com.google.android.material.card.MaterialCardView cardView,
      MaterialCheckBox cbSelect,
      ConstraintLayout container,
      androidx.appcompat.widget.AppCompatImageView icon,
      androidx.appcompat.widget.AppCompatImageView ivButtonBackground,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatImageView ivProxy,
      LinearLayout llProgress,
      com.google.android.material.card.MaterialCardView rbCard,
      androidx.appcompat.widget.AppCompatTextView subtitle,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvContractRef,
      androidx.appcompat.widget.AppCompatTextView tvDate,
      androidx.appcompat.widget.AppCompatTextView tvDepositName,
      androidx.appcompat.widget.AppCompatTextView tvNextPay,
      androidx.appcompat.widget.AppCompatTextView tvPercent,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addition = addition;
    this.cardAmount = cardAmount;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardView = cardView;
    this.cbSelect = cbSelect;
    this.container = container;
    this.icon = icon;
    this.ivButtonBackground = ivButtonBackground;
    this.ivIcon = ivIcon;
    this.ivProxy = ivProxy;
    this.llProgress = llProgress;
    this.rbCard = rbCard;
    this.subtitle = subtitle;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvContractRef = tvContractRef;
    this.tvDate = tvDate;
    this.tvDepositName = tvDepositName;
    this.tvNextPay = tvNextPay;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemSelectCardForDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_card_for_deposit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectCardForDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCardForDepositBinding>inflateInternal(inflater, R.layout.item_select_card_for_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCardForDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_card_for_deposit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectCardForDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCardForDepositBinding>inflateInternal(inflater, R.layout.item_select_card_for_deposit, null, false, component);
  }

  public static ItemSelectCardForDepositBinding bind(@NonNull View view) {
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
  public static ItemSelectCardForDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectCardForDepositBinding)bind(component, view, R.layout.item_select_card_for_deposit);
  }
}
