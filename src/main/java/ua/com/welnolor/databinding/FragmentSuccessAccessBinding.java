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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class FragmentSuccessAccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView rvMessengers;

  @NonNull
  public final AppCompatTextView tvReferralUrl;

  protected FragmentSuccessAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext,
      AppCompatImageView ivShare,
      RecyclerView rvMessengers,
      AppCompatTextView tvReferralUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivShare = ivShare;
    this.rvMessengers = rvMessengers;
    this.tvReferralUrl = tvReferralUrl;
  }

  @NonNull
  public static FragmentSuccessAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_success_access, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessAccessBinding>inflateInternal(inflater, R.layout.fragment_success_access, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_success_access, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessAccessBinding>inflateInternal(inflater, R.layout.fragment_success_access, null, false, component);
  }

  public static FragmentSuccessAccessBinding bind(@NonNull View view) {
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
  public static FragmentSuccessAccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuccessAccessBinding)bind(component, view, R.layout.fragment_success_access);
  }
}
