/*
 * Declares the data binding for the view_share_qr layout, with seven typed view fields: a
 * ConstraintLayout, a MaterialCardView, two AppCompatImageViews and three AppCompatTextViews.
 * Creation runs only through the static factories: the non-deprecated inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding with R.layout.view_share_qr and return the result as this type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ViewShareQrBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQrContainer;

  @NonNull
  public final MaterialCardView cvSharedQr;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final AppCompatImageView ivSharedQr;

  @NonNull
  public final AppCompatTextView tvBandDescription;

  @NonNull
  public final AppCompatTextView tvQrTitle;

  @NonNull
  public final AppCompatTextView tvQrUserName;

  /**
   * The arguments after _localFieldCount are stored directly and follow field-name order. A
   * subclass passing views in another order would silently put them into the wrong fields, since
   * several share a type.
   */
  protected ViewShareQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQrContainer, MaterialCardView cvSharedQr, AppCompatImageView ivBankLogo,
      AppCompatImageView ivSharedQr, AppCompatTextView tvBandDescription,
      AppCompatTextView tvQrTitle, AppCompatTextView tvQrUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQrContainer = clQrContainer;
    this.cvSharedQr = cvSharedQr;
    this.ivBankLogo = ivBankLogo;
    this.ivSharedQr = ivSharedQr;
    this.tvBandDescription = tvBandDescription;
    this.tvQrTitle = tvQrTitle;
    this.tvQrUserName = tvQrUserName;
  }

  @NonNull
  public static ViewShareQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding builds view_share_qr here. When attachToRoot is true, the inflated tree is
    // added to root.
    return ViewDataBinding.<ViewShareQrBinding>inflateInternal(inflater, R.layout.view_share_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShareQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree detached until the caller attaches
    // its root.
    return ViewDataBinding.<ViewShareQrBinding>inflateInternal(inflater, R.layout.view_share_qr, null, false, component);
  }

  public static ViewShareQrBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareQrBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is asked for the view_share_qr layout, so the cast only holds when view
    // is the root of that layout.
    return (ViewShareQrBinding)bind(component, view, R.layout.view_share_qr);
  }
}
