/*
 * Holds nine typed view references for the item_additional_large_button layout, among them a radio
 * button, four image views and two text views. Static factories inflate the layout or bind a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default one and
 * forward to deprecated overloads, which call ViewDataBinding's inflate and bind helpers with this
 * layout's id. The constructor stores each view in a final field after the super call, and nothing
 * reassigns them later.
 */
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

public abstract class ItemAdditionalLargeButtonBinding extends ViewDataBinding {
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
   * The nine views follow the component, root and observable-field count in field-name order, so a
   * subclass must cast and pass them in exactly that sequence.
   */
  protected ItemAdditionalLargeButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, MaterialCardView cvContentContainer,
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
  public static ItemAdditionalLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated layout whether or not the layout is attached to
    // root.
    return ViewDataBinding.<ItemAdditionalLargeButtonBinding>inflateInternal(inflater, R.layout.item_additional_large_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalLargeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new view takes no layout params from a container.
    return ViewDataBinding.<ItemAdditionalLargeButtonBinding>inflateInternal(inflater, R.layout.item_additional_large_button, null, false, component);
  }

  public static ItemAdditionalLargeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalLargeButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the result is cast to
    // this abstract type.
    return (ItemAdditionalLargeButtonBinding)bind(component, view, R.layout.item_additional_large_button);
  }
}
