/*
 * Holds final references to thirteen views of fragment_card_order_make_photo: a camera
 * PreviewView, a FlexibleMaskedView, the plain views vMaskTop and vMaskBottom, the images ivBack,
 * ivFlash, ivFrame and ivTakePhoto, three text views and two ConstraintLayouts. Static factories
 * inflate the layout or bind an existing view of it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which pass the layout
 * id to ViewDataBinding. Subclasses assign every field once through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.utils.camera.FlexibleMaskedView;

public abstract class FragmentCardOrderMakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerMaskView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final FlexibleMaskedView maskView;

  @NonNull
  public final PreviewView surfaceView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvFromGallery;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvImageCounter;

  @NonNull
  public final View vMaskBottom;

  @NonNull
  public final View vMaskTop;

  /**
   * Parameter order must match the field list. Four AppCompatImageView, three AppCompatTextView,
   * two View and two ConstraintLayout parameters share types, so a swap would still compile and
   * put the wrong view in a field.
   */
  protected FragmentCardOrderMakePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerMaskView, AppCompatImageView ivBack,
      AppCompatImageView ivFlash, AppCompatImageView ivFrame, AppCompatImageView ivTakePhoto,
      FlexibleMaskedView maskView, PreviewView surfaceView, ConstraintLayout topLayout,
      AppCompatTextView tvFromGallery, AppCompatTextView tvHeader, AppCompatTextView tvImageCounter,
      View vMaskBottom, View vMaskTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMaskView = containerMaskView;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivFrame = ivFrame;
    this.ivTakePhoto = ivTakePhoto;
    this.maskView = maskView;
    this.surfaceView = surfaceView;
    this.topLayout = topLayout;
    this.tvFromGallery = tvFromGallery;
    this.tvHeader = tvHeader;
    this.tvImageCounter = tvImageCounter;
    this.vMaskBottom = vMaskBottom;
    this.vMaskTop = vMaskTop;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static FragmentCardOrderMakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderMakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout ViewDataBinding inflates and which binding it returns.
    return ViewDataBinding.<FragmentCardOrderMakePhotoBinding>inflateInternal(inflater, R.layout.fragment_card_order_make_photo, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentCardOrderMakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderMakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached.
    return ViewDataBinding.<FragmentCardOrderMakePhotoBinding>inflateInternal(inflater, R.layout.fragment_card_order_make_photo, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentCardOrderMakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCardOrderMakePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (FragmentCardOrderMakePhotoBinding)bind(component, view, R.layout.fragment_card_order_make_photo);
  }
}
