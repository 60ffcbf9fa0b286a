/*
 * Gives typed access to the allTv and tvPercent text views and the ivLogo ShapeableImageView of
 * the popular_item_layout layout through Android data binding. The inflate methods create the view
 * through ViewDataBinding.inflateInternal, and the bind methods wrap an existing view through
 * ViewDataBinding.bind. Every call uses the popular_item_layout ID, and those without a component
 * use DataBindingUtil's default. A concrete subclass supplies the three views through the
 * protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ua.com.welnolor.R;

public abstract class PopularItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView tvPercent;

  protected PopularItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTv, ShapeableImageView ivLogo, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.ivLogo = ivLogo;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static PopularItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopularItemLayoutBinding>inflateInternal(inflater, R.layout.popular_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopularItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching give a free-standing view for the caller to place.
    return ViewDataBinding.<PopularItemLayoutBinding>inflateInternal(inflater, R.layout.popular_item_layout, null, false, component);
  }

  public static PopularItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popular_item_layout.
    return (PopularItemLayoutBinding)bind(component, view, R.layout.popular_item_layout);
  }
}
