package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class DialogNearestBankFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnGoSections;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llPowerbank;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvKilometers;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWorkSchedule;

  @NonNull
  public final RecyclerView tvWorkScheduleContainer;

  @NonNull
  public final View wifi;

  protected DialogNearestBankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnGoSections,
      AppCompatImageView ivClose,
      LinearLayout llPowerbank,
      androidx.appcompat.widget.AppCompatTextView subtitle,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView tvKilometers,
      androidx.appcompat.widget.AppCompatTextView tvWorkSchedule,
      RecyclerView tvWorkScheduleContainer,
      View wifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoSections = btnGoSections;
    this.ivClose = ivClose;
    this.llPowerbank = llPowerbank;
    this.subtitle = subtitle;
    this.title = title;
    this.tvKilometers = tvKilometers;
    this.tvWorkSchedule = tvWorkSchedule;
    this.tvWorkScheduleContainer = tvWorkScheduleContainer;
    this.wifi = wifi;
  }

  @NonNull
  public static DialogNearestBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_nearest_bank_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogNearestBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNearestBankFragmentBinding>inflateInternal(inflater, R.layout.dialog_nearest_bank_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNearestBankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_nearest_bank_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogNearestBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNearestBankFragmentBinding>inflateInternal(inflater, R.layout.dialog_nearest_bank_fragment, null, false, component);
  }

  public static DialogNearestBankFragmentBinding bind(@NonNull View view) {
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
  public static DialogNearestBankFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNearestBankFragmentBinding)bind(component, view, R.layout.dialog_nearest_bank_fragment);
  }
}
