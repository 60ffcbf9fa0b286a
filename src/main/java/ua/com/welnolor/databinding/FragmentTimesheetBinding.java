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
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class FragmentTimesheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEnd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWork;

  protected FragmentTimesheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer,
      AppCompatImageView ivAvatar,
      RecyclerView rvButtons,
      androidx.appcompat.widget.AppCompatTextView tvEnd,
      androidx.appcompat.widget.AppCompatTextView tvStart,
      androidx.appcompat.widget.AppCompatTextView tvUserName,
      androidx.appcompat.widget.AppCompatTextView tvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.ivAvatar = ivAvatar;
    this.rvButtons = rvButtons;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvUserName = tvUserName;
    this.tvWork = tvWork;
  }

  @NonNull
  public static FragmentTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_timesheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimesheetBinding>inflateInternal(inflater, R.layout.fragment_timesheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_timesheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimesheetBinding>inflateInternal(inflater, R.layout.fragment_timesheet, null, false, component);
  }

  public static FragmentTimesheetBinding bind(@NonNull View view) {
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
  public static FragmentTimesheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimesheetBinding)bind(component, view, R.layout.fragment_timesheet);
  }
}
