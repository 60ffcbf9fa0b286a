package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ViewNewLayoutTransferBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView errorTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inputLay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivArr;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIconTransfer;

  protected ViewNewLayoutTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView descText,
      androidx.appcompat.widget.AppCompatEditText edit,
      androidx.appcompat.widget.AppCompatTextView errorTv,
      androidx.constraintlayout.widget.ConstraintLayout inputLay,
      androidx.appcompat.widget.AppCompatImageView ivArr,
      androidx.appcompat.widget.AppCompatImageView ivIconTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.edit = edit;
    this.errorTv = errorTv;
    this.inputLay = inputLay;
    this.ivArr = ivArr;
    this.ivIconTransfer = ivIconTransfer;
  }

  @NonNull
  public static ViewNewLayoutTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_new_layout_transfer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewNewLayoutTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNewLayoutTransferBinding>inflateInternal(inflater, R.layout.view_new_layout_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewLayoutTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_new_layout_transfer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewNewLayoutTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNewLayoutTransferBinding>inflateInternal(inflater, R.layout.view_new_layout_transfer, null, false, component);
  }

  public static ViewNewLayoutTransferBinding bind(@NonNull View view) {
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
  public static ViewNewLayoutTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNewLayoutTransferBinding)bind(component, view, R.layout.view_new_layout_transfer);
  }
}
