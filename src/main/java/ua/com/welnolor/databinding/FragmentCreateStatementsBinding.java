/*
 * Holds final, typed references to a screen's views: start and end date rows inside a period
 * picker, a button list, a nested scroll container, a toolbar and a Compose host. It also has
 * inflate and bind entry points that all target R.layout.fragment_create_statements. The protected
 * constructor stores each reference once for a subclass that maps the views.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentCreateStatementsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final ConstraintLayout periodPicker;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvDateEnd;

  @NonNull
  public final AppCompatTextView tvDateStart;

  @NonNull
  public final AppCompatTextView tvPeriodTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as the base View type, so callers get no subtype methods on it without a cast.
   */
  @NonNull
  public final View vFromTo;

  /**
   * A ComposeView, so its content comes from Compose code calling setContent on it rather than
   * from the layout XML.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * Order fixes which view lands in which field. The four AppCompatTextView parameters in a row
   * (tvDateEnd, tvDateStart, tvPeriodTitle, tvTitle) can be swapped without any compile or runtime
   * error.
   */
  protected FragmentCreateStatementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEnd, LinearLayout llStart,
      ConstraintLayout periodPicker, RecyclerView rvButtons, NestedScrollView scroll,
      LargeToolbar toolbarView, AppCompatTextView tvDateEnd, AppCompatTextView tvDateStart,
      AppCompatTextView tvPeriodTitle, AppCompatTextView tvTitle, View vFromTo,
      ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.periodPicker = periodPicker;
    this.rvButtons = rvButtons;
    this.scroll = scroll;
    this.toolbarView = toolbarView;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvTitle = tvTitle;
    this.vFromTo = vFromTo;
    this.viewBottom = viewBottom;
  }

  /**
   * No parent, and the default component, which is null unless one was set on DataBindingUtil.
   */
  @NonNull
  public static FragmentCreateStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent gives the root layout params from it; attachToRoot true also adds it as a
   * child.
   */
  @NonNull
  public static FragmentCreateStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateStatementsBinding>inflateInternal(inflater, R.layout.fragment_create_statements, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateStatementsBinding>inflateInternal(inflater, R.layout.fragment_create_statements, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentCreateStatementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateStatementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from this layout.
    return (FragmentCreateStatementsBinding)bind(component, view, R.layout.fragment_create_statements);
  }
}
