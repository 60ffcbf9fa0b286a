/*
 * Exposes the item_round_moneybox layout as typed fields: two LinearLayouts, llRoundTo10 and
 * llRoundTo100, and three AppCompat text views, tvRoundDescription, tvTo10 and tvTo100. The static
 * inflate overloads build the views and the binding in one call, while bind attaches a binding to
 * a view inflated earlier from this layout. Every overload goes through ViewDataBinding with the
 * layout id; the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemRoundMoneyboxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoundTo10;

  @NonNull
  public final LinearLayout llRoundTo100;

  @NonNull
  public final AppCompatTextView tvRoundDescription;

  @NonNull
  public final AppCompatTextView tvTo10;

  @NonNull
  public final AppCompatTextView tvTo100;

  /**
   * A concrete subclass passes in the five views after finding them in the inflated tree. Because
   * the fields are final, each binding keeps the same views for its whole life.
   */
  protected ItemRoundMoneyboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoundTo10, LinearLayout llRoundTo100, AppCompatTextView tvRoundDescription,
      AppCompatTextView tvTo10, AppCompatTextView tvTo100) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoundTo10 = llRoundTo10;
    this.llRoundTo100 = llRoundTo100;
    this.tvRoundDescription = tvRoundDescription;
    this.tvTo10 = tvTo10;
    this.tvTo100 = tvTo100;
  }

  public static @NonNull ItemRoundMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies layout parameters for the inflated view; attachToRoot
   * chooses whether that view is also added to root.
   */
  @Deprecated
  public static @NonNull ItemRoundMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoundMoneyboxBinding>inflateInternal(inflater, R.layout.item_round_moneybox, root, attachToRoot, component);
  }

  public static @NonNull ItemRoundMoneyboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull ItemRoundMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemRoundMoneyboxBinding>inflateInternal(inflater, R.layout.item_round_moneybox, null, false, component);
  }

  /**
   * Only a view from item_round_moneybox fits here, since that layout id decides which binding is
   * built; the returned value is typed to this class by the cast in the overload below.
   */
  public static @NonNull ItemRoundMoneyboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull ItemRoundMoneyboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRoundMoneyboxBinding)bind(component, view, R.layout.item_round_moneybox);
  }
}
