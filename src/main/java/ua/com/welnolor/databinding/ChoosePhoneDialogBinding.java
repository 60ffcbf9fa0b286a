package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ChoosePhoneDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edName;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected ChoosePhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText edName,
      AppCompatImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edName = edName;
    this.ivClose = ivClose;
    this.recycler = recycler;
  }

  @NonNull
  public static ChoosePhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_phone_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChoosePhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoosePhoneDialogBinding>inflateInternal(inflater, R.layout.choose_phone_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_phone_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChoosePhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoosePhoneDialogBinding>inflateInternal(inflater, R.layout.choose_phone_dialog, null, false, component);
  }

  public static ChoosePhoneDialogBinding bind(@NonNull View view) {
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
  public static ChoosePhoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChoosePhoneDialogBinding)bind(component, view, R.layout.choose_phone_dialog);
  }
}
