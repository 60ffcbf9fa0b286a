package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class DialogVygodaBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dynamicBarcodeIV;

  @NonNull
  public final ItemActiveLoyaltyProgramBinding loyaltyProgram;

  protected DialogVygodaBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dynamicBarcodeIV,
      ItemActiveLoyaltyProgramBinding loyaltyProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicBarcodeIV = dynamicBarcodeIV;
    this.loyaltyProgram = loyaltyProgram;
  }

  @NonNull
  public static DialogVygodaBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_vygoda_barcode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogVygodaBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVygodaBarcodeBinding>inflateInternal(inflater, R.layout.dialog_vygoda_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVygodaBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_vygoda_barcode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogVygodaBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVygodaBarcodeBinding>inflateInternal(inflater, R.layout.dialog_vygoda_barcode, null, false, component);
  }

  public static DialogVygodaBarcodeBinding bind(@NonNull View view) {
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
  public static DialogVygodaBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVygodaBarcodeBinding)bind(component, view, R.layout.dialog_vygoda_barcode);
  }
}
