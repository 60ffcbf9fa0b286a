package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

/**
 * Binds R.layout.dialog_account_requisites. It has close and logo icons, a header, a text, a next
 * control, a RecyclerView of items and a ConstraintLayout container. rootContainer is a view field
 * and is not necessarily the same object as getRoot().
 */
public abstract class DialogAccountRequisitesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvText;

  protected DialogAccountRequisitesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, AppCompatImageView ivLogo,
      ConstraintLayout rootContainer, RecyclerView rvItems, AppCompatTextView tvHeader,
      AppCompatTextView tvNext, AppCompatTextView tvText) {
    // The base constructor runs before any view field is set. Seven final fields follow, matching
    // the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.rootContainer = rootContainer;
    this.rvItems = rvItems;
    this.tvHeader = tvHeader;
    this.tvNext = tvNext;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogAccountRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers pass root and attachToRoot. root may be null only when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static DialogAccountRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountRequisitesBinding>inflateInternal(inflater, R.layout.dialog_account_requisites, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static DialogAccountRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent. The dialog hosting it supplies the container.
    return ViewDataBinding.<DialogAccountRequisitesBinding>inflateInternal(inflater, R.layout.dialog_account_requisites, null, false, component);
  }

  public static DialogAccountRequisitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  public static DialogAccountRequisitesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_account_requisites.
    return (DialogAccountRequisitesBinding)bind(component, view, R.layout.dialog_account_requisites);
  }
}
