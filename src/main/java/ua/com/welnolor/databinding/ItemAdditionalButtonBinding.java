package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

/**
 * Holds the nine views of item_additional_button. The card cvContentContainer is the layout root,
 * and clContainer sits inside it. All fields are final and assigned only in the constructor.
 */
public abstract class ItemAdditionalButtonBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialCardView cvContentContainer;

  @NonNull
  public final AppCompatImageView ivAddition;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMarkerNew;

  @NonNull
  public final AppCompatRadioButton rbSelect;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvText;

  /**
   * Four AppCompatImageView parameters and two TextView parameters are adjacent. Reordering them
   * still compiles but binds the wrong view, so a subclass must follow this order exactly.
   */
  protected ItemAdditionalButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, MaterialCardView cvContentContainer,
      AppCompatImageView ivAddition, AppCompatImageView ivArrowRight, AppCompatImageView ivImage,
      AppCompatImageView ivMarkerNew, AppCompatRadioButton rbSelect, TextView tvLabel,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvContentContainer = cvContentContainer;
    this.ivAddition = ivAddition;
    this.ivArrowRight = ivArrowRight;
    this.ivImage = ivImage;
    this.ivMarkerNew = ivMarkerNew;
    this.rbSelect = rbSelect;
    this.tvLabel = tvLabel;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemAdditionalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate signatures share inflateInternal.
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
  public static ItemAdditionalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay item_additional_button here and in bind. A different layout would
    // make the returned binding fail the type.
    return ViewDataBinding.<ItemAdditionalButtonBinding>inflateInternal(inflater, R.layout.item_additional_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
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
  public static ItemAdditionalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached. Its XML layout parameters wait
    // until the caller adds it to a container.
    return ViewDataBinding.<ItemAdditionalButtonBinding>inflateInternal(inflater, R.layout.item_additional_button, null, false, component);
  }

  @NonNull
  public static ItemAdditionalButtonBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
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
  public static ItemAdditionalButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_additional_button. The cast assumes the library resolves
    // the binding from that layout id.
    return (ItemAdditionalButtonBinding)bind(component, view, R.layout.item_additional_button);
  }
}
