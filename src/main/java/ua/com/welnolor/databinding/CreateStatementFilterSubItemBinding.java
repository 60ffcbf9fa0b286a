package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Binds R.layout.create_statement_filter_sub_item. The field named root is a ConstraintLayout from
 * the layout. It is distinct from the root parameter of inflate, which names the parent ViewGroup.
 */
public abstract class CreateStatementFilterSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  protected CreateStatementFilterSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter shadows the field of the same name, so the this. qualifier is
    // required. Without it the field would stay unassigned and fail to compile as final.
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static CreateStatementFilterSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, because attaching needs a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CreateStatementFilterSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateStatementFilterSubItemBinding>inflateInternal(inflater, R.layout.create_statement_filter_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreateStatementFilterSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CreateStatementFilterSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<CreateStatementFilterSubItemBinding>inflateInternal(inflater, R.layout.create_statement_filter_sub_item, null, false, component);
  }

  public static CreateStatementFilterSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  public static CreateStatementFilterSubItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from create_statement_filter_sub_item, or the cast fails.
    return (CreateStatementFilterSubItemBinding)bind(component, view, R.layout.create_statement_filter_sub_item);
  }
}
