/*
 * Holds the four views with ids in the fragment_send_succes layout as final typed fields, keeping
 * the AppCompat types where the layout uses them. inflate builds a new tree from that layout,
 * while bind wraps a tree that was already inflated, for example the view a fragment receives in
 * onViewCreated. Each short overload supplies the default binding component and forwards to its
 * deprecated counterpart, which is the only place that names the layout.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentSendSuccesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goDetBtn;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView textView122;

  /**
   * Fields are assigned once here and never change afterwards. The subclass must pass the views in
   * alphabetical field order.
   */
  protected FragmentSendSuccesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView goDetBtn, ImageView imageView47, AppCompatImageView ivBack,
      TextView textView122) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goDetBtn = goDetBtn;
    this.imageView47 = imageView47;
    this.ivBack = ivBack;
    this.textView122 = textView122;
  }

  @NonNull
  public static FragmentSendSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the data binding library, which inflates R.layout.fragment_send_succes and
    // returns the binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSendSuccesBinding>inflateInternal(inflater, R.layout.fragment_send_succes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view stands alone until the caller places it in a
    // container.
    return ViewDataBinding.<FragmentSendSuccesBinding>inflateInternal(inflater, R.layout.fragment_send_succes, null, false, component);
  }

  public static FragmentSendSuccesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendSuccesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding result to this layout's binding type.
    return (FragmentSendSuccesBinding)bind(component, view, R.layout.fragment_send_succes);
  }
}
