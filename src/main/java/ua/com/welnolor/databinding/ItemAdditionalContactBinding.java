/*
 * Exposes the four views of the item_additional_contact layout as final, non-null fields and
 * provides static inflate and bind factories for it. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding's inflate
 * and bind helpers with this layout's resource id. A concrete subclass looks up the views and
 * passes them to the constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ua.com.welnolor.R;

public abstract class ItemAdditionalContactBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civContactIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  /**
   * Views are received in field-name order, so a subclass must pass the icon first and the
   * container second, even though the container is the root.
   */
  protected ItemAdditionalContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civContactIcon, ConstraintLayout container,
      TextView tvContactName, TextView tvContactPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civContactIcon = civContactIcon;
    this.container = container;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  @NonNull
  public static ItemAdditionalContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return ViewDataBinding.<ItemAdditionalContactBinding>inflateInternal(inflater, R.layout.item_additional_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalContactBinding>inflateInternal(inflater, R.layout.item_additional_contact, null, false, component);
  }

  public static ItemAdditionalContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ItemAdditionalContactBinding)bind(component, view, R.layout.item_additional_contact);
  }
}
