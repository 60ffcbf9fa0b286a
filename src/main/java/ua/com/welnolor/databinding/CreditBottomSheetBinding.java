package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

/**
 * Binds R.layout.credit_bottom_sheet, which has a title, a close icon, an item list and a next
 * button. btnNext is an AppCompatTextView rather than a Button, so it only acts as a button
 * through listeners the caller sets.
 */
public abstract class CreditBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  protected CreditBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, AppCompatImageView ivClose, RecyclerView rvItems, TextView tvTitle) {
    // The super call must come first. The final view fields can only be assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CreditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Prefer this overload to the one taking an Object
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CreditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditBottomSheetBinding>inflateInternal(inflater, R.layout.credit_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CreditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CreditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. Use this when a dialog or sheet supplies its own container later.
    return ViewDataBinding.<CreditBottomSheetBinding>inflateInternal(inflater, R.layout.credit_bottom_sheet, null, false, component);
  }

  public static CreditBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  public static CreditBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated credit_bottom_sheet view without inflating again.
    return (CreditBottomSheetBinding)bind(component, view, R.layout.credit_bottom_sheet);
  }
}
