/*
 * Binds the item_digital_skin layout through the data-binding library, exposing a background
 * image, a foreground image, a progress bar and a RelativeLayout named strokeView. The inflate
 * overloads create the views, and the bind overloads wrap views that were already inflated. The
 * overloads without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads that accept one. All four view references are final and set once by the
 * constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemDigitalSkinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ImageView foregroundImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout strokeView;

  protected ItemDigitalSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardBackground, ImageView foregroundImage, ProgressBar progressBar,
      RelativeLayout strokeView) {
    // The base class sizes its observed-field table from _localFieldCount; the four views are
    // assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.foregroundImage = foregroundImage;
    this.progressBar = progressBar;
    this.strokeView = strokeView;
  }

  @NonNull
  public static ItemDigitalSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null and is passed along as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, so root must then be non-null; false only
    // borrows root's layout parameters.
    return ViewDataBinding.<ItemDigitalSkinBinding>inflateInternal(inflater, R.layout.item_digital_skin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDigitalSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemDigitalSkinBinding>inflateInternal(inflater, R.layout.item_digital_skin, null, false, component);
  }

  public static ItemDigitalSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by layout id, so the cast narrows it to
    // this type.
    return (ItemDigitalSkinBinding)bind(component, view, R.layout.item_digital_skin);
  }
}
