/*
 * Holds the single banner image view of item_adv_banner and gives the static ways to obtain an
 * instance. An instance comes either from inflating the layout or from binding a view that already
 * uses it. Each overload without a component forwards to its twin with DataBindingUtil's default
 * component. The twins hand the layout id to ViewDataBinding, which supplies the concrete
 * subclass.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemAdvBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  protected ItemAdvBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once. The subclass passes the view it found in its bindings array.
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemAdvBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so its layout params apply to the new root; attachToRoot decides whether
    // the root is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; callers are expected to use the overload without a component.
    return ViewDataBinding.<ItemAdvBannerBinding>inflateInternal(inflater, R.layout.item_adv_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdvBannerBinding>inflateInternal(inflater, R.layout.item_adv_banner, null, false, component);
  }

  public static ItemAdvBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_adv_banner; the base-type result is cast to this
    // class.
    return (ItemAdvBannerBinding)bind(component, view, R.layout.item_adv_banner);
  }
}
