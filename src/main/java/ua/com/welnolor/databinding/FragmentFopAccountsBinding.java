/*
 * Exposes the views of the fragment_fop_accounts layout as typed final fields. It also holds
 * loader, which is the binding of an included layout rather than a view. Static inflate and bind
 * overloads build the holder from R.layout.fragment_fop_accounts, and the component-free forms
 * forward DataBindingUtil's default component to the deprecated forms. The views are supplied by a
 * subclass through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentFopAccountsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView banners;

  /**
   * Holds a nested binding, not a View. FragmentFopAccountsBindingImpl registers it as a contained
   * binding and forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ItemLoaderBinding loader;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * ToolbarView is the app's own class, so the view under R.id.toolbarView must be of that type.
   */
  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Stores the six arguments in field order. Two RecyclerView arguments sit side by side, so
   * swapping them compiles but mixes up rvAccounts and rvButtons.
   */
  protected FragmentFopAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ComposeView banners, @NonNull ItemLoaderBinding loader,
      @NonNull RecyclerView rvAccounts, @NonNull RecyclerView rvButtons,
      @NonNull NestedScrollView scroll, @NonNull ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.loader = loader;
    this.rvAccounts = rvAccounts;
    this.rvButtons = rvButtons;
    this.scroll = scroll;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentFopAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFopAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the accounts layout, which also inflates the included loader layout, and returns
    // the binding for the root.
    return ViewDataBinding.<FragmentFopAccountsBinding>inflateInternal(inflater, R.layout.fragment_fop_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFopAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFopAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached form: no parent and no attach.
    return ViewDataBinding.<FragmentFopAccountsBinding>inflateInternal(inflater, R.layout.fragment_fop_accounts, null, false, component);
  }

  public static FragmentFopAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFopAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of R.layout.fragment_fop_accounts. Any other
    // view fails the cast or the lookup.
    return (FragmentFopAccountsBinding)bind(component, view, R.layout.fragment_fop_accounts);
  }
}
