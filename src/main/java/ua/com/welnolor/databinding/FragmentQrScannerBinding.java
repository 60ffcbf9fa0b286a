/*
 * Abstract typed holder for the QR scanner layout, exposing its close image and its
 * CodeScannerView; the static inflate and bind methods all pass R.layout.fragment_qr_scanner to
 * ViewDataBinding helpers, which build a concrete subclass that fills both fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

import ua.com.welnolor.R;

public abstract class FragmentQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Subclasses pass views already cast from their mapped array; both fields are final, so they
   * stay fixed for the binding's life.
   */
  protected FragmentQrScannerBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView ivClose,
      CodeScannerView scannerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.scannerView = scannerView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout params.
   */
  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, null, false, component);
  }

  /**
   * The view must be the root of a fragment_qr_scanner layout, since that layout id drives the
   * lookup.
   */
  public static FragmentQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrScannerBinding)bind(component, view, R.layout.fragment_qr_scanner);
  }
}
