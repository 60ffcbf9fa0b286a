/*
 * Gives typed access to the two text views, title and value, of the
 * item_additional_iban_pay_confirm_summ layout. It also provides static factories that inflate
 * that layout or bind an existing view of it. The convenience overloads add DataBindingUtil's
 * default component and forward to deprecated overloads, which call ViewDataBinding's helpers with
 * this layout's resource id.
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

public abstract class ItemAdditionalIbanPayConfirmSummBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPaySummTitle;

  @NonNull
  public final AppCompatTextView tvPaySummValue;

  /**
   * Both views must be non-null; each is stored once, after the ViewDataBinding constructor runs.
   */
  protected ItemAdditionalIbanPayConfirmSummBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvPaySummTitle, AppCompatTextView tvPaySummValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPaySummTitle = tvPaySummTitle;
    this.tvPaySummValue = tvPaySummValue;
  }

  @NonNull
  public static ItemAdditionalIbanPayConfirmSummBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalIbanPayConfirmSummBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent and adds the view to it only when attachToRoot is true;
    // root may be null.
    return ViewDataBinding.<ItemAdditionalIbanPayConfirmSummBinding>inflateInternal(inflater, R.layout.item_additional_iban_pay_confirm_summ, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalIbanPayConfirmSummBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalIbanPayConfirmSummBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemAdditionalIbanPayConfirmSummBinding>inflateInternal(inflater, R.layout.item_additional_iban_pay_confirm_summ, null, false, component);
  }

  public static ItemAdditionalIbanPayConfirmSummBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalIbanPayConfirmSummBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding that the library builds for view and this layout id to this type.
    return (ItemAdditionalIbanPayConfirmSummBinding)bind(component, view, R.layout.item_additional_iban_pay_confirm_summ);
  }
}
