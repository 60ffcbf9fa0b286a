/*
 * Declares the data-binding type for layout new_contacts_item, whose fields are a container, two
 * image views (civContactIcon and ivLogo) and three text views for name, phone and an invite
 * label. Four inflate overloads and two bind overloads all reduce to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.new_contacts_item. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Because the class is
 * abstract, the object returned is always a subclass, and the casts narrow it to this type.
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

public abstract class NewContactsItemBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvToInvite;

  /**
   * Stores the six views it is given and forwards the component, root and local field count to
   * ViewDataBinding.
   */
  protected NewContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView civContactIcon, ConstraintLayout container, AppCompatImageView ivLogo,
      TextView tvContactName, TextView tvContactPhone, TextView tvToInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civContactIcon = civContactIcon;
    this.container = container;
    this.ivLogo = ivLogo;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvToInvite = tvToInvite;
  }

  @NonNull
  public static NewContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the call resolves to the
    // four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so attaching to a parent is the
    // library's responsibility here.
    return ViewDataBinding.<NewContactsItemBinding>inflateInternal(inflater, R.layout.new_contacts_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes a component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the new view is never attached.
    return ViewDataBinding.<NewContactsItemBinding>inflateInternal(inflater, R.layout.new_contacts_item, null, false, component);
  }

  @NonNull
  public static NewContactsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's ID; the cast narrows the resulting
    // ViewDataBinding to this type.
    return (NewContactsItemBinding)bind(component, view, R.layout.new_contacts_item);
  }
}
