package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class DialogVygodaPayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvText1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAction;

  protected DialogVygodaPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon1,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvError,
      androidx.appcompat.widget.AppCompatTextView tvText1,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      com.google.android.material.button.MaterialButton btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.tvAmount = tvAmount;
    this.tvError = tvError;
    this.tvText1 = tvText1;
    this.tvTitle = tvTitle;
    this.btnAction = btnAction;
  }

  @NonNull
  public static DialogVygodaPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_vygoda_payout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogVygodaPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVygodaPayoutBinding>inflateInternal(inflater, R.layout.dialog_vygoda_payout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVygodaPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_vygoda_payout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogVygodaPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVygodaPayoutBinding>inflateInternal(inflater, R.layout.dialog_vygoda_payout, null, false, component);
  }

  public static DialogVygodaPayoutBinding bind(@NonNull View view) {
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
  public static DialogVygodaPayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVygodaPayoutBinding)bind(component, view, R.layout.dialog_vygoda_payout);
  }
}
