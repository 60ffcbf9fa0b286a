/*
 * Binds item_transfer_template_more to four typed fields: an editable title, a title text view, an
 * icon and the MaterialCardView that forms the root of the layout. The inflate overloads build the
 * view tree, and the bind overloads wrap an existing one. Overloads without a component fetch
 * DataBindingUtil's default component first. ItemTransferTemplateMoreBindingImpl finds the views
 * and passes them to the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemTransferTemplateMoreBinding extends ViewDataBinding {
  /**
   * Holds the editable title field, which is separate from tvTitle; the binding does not sync text
   * between them.
   */
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Holds the card view, which is also the layout's root view, as the Impl takes it from slot 0.
   */
  @NonNull
  public final MaterialCardView mcvButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in this order, from bindings slots 2, 1, 0 and 3 respectively.
   */
  protected ItemTransferTemplateMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTitle, AppCompatImageView ivIcon,
      MaterialCardView mcvButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.ivIcon = ivIcon;
    this.mcvButton = mcvButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTransferTemplateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTransferTemplateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_transfer_template_more, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTransferTemplateMoreBinding>inflateInternal(inflater, R.layout.item_transfer_template_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferTemplateMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTransferTemplateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned card view has no parent and must be added by the caller.
    return ViewDataBinding.<ItemTransferTemplateMoreBinding>inflateInternal(inflater, R.layout.item_transfer_template_more, null, false, component);
  }

  public static ItemTransferTemplateMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTransferTemplateMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_transfer_template_more.
    return (ItemTransferTemplateMoreBinding)bind(component, view, R.layout.item_transfer_template_more);
  }
}
