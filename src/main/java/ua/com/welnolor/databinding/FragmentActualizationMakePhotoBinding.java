/*
 * Gives typed access to the views of the fragment_actualization_make_photo layout: a camera
 * PreviewView with a FlexibleMaskedView, two image views, three text views, a LargeToolbar and the
 * top ConstraintLayout. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id. The library's mapper then builds the concrete subclass, which finds
 * the views and passes them to the constructor here. Each field is final and assigned once, so it
 * points at the same view for the life of the binding.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.utils.camera.FlexibleMaskedView;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentActualizationMakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final FlexibleMaskedView maskView;

  @NonNull
  public final PreviewView surfaceView;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvFromGallery;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvImageCounter;

  /**
   * Only the subclass calls this, with views it has already located in the inflated tree.
   * _localFieldCount goes to ViewDataBinding, which keeps one slot per observed local field.
   */
  protected FragmentActualizationMakePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFlash, AppCompatImageView ivTakePhoto,
      FlexibleMaskedView maskView, PreviewView surfaceView, LargeToolbar toolbarView,
      ConstraintLayout topLayout, AppCompatTextView tvFromGallery, TextView tvHeader,
      AppCompatTextView tvImageCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlash = ivFlash;
    this.ivTakePhoto = ivTakePhoto;
    this.maskView = maskView;
    this.surfaceView = surfaceView;
    this.toolbarView = toolbarView;
    this.topLayout = topLayout;
    this.tvFromGallery = tvFromGallery;
    this.tvHeader = tvHeader;
    this.tvImageCounter = tvImageCounter;
  }

  @NonNull
  public static FragmentActualizationMakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActualizationMakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. When root is non-null but not attached
    // to, it still supplies the layout params for the top view.
    return ViewDataBinding.<FragmentActualizationMakePhotoBinding>inflateInternal(inflater, R.layout.fragment_actualization_make_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActualizationMakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActualizationMakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree, whose top-level layout params
    // have no parent to be resolved against.
    return ViewDataBinding.<FragmentActualizationMakePhotoBinding>inflateInternal(inflater, R.layout.fragment_actualization_make_photo, null, false, component);
  }

  public static FragmentActualizationMakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActualizationMakePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated. The cast relies
    // on the mapper returning this layout's subclass.
    return (FragmentActualizationMakePhotoBinding)bind(component, view, R.layout.fragment_actualization_make_photo);
  }
}
