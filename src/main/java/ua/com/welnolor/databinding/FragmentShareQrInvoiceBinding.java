package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class FragmentShareQrInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNextGreen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAvatarContact;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMerchant;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llNextContainer;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final RecyclerView rvMessengers;

  @NonNull
  public final AppCompatTextView tvUrl;

  protected FragmentShareQrInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNextGreen,
      androidx.appcompat.widget.AppCompatImageView ivAvatarContact,
      androidx.appcompat.widget.AppCompatImageView ivMerchant,
      androidx.appcompat.widget.AppCompatImageView ivShare,
      LinearLayout llNextContainer,
      AppCompatEditText phoneInput,
      RecyclerView rvMessengers,
      AppCompatTextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextGreen = btnNextGreen;
    this.ivAvatarContact = ivAvatarContact;
    this.ivMerchant = ivMerchant;
    this.ivShare = ivShare;
    this.llNextContainer = llNextContainer;
    this.phoneInput = phoneInput;
    this.rvMessengers = rvMessengers;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static FragmentShareQrInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share_qr_invoice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShareQrInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareQrInvoiceBinding>inflateInternal(inflater, R.layout.fragment_share_qr_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareQrInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share_qr_invoice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShareQrInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareQrInvoiceBinding>inflateInternal(inflater, R.layout.fragment_share_qr_invoice, null, false, component);
  }

  public static FragmentShareQrInvoiceBinding bind(@NonNull View view) {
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
  public static FragmentShareQrInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareQrInvoiceBinding)bind(component, view, R.layout.fragment_share_qr_invoice);
  }
}
