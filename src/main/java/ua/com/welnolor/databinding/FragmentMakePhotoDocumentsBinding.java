package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class FragmentMakePhotoDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFlash;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTakePhoto;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final PreviewView surfaceView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhotoPreview;

  protected FragmentMakePhotoDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivFlash,
      androidx.appcompat.widget.AppCompatImageView ivTakePhoto,
      MaterialButton nextBtn,
      PreviewView surfaceView,
      androidx.recyclerview.widget.RecyclerView rvPhotoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivTakePhoto = ivTakePhoto;
    this.nextBtn = nextBtn;
    this.surfaceView = surfaceView;
    this.rvPhotoPreview = rvPhotoPreview;
  }

  @NonNull
  public static FragmentMakePhotoDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_photo_documents, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakePhotoDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakePhotoDocumentsBinding>inflateInternal(inflater, R.layout.fragment_make_photo_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakePhotoDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_photo_documents, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakePhotoDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMakePhotoDocumentsBinding>inflateInternal(inflater, R.layout.fragment_make_photo_documents, null, false, component);
  }

  public static FragmentMakePhotoDocumentsBinding bind(@NonNull View view) {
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
  public static FragmentMakePhotoDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMakePhotoDocumentsBinding)bind(component, view, R.layout.fragment_make_photo_documents);
  }
}
