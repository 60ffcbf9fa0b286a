/*
 * Gives typed access to the views of the bottom_sheet_g_pay layout: the title, the card image and
 * number, the description, two MaterialButtons inside a FrameLayout and the close icon. Callers
 * inflate the layout through a static inflate overload or wrap an already inflated view with bind.
 * Every route ends in the ViewDataBinding helpers inflateInternal or bind with
 * R.layout.bottom_sheet_g_pay, and the result is cast to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. The
 * fields are final and set only by the constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

/**
 * Abstract view holder; BottomSheetGPayBindingImpl supplies the view instances and handles
 * rebinds.
 */
public abstract class BottomSheetGPayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddToGPay;

  @NonNull
  public final MaterialButton btnOpenGPay;

  @NonNull
  public final FrameLayout flButtonContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGPay;

  @NonNull
  public final ImageView ivGPayIcon;

  @NonNull
  public final ImageView ivPaymentSystem;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDescriptionBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument goes into the final field at the same position, so subclasses must keep this
   * order exactly.
   */
  protected BottomSheetGPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddToGPay, MaterialButton btnOpenGPay, FrameLayout flButtonContainer,
      ImageView ivClose, ImageView ivGPay, ImageView ivGPayIcon, ImageView ivPaymentSystem,
      ConstraintLayout rootContainer, TextView tvCardNumber, TextView tvDescriptionBody,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToGPay = btnAddToGPay;
    this.btnOpenGPay = btnOpenGPay;
    this.flButtonContainer = flButtonContainer;
    this.ivClose = ivClose;
    this.ivGPay = ivGPay;
    this.ivGPayIcon = ivGPayIcon;
    this.ivPaymentSystem = ivPaymentSystem;
    this.rootContainer = rootContainer;
    this.tvCardNumber = tvCardNumber;
    this.tvDescriptionBody = tvDescriptionBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetGPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetGPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned root view is
    // not added to it.
    return inflateInternal(inflater, R.layout.bottom_sheet_g_pay, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetGPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the view has no parent layout parameters until the
    // caller adds it.
    return inflateInternal(inflater, R.layout.bottom_sheet_g_pay, null, false, component);
  }

  public static BottomSheetGPayBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static BottomSheetGPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_g_pay, the layout id handed to the
    // base bind.
    return (BottomSheetGPayBinding)bind(component, view, R.layout.bottom_sheet_g_pay);
  }
}
