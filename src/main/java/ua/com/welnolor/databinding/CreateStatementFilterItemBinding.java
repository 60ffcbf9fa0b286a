package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

/**
 * Binds R.layout.create_statement_filter_item, which has a title and a RecyclerView of buttons.
 * The protected constructor is for the library's concrete subclass. Callers obtain instances
 * through the static inflate and bind methods.
 */
public abstract class CreateStatementFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final AppCompatTextView title;

  protected CreateStatementFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvButtons, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.title = title;
  }

  @NonNull
  public static CreateStatementFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once. With false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CreateStatementFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateStatementFilterItemBinding>inflateInternal(inflater, R.layout.create_statement_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreateStatementFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CreateStatementFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout_ attributes on the layout's root view are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<CreateStatementFilterItemBinding>inflateInternal(inflater, R.layout.create_statement_filter_item, null, false, component);
  }

  public static CreateStatementFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  public static CreateStatementFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from create_statement_filter_item can be bound here.
    return (CreateStatementFilterItemBinding)bind(component, view, R.layout.create_statement_filter_item);
  }
}
