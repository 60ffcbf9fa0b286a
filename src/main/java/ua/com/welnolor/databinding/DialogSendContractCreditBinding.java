/*
 * Abstract data-binding type for dialog_send_contract_credit. It holds seven final view
 * references, among them an email TextInputLayout with its TextInputEditText. Only
 * DialogSendContractCreditBindingImpl sets them, through the protected constructor. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal and each bind into ViewDataBinding.bind,
 * keyed by this layout's id. The versions without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;

public abstract class DialogSendContractCreditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPhoneNumber;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final AppCompatTextView tvAction;

  /**
   * Called by the Impl with views cast from its mapped slots; the Impl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected DialogSendContractCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvPhoneNumber, TextInputEditText etEmail,
      FrameLayout frameRoot, AppCompatImageView ivBack, ImageView ivSuccess,
      TextInputLayout tiEmail, AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhoneNumber = cvPhoneNumber;
    this.etEmail = etEmail;
    this.frameRoot = frameRoot;
    this.ivBack = ivBack;
    this.ivSuccess = ivSuccess;
    this.tiEmail = tiEmail;
    this.tvAction = tvAction;
  }

  @NonNull
  public static DialogSendContractCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendContractCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded; when it is true, the inflated layout is added to root as well as
    // returned.
    return ViewDataBinding.<DialogSendContractCreditBinding>inflateInternal(inflater, R.layout.dialog_send_contract_credit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendContractCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and its XML layout params are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendContractCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view to a container itself.
    return ViewDataBinding.<DialogSendContractCreditBinding>inflateInternal(inflater, R.layout.dialog_send_contract_credit, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; uses the default component.
   */
  public static DialogSendContractCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendContractCreditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from dialog_send_contract_credit, whose layout id selects
    // the binding class.
    return (DialogSendContractCreditBinding)bind(component, view, R.layout.dialog_send_contract_credit);
  }
}
