package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class DialogBaseSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final Group groupData;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected DialogBaseSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout close,
      android.widget.EditText etSearch,
      Group groupData,
      androidx.constraintlayout.widget.Guideline guideline,
      RecyclerView rvContent,
      androidx.appcompat.widget.AppCompatTextView tvBack,
      androidx.appcompat.widget.AppCompatTextView tvDivider,
      androidx.appcompat.widget.AppCompatTextView tvHint,
      androidx.appcompat.widget.AppCompatTextView tvSave,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.etSearch = etSearch;
    this.groupData = groupData;
    this.guideline = guideline;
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
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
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
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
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
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBaseSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBaseSimpleBinding)bind(component, view, R.layout.dialog_base_simple);
  }
}
