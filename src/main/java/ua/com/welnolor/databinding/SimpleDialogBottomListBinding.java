package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.compose.ui.platform.ComposeView;
import ua.com.welnolor.R;

public abstract class SimpleDialogBottomListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout nextLay;

  @NonNull
  public final ComposeView rvItems;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmountDescriprion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescriprion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReject;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  protected SimpleDialogBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout close,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.constraintlayout.widget.ConstraintLayout nextLay,
      ComposeView rvItems,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView tvAmountDescriprion,
      androidx.appcompat.widget.AppCompatTextView tvDescriprion,
      androidx.appcompat.widget.AppCompatTextView tvReject,
      androidx.appcompat.widget.AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.nextLay = nextLay;
    this.rvItems = rvItems;
    this.title = title;
    this.tvAmountDescriprion = tvAmountDescriprion;
    this.tvDescriprion = tvDescriprion;
    this.tvReject = tvReject;
    this.tvSave = tvSave;
  }

  @NonNull
  public static SimpleDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_dialog_bottom_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SimpleDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleDialogBottomListBinding>inflateInternal(inflater, R.layout.simple_dialog_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleDialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_dialog_bottom_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SimpleDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleDialogBottomListBinding>inflateInternal(inflater, R.layout.simple_dialog_bottom_list, null, false, component);
  }

  public static SimpleDialogBottomListBinding bind(@NonNull View view) {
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
  public static SimpleDialogBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimpleDialogBottomListBinding)bind(component, view, R.layout.simple_dialog_bottom_list);
  }
}
