package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentMakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final View firstStep;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFlash;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPhoto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTakePhoto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWarning;

  @NonNull
  public final View maskView;

  @NonNull
  public final View secondStep;

  @NonNull
  public final PreviewView surfaceView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFromGallery;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvImageCounter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhotoTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRePhoto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSendPhoto;

  protected FragmentMakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstStep,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivFlash,
      androidx.appcompat.widget.AppCompatImageView ivPhoto,
      androidx.appcompat.widget.AppCompatImageView ivTakePhoto,
      androidx.appcompat.widget.AppCompatImageView ivWarning,
      View maskView,
      View secondStep,
      PreviewView surfaceView,
      androidx.appcompat.widget.AppCompatTextView tvFromGallery,
      androidx.appcompat.widget.AppCompatTextView tvHeader,
      androidx.appcompat.widget.AppCompatTextView tvImageCounter,
      androidx.appcompat.widget.AppCompatTextView tvPhotoTitle,
      androidx.appcompat.widget.AppCompatTextView tvRePhoto,
      androidx.appcompat.widget.AppCompatTextView tvSendPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStep = firstStep;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivPhoto = ivPhoto;
    this.ivTakePhoto = ivTakePhoto;
    this.ivWarning = ivWarning;
    this.maskView = maskView;
    this.secondStep = secondStep;
    this.surfaceView = surfaceView;
    this.tvFromGallery = tvFromGallery;
    this.tvHeader = tvHeader;
    this.tvImageCounter = tvImageCounter;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvRePhoto = tvRePhoto;
    this.tvSendPhoto = tvSendPhoto;
  }

  @NonNull
  public static FragmentMakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_photo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakePhotoBinding>inflateInternal(inflater, R.layout.fragment_make_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_photo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMakePhotoBinding>inflateInternal(inflater, R.layout.fragment_make_photo, null, false, component);
  }

  public static FragmentMakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMakePhotoBinding)bind(component, view, R.layout.fragment_make_photo);
  }
}
