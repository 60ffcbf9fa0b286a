package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.R;

public abstract class ItemNewMoneyboxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvSelectConditions;

  @NonNull
  public final SelectedCardView viewCard;

  protected ItemNewMoneyboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      AppCompatTextView tvSelectConditions,
      SelectedCardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvSelectConditions = tvSelectConditions;
    this.viewCard = viewCard;
  }

  @NonNull
  public static ItemNewMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_new_moneybox, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewMoneyboxBinding>inflateInternal(inflater, R.layout.item_new_moneybox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewMoneyboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_new_moneybox, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewMoneyboxBinding>inflateInternal(inflater, R.layout.item_new_moneybox, null, false, component);
  }

  public static ItemNewMoneyboxBinding bind(@NonNull View view) {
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
  public static ItemNewMoneyboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewMoneyboxBinding)bind(component, view, R.layout.item_new_moneybox);
  }
}
