/*
 * Gives typed access to the two views of the item_transfer_template_more_btn layout and the static
 * ways to obtain them. Each inflate and bind overload ends, directly or through a shorter
 * overload, in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource
 * id. The concrete subclass created for that layout fills the view fields.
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

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemTransferTemplateMoreBtnBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in the views it found in the inflated tree. The fields are final, so they
   * point at the same views for the whole life of the binding.
   */
  protected ItemTransferTemplateMoreBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView mcvButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvButton = mcvButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTransferTemplateMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferTemplateMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferTemplateMoreBtnBinding>inflateInternal(inflater, R.layout.item_transfer_template_more_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferTemplateMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferTemplateMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent and gets no
    // layout params from a container.
    return ViewDataBinding.<ItemTransferTemplateMoreBtnBinding>inflateInternal(inflater, R.layout.item_transfer_template_more_btn, null, false, component);
  }

  public static ItemTransferTemplateMoreBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferTemplateMoreBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so this cast narrows it to
    // this layout's binding.
    return (ItemTransferTemplateMoreBtnBinding)bind(component, view, R.layout.item_transfer_template_more_btn);
  }
}
