/*
 * Exposes the item_requisite layout through typed AppCompat views: an image view ivCopy and two
 * text views, tvText and tvTitle. The static inflate methods create the view tree and its binding
 * together; bind wraps a root view that was already inflated from the same layout. Every path
 * hands the layout id and a binding component to ViewDataBinding, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemRequisiteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Used by a subclass after it has located the three views; the base class receives the root view
   * and the count of observable fields.
   */
  protected ItemRequisiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCopy, AppCompatTextView tvText, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, supplies layout parameters; the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemRequisiteBinding>inflateInternal(inflater, R.layout.item_requisite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequisiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ItemRequisiteBinding>inflateInternal(inflater, R.layout.item_requisite, null, false, component);
  }

  /**
   * The view must have been inflated from item_requisite, because that layout id selects the
   * binding produced.
   */
  public static ItemRequisiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequisiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRequisiteBinding)bind(component, view, R.layout.item_requisite);
  }
}
