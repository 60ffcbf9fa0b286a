package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

/**
 * Holds the seven views of item_additional_button_dia_actualization: a card, an inner constraint
 * container, icon, arrow, shimmer wrapper and two text views. All fields are final and set only in
 * the constructor.
 */
public abstract class ItemAdditionalButtonDiaActualizationBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBtnContainer;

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
  public final AppCompatTextView tvInfo;

  /**
   * The two AppCompatImageView parameters are adjacent and share a type. Swapping them compiles
   * but binds the arrow and the icon to each other, so a subclass must keep this order.
   */
  protected ItemAdditionalButtonDiaActualizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBtnContainer, MaterialCardView cvContainer,
      AppCompatImageView ivButtonArrowRight, AppCompatImageView ivButtonIcon,
      ShimmerFrameLayout shimmerView, TextView tvButtonDescription, AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtnContainer = clBtnContainer;
    this.cvContainer = cvContainer;
    this.ivButtonArrowRight = ivButtonArrowRight;
    this.ivButtonIcon = ivButtonIcon;
    this.shimmerView = shimmerView;
    this.tvButtonDescription = tvButtonDescription;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemAdditionalButtonDiaActualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path reaches inflateInternal.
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
  public static ItemAdditionalButtonDiaActualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id must stay item_additional_button_dia_actualization here and in bind, or the
    // binding created will not fit the returned type.
    return ViewDataBinding.<ItemAdditionalButtonDiaActualizationBinding>inflateInternal(inflater, R.layout.item_additional_button_dia_actualization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalButtonDiaActualizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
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
  public static ItemAdditionalButtonDiaActualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the view detached, with its XML layout parameters unapplied.
    // Attaching it is left to the caller.
    return ViewDataBinding.<ItemAdditionalButtonDiaActualizationBinding>inflateInternal(inflater, R.layout.item_additional_button_dia_actualization, null, false, component);
  }

  @NonNull
  public static ItemAdditionalButtonDiaActualizationBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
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
  public static ItemAdditionalButtonDiaActualizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root view of item_additional_button_dia_actualization is valid here. The cast depends
    // on the library returning the binding for that layout id.
    return (ItemAdditionalButtonDiaActualizationBinding)bind(component, view, R.layout.item_additional_button_dia_actualization);
  }
}
