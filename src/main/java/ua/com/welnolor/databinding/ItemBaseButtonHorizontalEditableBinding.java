/*
 * Abstract binding for the editable horizontal button layout, holding an edit field, an icon, a
 * card and a text label. Static inflate overloads create the layout from
 * R.layout.item_base_button_horizontal_editable, and bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one. Subclasses supply the four views through the
 * protected constructor, and the fields never change afterwards.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemBaseButtonHorizontalEditableBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialCardView mcvButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count is passed straight to ViewDataBinding and sets how many observed fields
   * a subclass can register.
   */
  protected ItemBaseButtonHorizontalEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTitle, ImageView ivIcon, MaterialCardView mcvButton,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.ivIcon = ivIcon;
    this.mcvButton = mcvButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBaseButtonHorizontalEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseButtonHorizontalEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout parameters, and the returned root
    // is not added to it.
    return ViewDataBinding.<ItemBaseButtonHorizontalEditableBinding>inflateInternal(inflater, R.layout.item_base_button_horizontal_editable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseButtonHorizontalEditableBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseButtonHorizontalEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached.
    return ViewDataBinding.<ItemBaseButtonHorizontalEditableBinding>inflateInternal(inflater, R.layout.item_base_button_horizontal_editable, null, false, component);
  }

  public static ItemBaseButtonHorizontalEditableBinding bind(@NonNull View view) {
    // The view must be the root of this layout, and the cast in the overload below assumes the
    // binding found for it is this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseButtonHorizontalEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A binding built for a different layout fails at this cast with ClassCastException.
    return (ItemBaseButtonHorizontalEditableBinding)bind(component, view, R.layout.item_base_button_horizontal_editable);
  }
}
