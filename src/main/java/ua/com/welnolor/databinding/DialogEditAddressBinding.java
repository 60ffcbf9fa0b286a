package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class DialogEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final Group deleteGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etField;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDeleteTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEditTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  protected DialogEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group deleteGroup,
      androidx.appcompat.widget.AppCompatEditText editGroup,
      androidx.appcompat.widget.AppCompatEditText etField,
      AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatTextView tvAddress,
      androidx.appcompat.widget.AppCompatTextView tvBack,
      androidx.appcompat.widget.AppCompatTextView tvDeleteTitle,
      androidx.appcompat.widget.AppCompatTextView tvEditTitle,
      androidx.appcompat.widget.AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteGroup = deleteGroup;
    this.editGroup = editGroup;
    this.etField = etField;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvDeleteTitle = tvDeleteTitle;
    this.tvEditTitle = tvEditTitle;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_edit_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditAddressBinding>inflateInternal(inflater, R.layout.dialog_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_edit_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditAddressBinding>inflateInternal(inflater, R.layout.dialog_edit_address, null, false, component);
  }

  public static DialogEditAddressBinding bind(@NonNull View view) {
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
  public static DialogEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditAddressBinding)bind(component, view, R.layout.dialog_edit_address);
  }
}
