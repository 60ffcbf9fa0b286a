package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.R;

public abstract class FragmentOneClickQuickCashBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnChange;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAvailableValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEds;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPayment;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSrok;

  @NonNull
  public final SelectedCardView viewFromCard;

  protected FragmentOneClickQuickCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnChange,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView tvAvailableValue,
      androidx.appcompat.widget.AppCompatTextView tvEds,
      androidx.appcompat.widget.AppCompatTextView tvPayment,
      androidx.appcompat.widget.AppCompatTextView tvSrok,
      SelectedCardView viewFromCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnNext = btnNext;
    this.title = title;
    this.tvAvailableValue = tvAvailableValue;
    this.tvEds = tvEds;
    this.tvPayment = tvPayment;
    this.tvSrok = tvSrok;
    this.viewFromCard = viewFromCard;
  }

  @NonNull
  public static FragmentOneClickQuickCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_one_click_quick_cash, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOneClickQuickCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneClickQuickCashBinding>inflateInternal(inflater, R.layout.fragment_one_click_quick_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneClickQuickCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_one_click_quick_cash, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOneClickQuickCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneClickQuickCashBinding>inflateInternal(inflater, R.layout.fragment_one_click_quick_cash, null, false, component);
  }

  public static FragmentOneClickQuickCashBinding bind(@NonNull View view) {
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
  public static FragmentOneClickQuickCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOneClickQuickCashBinding)bind(component, view, R.layout.fragment_one_click_quick_cash);
  }
}
