package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import ua.com.welnolor.R;

public abstract class FragmentCardOrderPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialCardView cvPhoto;

  @NonNull
  public final Group groupData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPhoto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCheckPhoto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescriptionMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFromGallery;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvImageCounter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReShoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleMessage;

  protected FragmentCardOrderPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm,
      MaterialCheckBox checkBox,
      MaterialCardView cvPhoto,
      Group groupData,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivPhoto,
      androidx.appcompat.widget.AppCompatTextView titleHeader,
      androidx.appcompat.widget.AppCompatTextView tvCheckPhoto,
      androidx.appcompat.widget.AppCompatTextView tvDescriptionMessage,
      androidx.appcompat.widget.AppCompatTextView tvFromGallery,
      androidx.appcompat.widget.AppCompatTextView tvImageCounter,
      androidx.appcompat.widget.AppCompatTextView tvReShoot,
      androidx.appcompat.widget.AppCompatTextView tvTitleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.cvPhoto = cvPhoto;
    this.groupData = groupData;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.titleHeader = titleHeader;
    this.tvCheckPhoto = tvCheckPhoto;
    this.tvDescriptionMessage = tvDescriptionMessage;
    this.tvFromGallery = tvFromGallery;
    this.tvImageCounter = tvImageCounter;
    this.tvReShoot = tvReShoot;
    this.tvTitleMessage = tvTitleMessage;
  }

  @NonNull
  public static FragmentCardOrderPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_order_photo_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardOrderPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_card_order_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardOrderPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_order_photo_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardOrderPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_card_order_photo_preview, null, false, component);
  }

  public static FragmentCardOrderPhotoPreviewBinding bind(@NonNull View view) {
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
  public static FragmentCardOrderPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardOrderPhotoPreviewBinding)bind(component, view, R.layout.fragment_card_order_photo_preview);
  }
}
