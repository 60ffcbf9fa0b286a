package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.R;

public abstract class FragmentOpenMoneyboxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etName;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAction;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessage;

  @NonNull
  public final SelectedCardView viewFromCard;

  protected FragmentOpenMoneyboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etAmount,
      androidx.appcompat.widget.AppCompatEditText etName,
      RecyclerView rvConditions,
      androidx.appcompat.widget.AppCompatTextView tvAction,
      androidx.appcompat.widget.AppCompatTextView tvErrorAmount,
      androidx.appcompat.widget.AppCompatTextView tvMessage,
      SelectedCardView viewFromCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etName = etName;
    this.rvConditions = rvConditions;
    this.tvAction = tvAction;
    this.tvErrorAmount = tvErrorAmount;
    this.tvMessage = tvMessage;
    this.viewFromCard = viewFromCard;
  }

  @NonNull
  public static FragmentOpenMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_moneybox, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenMoneyboxBinding>inflateInternal(inflater, R.layout.fragment_open_moneybox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenMoneyboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_moneybox, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenMoneyboxBinding>inflateInternal(inflater, R.layout.fragment_open_moneybox, null, false, component);
  }

  public static FragmentOpenMoneyboxBinding bind(@NonNull View view) {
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
  public static FragmentOpenMoneyboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenMoneyboxBinding)bind(component, view, R.layout.fragment_open_moneybox);
  }
}
