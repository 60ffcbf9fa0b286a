/*
 * Keeps typed references to the six views of the item_war_statistic_statement layout and offers
 * static factories that return a binding for it. Every factory ends in one of two ViewDataBinding
 * helpers: inflateInternal builds a fresh view tree from the layout resource, and bind wraps a
 * tree that already exists. Overloads without a component argument read
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. A component
 * installed with DataBindingUtil.setDefaultComponent therefore reaches every binding made here.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract with a protected constructor, so instances come only from a subclass, reached through
 * inflate or bind.
 */
public abstract class ItemWarStatisticStatementBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, like the guideline below, only positions other views and shows
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageStatements;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIncrease;

  /**
   * The view arguments arrive already resolved from the inflated tree. _localFieldCount tells the
   * base how many observable fields the binding watches.
   */
  protected ItemWarStatisticStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView description, Guideline guideline,
      ImageView imageStatements, TextView tvCount, TextView tvIncrease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.description = description;
    this.guideline = guideline;
    this.imageStatements = imageStatements;
    this.tvCount = tvCount;
    this.tvIncrease = tvIncrease;
  }

  /**
   * With attachToRoot true the new tree is added to root. A non-null root also supplies layout
   * params for the top view in either case.
   */
  @NonNull
  public static ItemWarStatisticStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent,
    // and the next overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_war_statistic_statement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWarStatisticStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWarStatisticStatementBinding>inflateInternal(inflater, R.layout.item_war_statistic_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarStatisticStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_war_statistic_statement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWarStatisticStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attachToRoot leaves the tree detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ItemWarStatisticStatementBinding>inflateInternal(inflater, R.layout.item_war_statistic_statement, null, false, component);
  }

  @NonNull
  public static ItemWarStatisticStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemWarStatisticStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast. The layout id selects which
    // binding the base builds for the view.
    return (ItemWarStatisticStatementBinding)bind(component, view, R.layout.item_war_statistic_statement);
  }
}
