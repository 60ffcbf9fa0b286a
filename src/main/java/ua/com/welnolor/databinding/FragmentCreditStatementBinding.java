package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.views.motion.ToolbarView;
import ua.com.welnolor.R;

public abstract class FragmentCreditStatementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStatements;

  @NonNull
  public final ToolbarView toolbarView;

  protected FragmentCreditStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStatements,
      ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStatements = rvStatements;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentCreditStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_credit_statement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreditStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditStatementBinding>inflateInternal(inflater, R.layout.fragment_credit_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_credit_statement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreditStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditStatementBinding>inflateInternal(inflater, R.layout.fragment_credit_statement, null, false, component);
  }

  public static FragmentCreditStatementBinding bind(@NonNull View view) {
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
  public static FragmentCreditStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditStatementBinding)bind(component, view, R.layout.fragment_credit_statement);
  }
}
