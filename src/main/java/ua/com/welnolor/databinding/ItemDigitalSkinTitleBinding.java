/*
 * Binds the item_digital_skin_title layout, exposing a section title and a section date text view
 * through the data-binding library. The inflate overloads create a new view tree, the bind
 * overloads wrap an existing one, and the overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated variants.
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

import ua.com.welnolor.R;

public abstract class ItemDigitalSkinTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView sectionTitleDate;

  protected ItemDigitalSkinTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionTitle, TextView sectionTitleDate) {
    // _localFieldCount lets the base class size its table of observed fields before the two text
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
    this.sectionTitleDate = sectionTitleDate;
  }

  @NonNull
  public static ItemDigitalSkinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and null if nothing was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalSkinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root, which must then be non-null; if false,
    // root only sets layout parameters.
    return ViewDataBinding.<ItemDigitalSkinTitleBinding>inflateInternal(inflater, R.layout.item_digital_skin_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDigitalSkinTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalSkinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and stays detached.
    return ViewDataBinding.<ItemDigitalSkinTitleBinding>inflateInternal(inflater, R.layout.item_digital_skin_title, null, false, component);
  }

  public static ItemDigitalSkinTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalSkinTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this layout's binding type.
    return (ItemDigitalSkinTitleBinding)bind(component, view, R.layout.item_digital_skin_title);
  }
}
