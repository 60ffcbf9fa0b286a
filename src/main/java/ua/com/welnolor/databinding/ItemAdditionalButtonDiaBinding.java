/*
 * Declares typed view fields for the item_additional_button_dia layout and static ways to get an
 * instance: by inflating the layout, with or without a parent, or by binding a view that was
 * already inflated. The shorter overloads fill in the default component and delegate to the
 * deprecated ones. Those call the library's inflate and bind helpers with this layout's resource
 * id. Each field is final and is set once in the constructor from views that a concrete subclass
 * looks up.
 */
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

public abstract class ItemAdditionalButtonDiaBinding extends ViewDataBinding {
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
  public final TextView tvButtonText;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * tracks; the subclass in this package passes 0.
   */
  protected ItemAdditionalButtonDiaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBtnContainer, MaterialCardView cvContainer,
      AppCompatImageView ivButtonArrowRight, AppCompatImageView ivButtonIcon,
      ShimmerFrameLayout shimmerView, TextView tvButtonDescription, TextView tvButtonText,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtnContainer = clBtnContainer;
    this.cvContainer = cvContainer;
    this.ivButtonArrowRight = ivButtonArrowRight;
    this.ivButtonIcon = ivButtonIcon;
    this.shimmerView = shimmerView;
    this.tvButtonDescription = tvButtonDescription;
    this.tvButtonText = tvButtonText;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemAdditionalButtonDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalButtonDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the inflated view is returned detached; otherwise
    // attachToRoot decides whether it is added to root.
    return ViewDataBinding.<ItemAdditionalButtonDiaBinding>inflateInternal(inflater, R.layout.item_additional_button_dia, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalButtonDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalButtonDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and takes no layout
    // params from one.
    return ViewDataBinding.<ItemAdditionalButtonDiaBinding>inflateInternal(inflater, R.layout.item_additional_button_dia, null, false, component);
  }

  public static ItemAdditionalButtonDiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalButtonDiaBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's resource id so the library builds the matching binding for view; the cast
    // narrows the ViewDataBinding it returns.
    return (ItemAdditionalButtonDiaBinding)bind(component, view, R.layout.item_additional_button_dia);
  }
}
