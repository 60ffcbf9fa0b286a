/*
 * Gives typed access to the eight views of the item_moneybox layout, seven text views and a
 * SelectedCardView, and builds the layout by inflating it or by binding an existing view. The
 * subclass in the next file locates each view and passes it to the protected constructor, which
 * stores it in a final field. The overloads without a component argument supply DataBindingUtil's
 * default component. They defer to the deprecated overloads, which give this layout's id to
 * ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;

public abstract class ItemMoneyboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvConditions;

  @NonNull
  public final AppCompatTextView tvCreditGroup;

  @NonNull
  public final AppCompatTextView tvDebitGroup;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvOpenCardLabel;

  @NonNull
  public final AppCompatTextView tvRegularGroup;

  @NonNull
  public final AppCompatTextView tvRoundGroup;

  /**
   * A custom view from the app's own views package, taken from mapped index 2 in the
   * implementation.
   */
  @NonNull
  public final SelectedCardView viewCard;

  protected ItemMoneyboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvConditions, AppCompatTextView tvCreditGroup,
      AppCompatTextView tvDebitGroup, AppCompatTextView tvEdit, AppCompatTextView tvOpenCardLabel,
      AppCompatTextView tvRegularGroup, AppCompatTextView tvRoundGroup,
      SelectedCardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConditions = tvConditions;
    this.tvCreditGroup = tvCreditGroup;
    this.tvDebitGroup = tvDebitGroup;
    this.tvEdit = tvEdit;
    this.tvOpenCardLabel = tvOpenCardLabel;
    this.tvRegularGroup = tvRegularGroup;
    this.tvRoundGroup = tvRoundGroup;
    this.viewCard = viewCard;
  }

  @NonNull
  public static ItemMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyboxBinding>inflateInternal(inflater, R.layout.item_moneybox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyboxBinding>inflateInternal(inflater, R.layout.item_moneybox, null, false, component);
  }

  public static ItemMoneyboxBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind for item_moneybox to this type.
    return (ItemMoneyboxBinding)bind(component, view, R.layout.item_moneybox);
  }
}
