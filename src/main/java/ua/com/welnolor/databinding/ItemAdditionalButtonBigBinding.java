package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

/**
 * Holds the six views of item_additional_button_big, including the shimmer wrapper. All fields are
 * final and set only in the constructor.
 */
public abstract class ItemAdditionalButtonBigBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView ivButtonArrowRight;

  @NonNull
  public final AppCompatImageView ivButtonIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView tvButtonDescription;

  @NonNull
  public final TextView tvButtonText;

  /**
   * Two AppCompatImageView and two TextView parameters sit side by side. Swapping either pair
   * still compiles but binds the wrong view, so a subclass must keep this order.
   */
  protected ItemAdditionalButtonBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvContainer, AppCompatImageView ivButtonArrowRight,
      AppCompatImageView ivButtonIcon, ShimmerFrameLayout shimmerView, TextView tvButtonDescription,
      TextView tvButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivButtonArrowRight = ivButtonArrowRight;
    this.ivButtonIcon = ivButtonIcon;
    this.shimmerView = shimmerView;
    this.tvButtonDescription = tvButtonDescription;
    this.tvButtonText = tvButtonText;
  }

  @NonNull
  public static ItemAdditionalButtonBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent to the layout binders. However,
   * you may prefer to call other overload passing the instance explicitly in case a conflict with
   * other Objects of type Object occurs.
   * <p>
   * If you are binding to a specific layout in your code, the binding class you should use is
   * defined as the camel case name of the layout file and the suffix Binding. For example, for a
   * layout layout_sample.xml, the binding class is LayoutSampleBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View. Cannot be null.
   * @param root The ViewGroup to attach the inflated View to as a child. It may be null if the
   *     View is being inflated to be used in another layout.
   * @param attachToRoot Whether the inflated View should be attached as a child of the given root
   *     ViewGroup. If false or root is null, then the View is inflated but not attached.
   * @param component The DataBindingComponent or null to use the default one.
   * @return The ViewDataBinding for the given View. May be null if the View is not the root View
   *     of a data binding layout.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)} with {@link ViewGroup}.
   */
  @Deprecated
  @NonNull
  public static ItemAdditionalButtonBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay item_additional_button_big here and in bind, or the returned binding
    // will not fit this type.
    return ViewDataBinding.<ItemAdditionalButtonBigBinding>inflateInternal(inflater, R.layout.item_additional_button_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalButtonBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent to the layout binders. However,
   * you may prefer to call other overload passing the instance explicitly in case a conflict with
   * other Objects of type Object occurs.
   * <p>
   * If you are binding to a specific layout in your code, the binding class you should use is
   * defined as the camel case name of the layout file and the suffix Binding. For example, for a
   * layout layout_sample.xml, the binding class is LayoutSampleBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View. Cannot be null.
   * @param component The DataBindingComponent or null to use the default one.
   * @return The ViewDataBinding for the given View. May be null if the View is not the root View
   *     of a data binding layout.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)} with {@link View}.
   */
  @Deprecated
  @NonNull
  public static ItemAdditionalButtonBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the returned view detached, with its XML layout parameters unapplied.
    // Adding it to a container is up to the caller.
    return ViewDataBinding.<ItemAdditionalButtonBigBinding>inflateInternal(inflater, R.layout.item_additional_button_big, null, false, component);
  }

  @NonNull
  public static ItemAdditionalButtonBigBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent to the layout binders. However,
   * you may prefer to call other overload passing the instance explicitly in case a conflict with
   * other Objects of type Object occurs.
   * <p>
   * If you are binding to a specific layout in your code, the binding class you should use is
   * defined as the camel case name of the layout file and the suffix Binding. For example, for a
   * layout layout_sample.xml, the binding class is LayoutSampleBinding.
   *
   * @param view The view to be bound.
   * @param component The DataBindingComponent or null to use the default one.
   * @return The ViewDataBinding associated with the given view or null if the view is not a root
   *     View for a data binding layout.
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)} passing null for the component.
   */
  @Deprecated
  @NonNull
  public static ItemAdditionalButtonBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root view of item_additional_button_big is valid here. The cast depends on the
    // library returning the binding for that layout id.
    return (ItemAdditionalButtonBigBinding)bind(component, view, R.layout.item_additional_button_big);
  }
}
