/*
 * Gives typed access to the item_moneybox_condition layout's ConstraintLayout, icon, switch and
 * two text views, and builds the layout by inflating it or by binding an existing view. A subclass
 * locates the views and passes them to the protected constructor, which keeps them in final fields
 * for callers. Each overload without a component argument supplies DataBindingUtil's default
 * component and calls the deprecated overload, which passes this layout's id to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemMoneyboxConditionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * A platform android.widget.Switch, not an AppCompat or Material switch.
   */
  @NonNull
  public final Switch swTermination;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemMoneyboxConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivIcon, Switch swTermination,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.swTermination = swTermination;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMoneyboxConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyboxConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id. With attachToRoot false the view is not added to root, which only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMoneyboxConditionBinding>inflateInternal(inflater, R.layout.item_moneybox_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyboxConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyboxConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the result is detached.
    return ViewDataBinding.<ItemMoneyboxConditionBinding>inflateInternal(inflater, R.layout.item_moneybox_condition, null, false, component);
  }

  public static ItemMoneyboxConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyboxConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned by ViewDataBinding's static bind for item_moneybox_condition.
    return (ItemMoneyboxConditionBinding)bind(component, view, R.layout.item_moneybox_condition);
  }
}
