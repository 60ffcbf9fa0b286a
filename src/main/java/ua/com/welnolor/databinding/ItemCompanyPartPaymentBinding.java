/*
 * Exposes the two text views, the Material ShapeableImageView, a plain image view and the linear
 * layout of the item_company_part_payment layout as final fields of one binding object. A caller
 * either inflates the layout through the inflate overloads or wraps an existing root view through
 * bind. Each path ends in a ViewDataBinding call carrying R.layout.item_company_part_payment.
 * Overloads that lack a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ua.com.welnolor.R;

/**
 * Abstract base, so the object the factories return is typed as this class and comes from the data
 * binding library rather than from a direct constructor call.
 */
public abstract class ItemCompanyPartPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ShapeableImageView iconIv;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout textsLay;

  /**
   * Each view argument is stored once in its same-named final field, so the references stay fixed
   * for the binding's lifetime. The two TextView parameters come first and share a type, so
   * swapping them positionally would still compile.
   */
  protected ItemCompanyPartPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companyTv, TextView descriptionTv,
      ShapeableImageView iconIv, ImageView imageView16, LinearLayout textsLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyTv = companyTv;
    this.descriptionTv = descriptionTv;
    this.iconIv = iconIv;
    this.imageView16 = imageView16;
    this.textsLay = textsLay;
  }

  @NonNull
  public static ItemCompanyPartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When root is null, attachToRoot has nothing to attach
    // to and the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCompanyPartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyPartPaymentBinding>inflateInternal(inflater, R.layout.item_company_part_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyPartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with root null and attachToRoot false, per the
    // arguments hard-coded in the overload below. Useful when the parent is not known yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCompanyPartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyPartPaymentBinding>inflateInternal(inflater, R.layout.item_company_part_payment, null, false, component);
  }

  /**
   * Use this on a view already inflated from item_company_part_payment. The base bind returns a
   * general ViewDataBinding, so the deprecated overload casts the result to this type.
   */
  public static ItemCompanyPartPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCompanyPartPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompanyPartPaymentBinding)bind(component, view, R.layout.item_company_part_payment);
  }
}
