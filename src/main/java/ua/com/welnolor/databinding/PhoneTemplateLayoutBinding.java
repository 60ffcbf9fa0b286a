/*
 * Exposes an image, a MaterialCardView and two text views of the phone_template_layout layout
 * through Android data binding. The inflate methods reach ViewDataBinding.inflateInternal and the
 * bind methods reach ViewDataBinding.bind, always with the phone_template_layout ID. Forms without
 * a component use DataBindingUtil's default one. PhoneTemplateLayoutBindingImpl creates instances
 * through the protected constructor, and in that class mcvButton is the layout's root view.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class PhoneTemplateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final MaterialCardView mcvButton;

  @NonNull
  public final TextView nameContact;

  @NonNull
  public final TextView sumTemplate;

  /**
   * The four views must arrive in this order, already found in the layout; no local observable
   * fields are needed when the count is zero.
   */
  protected PhoneTemplateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView66, MaterialCardView mcvButton, TextView nameContact,
      TextView sumTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView66 = imageView66;
    this.mcvButton = mcvButton;
    this.nameContact = nameContact;
    this.sumTemplate = sumTemplate;
  }

  @NonNull
  public static PhoneTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneTemplateLayoutBinding>inflateInternal(inflater, R.layout.phone_template_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view itself.
    return ViewDataBinding.<PhoneTemplateLayoutBinding>inflateInternal(inflater, R.layout.phone_template_layout, null, false, component);
  }

  public static PhoneTemplateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneTemplateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from phone_template_layout.
    return (PhoneTemplateLayoutBinding)bind(component, view, R.layout.phone_template_layout);
  }
}
