package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class FragmentWarStatisticStatementsBinding extends ViewDataBinding {
  @NonNull
  public final ItemStatementDateHeaderNewBinding banner;

  @NonNull
  public final RecyclerView rvRequest;

  protected FragmentWarStatisticStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemStatementDateHeaderNewBinding banner,
      RecyclerView rvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvRequest = rvRequest;
  }

  @NonNull
  public static FragmentWarStatisticStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_war_statistic_statements, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWarStatisticStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWarStatisticStatementsBinding>inflateInternal(inflater, R.layout.fragment_war_statistic_statements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarStatisticStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_war_statistic_statements, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWarStatisticStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWarStatisticStatementsBinding>inflateInternal(inflater, R.layout.fragment_war_statistic_statements, null, false, component);
  }

  public static FragmentWarStatisticStatementsBinding bind(@NonNull View view) {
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
  public static FragmentWarStatisticStatementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWarStatisticStatementsBinding)bind(component, view, R.layout.fragment_war_statistic_statements);
  }
}
