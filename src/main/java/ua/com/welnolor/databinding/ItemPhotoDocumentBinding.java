package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemPhotoDocumentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCross;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPhoto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDataValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTransactionSum;

  protected ItemPhotoDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivCross,
      androidx.appcompat.widget.AppCompatImageView ivPhoto,
      androidx.appcompat.widget.AppCompatTextView tvDataValue,
      androidx.appcompat.widget.AppCompatTextView tvTransactionSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.ivPhoto = ivPhoto;
    this.tvDataValue = tvDataValue;
    this.tvTransactionSum = tvTransactionSum;
  }

  @NonNull
  public static ItemPhotoDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_photo_document, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPhotoDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoDocumentBinding>inflateInternal(inflater, R.layout.item_photo_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_photo_document, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPhotoDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoDocumentBinding>inflateInternal(inflater, R.layout.item_photo_document, null, false, component);
  }

  public static ItemPhotoDocumentBinding bind(@NonNull View view) {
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
  public static ItemPhotoDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoDocumentBinding)bind(component, view, R.layout.item_photo_document);
  }
}
