package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.compose.ui.platform.ComposeView;
import ua.com.welnolor.R;

public abstract class FragmentFundraiserSuccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnNextDefault;

  @NonNull
  public final ComposeView btnNextGreen;

  @NonNull
  public final ConstraintLayout clFundraiserInfo;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFundraiserInfoDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected FragmentFundraiserSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnNextDefault,
      ComposeView btnNextGreen,
      ConstraintLayout clFundraiserInfo,
      AppCompatImageView ivEmoji,
      androidx.appcompat.widget.AppCompatTextView tvFundraiserInfoDescription,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextDefault = btnNextDefault;
    this.btnNextGreen = btnNextGreen;
    this.clFundraiserInfo = clFundraiserInfo;
    this.ivEmoji = ivEmoji;
    this.tvFundraiserInfoDescription = tvFundraiserInfoDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFundraiserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fundraiser_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFundraiserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserSuccessBinding>inflateInternal(inflater, R.layout.fragment_fundraiser_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundraiserSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fundraiser_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFundraiserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserSuccessBinding>inflateInternal(inflater, R.layout.fragment_fundraiser_success, null, false, component);
  }

  public static FragmentFundraiserSuccessBinding bind(@NonNull View view) {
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
  public static FragmentFundraiserSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFundraiserSuccessBinding)bind(component, view, R.layout.fragment_fundraiser_success);
  }
}
