/*
 * Declares the typed view fields of the moneybox-opening confirmation layout, plus the static
 * entry points that produce its binding. A subclass resolves the views and fills the seven final
 * fields through the protected constructor. The inflate overloads build a binding from
 * R.layout.fragment_confirm_open_moneybox, and the bind overloads wrap a view already inflated
 * from it. Each overload without a component argument forwards DataBindingUtil's default
 * component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentConfirmOpenMoneyboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbTerms;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvTerms;

  /**
   * Views arrive already cast by the subclass, in alphabetical field order; _localFieldCount goes
   * to the base class, which sizes its table of observed fields with it.
   */
  protected FragmentConfirmOpenMoneyboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbTerms, CoordinatorLayout mainContent,
      RecyclerView rvInfo, NestedScrollView scroll, ToolbarView toolbarView,
      AppCompatTextView tvAction, AppCompatTextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTerms = cbTerms;
    this.mainContent = mainContent;
    this.rvInfo = rvInfo;
    this.scroll = scroll;
    this.toolbarView = toolbarView;
    this.tvAction = tvAction;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static FragmentConfirmOpenMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOpenMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<FragmentConfirmOpenMoneyboxBinding>inflateInternal(inflater, R.layout.fragment_confirm_open_moneybox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmOpenMoneyboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOpenMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<FragmentConfirmOpenMoneyboxBinding>inflateInternal(inflater, R.layout.fragment_confirm_open_moneybox, null, false, component);
  }

  public static FragmentConfirmOpenMoneyboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmOpenMoneyboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the binding class for the view; the cast relies on
    // the view having been inflated from this layout.
    return (FragmentConfirmOpenMoneyboxBinding)bind(component, view, R.layout.fragment_confirm_open_moneybox);
  }
}
