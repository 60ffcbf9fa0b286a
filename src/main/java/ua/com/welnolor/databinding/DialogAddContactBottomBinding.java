package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class DialogAddContactBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText layInputPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView144;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  protected DialogAddContactBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText layInputPhone,
      androidx.appcompat.widget.AppCompatTextView textView144,
      androidx.appcompat.widget.AppCompatTextView tvBack,
      androidx.appcompat.widget.AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layInputPhone = layInputPhone;
    this.textView144 = textView144;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogAddContactBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_add_contact_bottom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAddContactBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddContactBottomBinding>inflateInternal(inflater, R.layout.dialog_add_contact_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddContactBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_add_contact_bottom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAddContactBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddContactBottomBinding>inflateInternal(inflater, R.layout.dialog_add_contact_bottom, null, false, component);
  }

  public static DialogAddContactBottomBinding bind(@NonNull View view) {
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
  public static DialogAddContactBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddContactBottomBinding)bind(component, view, R.layout.dialog_add_contact_bottom);
  }
}
