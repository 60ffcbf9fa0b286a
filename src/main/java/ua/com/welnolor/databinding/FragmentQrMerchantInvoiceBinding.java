/*
 * Typed references to the views of the fragment_qr_merchant_invoice layout, including a nested
 * binding for an included item layout, plus static factories that inflate or bind it. Each factory
 * goes through ViewDataBinding, which resolves the layout id to a concrete subclass. That subclass
 * finds the views and passes them to the protected constructor in parameter order. This class
 * stores them in final fields for callers.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

public abstract class FragmentQrMerchantInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNextDefault;

  /**
   * An AppCompatTextView despite its prefix, unlike btnNextDefault, so MaterialButton methods are
   * not available on it.
   */
  @NonNull
  public final AppCompatTextView btnNextGreen;

  @NonNull
  public final FrameLayout fIvStatusContainer;

  @NonNull
  public final LinearLayout flButtons;

  @NonNull
  public final ConstraintLayout header;

  /**
   * A nested binding object for an included layout rather than a view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final ItemTransactionInvoiceInfoBinding include;

  @NonNull
  public final AppCompatImageView ivArchive;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout ivBackContainer;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivMerchant;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llIncludeContainer;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llNextContainer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMerchantDark;

  @NonNull
  public final AppCompatTextView tvMerchantGray;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Plain View references; the binding sets no color or size on them.
   */
  @NonNull
  public final View vScanColor;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpace1;

  @NonNull
  public final View vSpaceBottom;

  /**
   * Parameters follow alphabetical field order, so a subclass must supply each value at its
   * matching position. Two AppCompatTextView, AppCompatImageView or View arguments swapped would
   * still compile and put the wrong view in a field. include is a binding, not a view, and is
   * stored as given.
   */
  protected FragmentQrMerchantInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnNextDefault,
      AppCompatTextView btnNextGreen, FrameLayout fIvStatusContainer, LinearLayout flButtons,
      ConstraintLayout header, ItemTransactionInvoiceInfoBinding include,
      AppCompatImageView ivArchive, AppCompatImageView ivBack, FrameLayout ivBackContainer,
      AppCompatImageView ivDownload, AppCompatImageView ivMerchant, AppCompatImageView ivQr,
      AppCompatImageView ivShare, AppCompatImageView ivStatus, LinearLayout llIncludeContainer,
      LinearLayout llMerchant, LinearLayout llNextContainer, CoordinatorLayout mainContent,
      AppCompatTextView tvAmount, AppCompatTextView tvDesc, AppCompatTextView tvMerchantDark,
      AppCompatTextView tvMerchantGray, AppCompatTextView tvStatus, AppCompatTextView tvTime,
      View vScanColor, View vSpace, View vSpace1, View vSpaceBottom) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNextDefault = btnNextDefault;
    this.btnNextGreen = btnNextGreen;
    this.fIvStatusContainer = fIvStatusContainer;
    this.flButtons = flButtons;
    this.header = header;
    this.include = include;
    this.ivArchive = ivArchive;
    this.ivBack = ivBack;
    this.ivBackContainer = ivBackContainer;
    this.ivDownload = ivDownload;
    this.ivMerchant = ivMerchant;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.llIncludeContainer = llIncludeContainer;
    this.llMerchant = llMerchant;
    this.llNextContainer = llNextContainer;
    this.mainContent = mainContent;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvMerchantDark = tvMerchantDark;
    this.tvMerchantGray = tvMerchantGray;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vScanColor = vScanColor;
    this.vSpace = vSpace;
    this.vSpace1 = vSpace1;
    this.vSpaceBottom = vSpaceBottom;
  }

  @NonNull
  public static FragmentQrMerchantInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrMerchantInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached even if attachToRoot is true, and the root view gets
    // no parent layout params.
    return ViewDataBinding.<FragmentQrMerchantInvoiceBinding>inflateInternal(inflater, R.layout.fragment_qr_merchant_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrMerchantInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrMerchantInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view returns detached.
    return ViewDataBinding.<FragmentQrMerchantInvoiceBinding>inflateInternal(inflater, R.layout.fragment_qr_merchant_invoice, null, false, component);
  }

  public static FragmentQrMerchantInvoiceBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrMerchantInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on the view if one exists. Otherwise the view must be
    // this layout's root, and the layout id selects the subclass behind the cast.
    return (FragmentQrMerchantInvoiceBinding)bind(component, view, R.layout.fragment_qr_merchant_invoice);
  }
}
