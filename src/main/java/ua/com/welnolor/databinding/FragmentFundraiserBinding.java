package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.core.modules.views.ArcProgress;
import ua.com.welnolor.R;

public abstract class FragmentFundraiserBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCollectedAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFundraiserName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPlanAmount;

  protected FragmentFundraiserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgress arcProgress,
      AppCompatImageView ivEmoji,
      androidx.appcompat.widget.AppCompatTextView tvCollectedAmount,
      androidx.appcompat.widget.AppCompatTextView tvFundraiserName,
      androidx.appcompat.widget.AppCompatTextView tvPlanAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.ivEmoji = ivEmoji;
    this.tvCollectedAmount = tvCollectedAmount;
    this.tvFundraiserName = tvFundraiserName;
    this.tvPlanAmount = tvPlanAmount;
  }

  @NonNull
  public static FragmentFundraiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fundraiser, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFundraiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserBinding>inflateInternal(inflater, R.layout.fragment_fundraiser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundraiserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fundraiser, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFundraiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserBinding>inflateInternal(inflater, R.layout.fragment_fundraiser, null, false, component);
  }

  public static FragmentFundraiserBinding bind(@NonNull View view) {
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
  public static FragmentFundraiserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFundraiserBinding)bind(component, view, R.layout.fragment_fundraiser);
  }
}
