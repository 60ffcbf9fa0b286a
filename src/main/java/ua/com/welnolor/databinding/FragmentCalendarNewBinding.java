package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.views.motion.ToolbarView;
import ua.com.welnolor.R;

public abstract class FragmentCalendarNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final ToolbarView toolbarView;

  protected FragmentCalendarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton,
      RecyclerView rvTemplates,
      ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.rvTemplates = rvTemplates;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarNewBinding>inflateInternal(inflater, R.layout.fragment_calendar_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarNewBinding>inflateInternal(inflater, R.layout.fragment_calendar_new, null, false, component);
  }

  public static FragmentCalendarNewBinding bind(@NonNull View view) {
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
  public static FragmentCalendarNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarNewBinding)bind(component, view, R.layout.fragment_calendar_new);
  }
}
