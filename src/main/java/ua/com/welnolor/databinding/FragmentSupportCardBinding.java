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

public abstract class FragmentSupportCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDecline;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  protected FragmentSupportCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCard,
      androidx.appcompat.widget.AppCompatTextView tvDecline,
      androidx.appcompat.widget.AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvDecline = tvDecline;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentSupportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_support_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSupportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportCardBinding>inflateInternal(inflater, R.layout.fragment_support_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_support_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSupportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportCardBinding>inflateInternal(inflater, R.layout.fragment_support_card, null, false, component);
  }

  public static FragmentSupportCardBinding bind(@NonNull View view) {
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
  public static FragmentSupportCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportCardBinding)bind(component, view, R.layout.fragment_support_card);
  }
}
