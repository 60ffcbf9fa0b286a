package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import ua.com.welnolor.R;

public abstract class FragmentPreviewPhotoImagesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView bottomButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPhoto;

  @NonNull
  public final TabLayout tlCards;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBottomText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDataValue;

  @NonNull
  public final ViewPager2 vpDocuments;

  protected FragmentPreviewPhotoImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView bottomButton,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivPhoto,
      TabLayout tlCards,
      androidx.appcompat.widget.AppCompatTextView tvBottomText,
      androidx.appcompat.widget.AppCompatTextView tvDataValue,
      ViewPager2 vpDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.tlCards = tlCards;
    this.tvBottomText = tvBottomText;
    this.tvDataValue = tvDataValue;
    this.vpDocuments = vpDocuments;
  }

  @NonNull
  public static FragmentPreviewPhotoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_preview_photo_images, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewPhotoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewPhotoImagesBinding>inflateInternal(inflater, R.layout.fragment_preview_photo_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewPhotoImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_preview_photo_images, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewPhotoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewPhotoImagesBinding>inflateInternal(inflater, R.layout.fragment_preview_photo_images, null, false, component);
  }

  public static FragmentPreviewPhotoImagesBinding bind(@NonNull View view) {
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
  public static FragmentPreviewPhotoImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviewPhotoImagesBinding)bind(component, view, R.layout.fragment_preview_photo_images);
  }
}
