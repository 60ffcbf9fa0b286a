/*
 * Holds typed references to the five views of the acquiring_contacts_item layout and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * inflate overload ends in inflateInternal with R.layout.acquiring_contacts_item, and each bind
 * overload ends in ViewDataBinding.bind with the same id. Whichever subclass is built for the
 * layout then fills the fields through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class AcquiringContactsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView civContactIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  /**
   * Subclasses pass views already located in the inflated tree. Because the fields are final, a
   * binding keeps pointing at the same view objects for its whole life.
   */
  protected AcquiringContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView civContactIcon, ConstraintLayout container, AppCompatImageView ivLogo,
      TextView tvContactName, TextView tvContactPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civContactIcon = civContactIcon;
    this.container = container;
    this.ivLogo = ivLogo;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  @NonNull
  public static AcquiringContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcquiringContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcquiringContactsItemBinding>inflateInternal(inflater, R.layout.acquiring_contacts_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcquiringContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcquiringContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container itself.
    return ViewDataBinding.<AcquiringContactsItemBinding>inflateInternal(inflater, R.layout.acquiring_contacts_item, null, false, component);
  }

  public static AcquiringContactsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcquiringContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an acquiring_contacts_item layout.
    return (AcquiringContactsItemBinding)bind(component, view, R.layout.acquiring_contacts_item);
  }
}
