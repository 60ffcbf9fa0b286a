/*
 * Holds typed references to every id'd view of the bottom_sheet_top_up_card_by_link layout, plus a
 * nested ViewShareQrBinding for its included share layout. A subclass looks the views up and
 * passes them to the protected constructor. Callers get an instance only through the static
 * inflate and bind factories. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class BottomSheetTopUpCardByLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBtnIcon;

  @NonNull
  public final AppCompatImageView ivButtonContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivQrContainer;

  @NonNull
  public final AppCompatImageView ivShareQr;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvQrDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A child binding, not a view: the views of the included layout are reached through its own
   * fields.
   */
  @NonNull
  public final ViewShareQrBinding viewShare;

  /**
   * _localFieldCount sets how many observable slots the base class tracks.
   * BottomSheetTopUpCardByLinkBindingImpl passes 1, the slot it uses for viewShare.
   */
  protected BottomSheetTopUpCardByLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBtnIcon,
      AppCompatImageView ivButtonContainer, AppCompatImageView ivClose, AppCompatImageView ivQr,
      AppCompatImageView ivQrContainer, AppCompatImageView ivShareQr,
      NestedScrollView nsvContainer, AppCompatTextView tvDescription, AppCompatTextView tvLink,
      AppCompatTextView tvQrDescription, AppCompatTextView tvTitle, ViewShareQrBinding viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnIcon = ivBtnIcon;
    this.ivButtonContainer = ivButtonContainer;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.ivQrContainer = ivQrContainer;
    this.ivShareQr = ivShareQr;
    this.nsvContainer = nsvContainer;
    this.tvDescription = tvDescription;
    this.tvLink = tvLink;
    this.tvQrDescription = tvQrDescription;
    this.tvTitle = tvTitle;
    this.viewShare = viewShare;
  }

  @NonNull
  public static BottomSheetTopUpCardByLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // only used to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTopUpCardByLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view, typed
    // by the explicit type argument.
    return ViewDataBinding.<BottomSheetTopUpCardByLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_top_up_card_by_link, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTopUpCardByLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTopUpCardByLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached. The caller must add it
    // to a hierarchy.
    return ViewDataBinding.<BottomSheetTopUpCardByLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_top_up_card_by_link, null, false, component);
  }

  public static BottomSheetTopUpCardByLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTopUpCardByLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of bottom_sheet_top_up_card_by_link. The library returns a plain
    // ViewDataBinding, and this cast narrows it to this type.
    return (BottomSheetTopUpCardByLinkBinding)bind(component, view, R.layout.bottom_sheet_top_up_card_by_link);
  }
}
