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

public abstract class FragmentActivationInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView63;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView laterTxt;

  @NonNull
  public final AppCompatTextView nexBtn1;

  @NonNull
  public final AppCompatTextView panTvTxt;

  protected FragmentActivationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView63,
      AppCompatImageView ivBack,
      AppCompatTextView laterTxt,
      AppCompatTextView nexBtn1,
      AppCompatTextView panTvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView63 = imageView63;
    this.ivBack = ivBack;
    this.laterTxt = laterTxt;
    this.nexBtn1 = nexBtn1;
    this.panTvTxt = panTvTxt;
  }

  @NonNull
  public static FragmentActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activation_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivationInfoBinding>inflateInternal(inflater, R.layout.fragment_activation_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activation_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivationInfoBinding>inflateInternal(inflater, R.layout.fragment_activation_info, null, false, component);
  }

  public static FragmentActivationInfoBinding bind(@NonNull View view) {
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
  public static FragmentActivationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivationInfoBinding)bind(component, view, R.layout.fragment_activation_info);
  }
}
