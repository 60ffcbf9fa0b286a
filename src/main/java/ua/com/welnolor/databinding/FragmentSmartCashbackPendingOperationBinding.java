/*
 * Holds references to the views of the fragment_smart_cashback_pending_operation layout: app bar
 * and toolbars, a list, and text views for a header, a description and an empty state. Overloads
 * without a component use DataBindingUtil's default and delegate to the deprecated ones, which ask
 * ViewDataBinding for a binding of this layout id. All view fields are final and filled once by a
 * subclass through the constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Abstract: inflate and bind return a subclass that supplies every field from the inflated views.
 */
public abstract class FragmentSmartCashbackPendingOperationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView rvRequest;

  /**
   * The app's LargeToolbar, held alongside the plain Toolbar field below; the two are separate
   * views.
   */
  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * An empty-state view held next to the list; this holder does not switch which of them is shown.
   */
  @NonNull
  public final AppCompatTextView tvEmptyState;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Stores the views in the order they are passed. The parameter order must match the subclass's
   * call.
   */
  protected FragmentSmartCashbackPendingOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clContent,
      CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView rvRequest,
      LargeToolbar toolBarView, Toolbar toolbar, AppCompatTextView tvDescription,
      AppCompatTextView tvEmptyState, AppCompatTextView tvHeader) {
    // The base class receives the component, the root and the count of observed fields before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clContent = clContent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.rvRequest = rvRequest;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvEmptyState = tvEmptyState;
    this.tvHeader = tvHeader;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the returned
   * view.
   */
  @NonNull
  public static FragmentSmartCashbackPendingOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartCashbackPendingOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id and returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_cashback_pending_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartCashbackPendingOperationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the default component is used and the overload below is called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartCashbackPendingOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false gives a detached hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_cashback_pending_operation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentSmartCashbackPendingOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartCashbackPendingOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by layout id, and the cast narrows the result to this class.
    return (FragmentSmartCashbackPendingOperationBinding)bind(component, view, R.layout.fragment_smart_cashback_pending_operation);
  }
}
