/*
 * Binds the fragment_barcode_discount layout to typed view fields, so callers reach its seven
 * views without looking each one up. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind on a tree that is already inflated. The forms without a component argument
 * fill in DataBindingUtil's default binding component. The abstract class only stores views; a
 * concrete subclass decides which found view goes into which field through the protected
 * constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentBarcodeDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView dynamicBarcodeIV;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final ImageView staticBarcodeIV;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Receives views already found in the inflated tree and keeps them for the binding's lifetime;
   * _localFieldCount, the number of observable fields the subclass watches, is passed to the base
   * class unchanged.
   */
  protected FragmentBarcodeDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, ImageView dynamicBarcodeIV, ConstraintLayout layout,
      AppCompatTextView nextButton, TextView numberTextView, ImageView staticBarcodeIV,
      ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.dynamicBarcodeIV = dynamicBarcodeIV;
    this.layout = layout;
    this.nextButton = nextButton;
    this.numberTextView = numberTextView;
    this.staticBarcodeIV = staticBarcodeIV;
    this.toolbarView = toolbarView;
  }

  /**
   * root supplies layout parameters for the inflated root view; with attachToRoot true the new
   * tree is also added to root.
   */
  @NonNull
  public static FragmentBarcodeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeDiscountBinding>inflateInternal(inflater, R.layout.fragment_barcode_discount, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is inflated detached and the layout_ attributes of its root
   * element give no layout parameters until it is added to a parent.
   */
  @NonNull
  public static FragmentBarcodeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeDiscountBinding>inflateInternal(inflater, R.layout.fragment_barcode_discount, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static FragmentBarcodeDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's general ViewDataBinding result to this type.
    return (FragmentBarcodeDiscountBinding)bind(component, view, R.layout.fragment_barcode_discount);
  }
}
