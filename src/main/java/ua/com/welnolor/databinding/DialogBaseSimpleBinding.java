package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Binding for R.layout.dialog_base_simple: a titled list (rvContent) with a hint, and tvBack and
 * tvSave as the two actions that groupData shows or hides together.
 */
public abstract class DialogBaseSimpleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Group groupData;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final View tvDivider;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected DialogBaseSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close,
      Group groupData,
      RecyclerView rvContent,
      AppCompatTextView tvBack,
      View tvDivider,
      AppCompatTextView tvHint,
      AppCompatTextView tvSave,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.groupData = groupData;
    this.rvContent = rvContent;
    this.tvBack = tvBack;
    this.tvDivider = tvDivider;
    this.tvHint = tvHint;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBaseSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_base_simple, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaseSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseSimpleBinding>inflateInternal(inflater, R.layout.dialog_base_simple, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_base_simple, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaseSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBaseSimpleBinding>inflateInternal(inflater, R.layout.dialog_base_simple, null, false, component);
  }

  public static DialogBaseSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBaseSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBaseSimpleBinding)bind(component, view, R.layout.dialog_base_simple);
  }
}
