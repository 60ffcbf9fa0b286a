/*
 * Holds typed, non-null references to the six views of the item_additional_button_sub_text layout.
 * Static factories produce a binding either by inflating that layout or by binding a view already
 * inflated from it. Each non-deprecated overload supplies DataBindingUtil's default component and
 * forwards to a deprecated overload that takes an explicit component and calls the ViewDataBinding
 * helpers with this layout's id. The constructor runs the ViewDataBinding constructor first, then
 * fills each final field once.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemAdditionalButtonSubTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView ivButtonArrowRight;

  @NonNull
  public final AppCompatImageView ivButtonIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final AppCompatTextView tvButtonDescription;

  @NonNull
  public final AppCompatTextView tvSubText;

  protected ItemAdditionalButtonSubTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvContainer, AppCompatImageView ivButtonArrowRight,
      AppCompatImageView ivButtonIcon, ShimmerFrameLayout shimmerView,
      AppCompatTextView tvButtonDescription, AppCompatTextView tvSubText) {
    // The super call must come first; the fields are then assigned in parameter order and never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivButtonArrowRight = ivButtonArrowRight;
    this.ivButtonIcon = ivButtonIcon;
    this.shimmerView = shimmerView;
    this.tvButtonDescription = tvButtonDescription;
    this.tvSubText = tvSubText;
  }

  @NonNull
  public static ItemAdditionalButtonSubTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalButtonSubTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may supply layout params for the inflated view; only with attachToRoot true is the view
    // also added to it.
    return ViewDataBinding.<ItemAdditionalButtonSubTextBinding>inflateInternal(inflater, R.layout.item_additional_button_sub_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalButtonSubTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalButtonSubTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemAdditionalButtonSubTextBinding>inflateInternal(inflater, R.layout.item_additional_button_sub_text, null, false, component);
  }

  public static ItemAdditionalButtonSubTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalButtonSubTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for view from this layout's id and narrows the returned ViewDataBinding
    // to this type.
    return (ItemAdditionalButtonSubTextBinding)bind(component, view, R.layout.item_additional_button_sub_text);
  }
}
