package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import ua.com.welnolor.R;

public abstract class BottomSheetSelectCardForDepositBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat rbAddToDeposit;

  @NonNull
  public final MaterialCardView rbPayToCard;

  @NonNull
  public final MaterialButton rbPayToFilial;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddToDeposit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPayToCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPayToFilial;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView viewDisableList;

  protected BottomSheetSelectCardForDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat rbAddToDeposit,
      MaterialCardView rbPayToCard,
      MaterialButton rbPayToFilial,
      androidx.recyclerview.widget.RecyclerView rvItems,
      androidx.appcompat.widget.AppCompatTextView tvAddToDeposit,
      androidx.appcompat.widget.AppCompatTextView tvBack,
      androidx.appcompat.widget.AppCompatTextView tvPayToCard,
      androidx.appcompat.widget.AppCompatTextView tvPayToFilial,
      androidx.appcompat.widget.AppCompatTextView tvSave,
      androidx.recyclerview.widget.RecyclerView viewDisableList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAddToDeposit = rbAddToDeposit;
    this.rbPayToCard = rbPayToCard;
    this.rbPayToFilial = rbPayToFilial;
    this.rvItems = rvItems;
    this.tvAddToDeposit = tvAddToDeposit;
    this.tvBack = tvBack;
    this.tvPayToCard = tvPayToCard;
    this.tvPayToFilial = tvPayToFilial;
    this.tvSave = tvSave;
    this.viewDisableList = viewDisableList;
  }

  @NonNull
  public static BottomSheetSelectCardForDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_card_for_deposit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSelectCardForDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectCardForDepositBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_card_for_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectCardForDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_card_for_deposit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSelectCardForDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectCardForDepositBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_card_for_deposit, null, false, component);
  }

  public static BottomSheetSelectCardForDepositBinding bind(@NonNull View view) {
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
  public static BottomSheetSelectCardForDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSelectCardForDepositBinding)bind(component, view, R.layout.bottom_sheet_select_card_for_deposit);
  }
}
