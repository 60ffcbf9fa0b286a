/*
 * Exposes the four views of fragment_send_contract_to_email, an email input with its layout
 * wrapper, a custom toolbar and an action text, as final fields filled by a subclass through the
 * protected constructor. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated. Overloads
 * without a component forward with DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentSendContractToEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvAction;

  /**
   * Arguments go in field-name order; a subclass must match this order and pass views of exactly
   * these types.
   */
  protected FragmentSendContractToEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etEmail, TextInputLayout tiEmail,
      ToolbarView toolbarView, AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tiEmail = tiEmail;
    this.toolbarView = toolbarView;
    this.tvAction = tvAction;
  }

  @NonNull
  public static FragmentSendContractToEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendContractToEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendContractToEmailBinding>inflateInternal(inflater, R.layout.fragment_send_contract_to_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendContractToEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendContractToEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached tree that the caller must attach.
    return ViewDataBinding.<FragmentSendContractToEmailBinding>inflateInternal(inflater, R.layout.fragment_send_contract_to_email, null, false, component);
  }

  /**
   * The view must be the root of a fragment_send_contract_to_email tree, because the result is
   * cast to this type.
   */
  public static FragmentSendContractToEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendContractToEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSendContractToEmailBinding)bind(component, view, R.layout.fragment_send_contract_to_email);
  }
}
