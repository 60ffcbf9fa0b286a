/*
 * Typed holder for the eight views of the fragment_locked_transaction layout: a toolbar with back
 * and info icons, a details container and text, a scroll view, a list of buttons and a Compose
 * host. Each inflate or bind factory passes the layout id to ViewDataBinding, which returns the
 * concrete subclass with every field filled. Callers use these final fields in place of id
 * lookups. The overloads without a component argument are the non-deprecated path and delegate to
 * the others with DataBindingUtil's default component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentLockedTransactionBinding extends ViewDataBinding {
  /**
   * A ComposeView hosts Jetpack Compose content inside this XML layout. The view is created by
   * inflation, but its content is supplied elsewhere.
   */
  @NonNull
  public final ComposeView bottomButton;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayout llDetailsContainer;

  @NonNull
  public final RecyclerView rvButtons;

  /**
   * NestedScrollView allows nested scrolling with children such as rvButtons.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvDetails;

  /**
   * Stores the eight views in the fields of the same name. Parameters are in alphabetical order by
   * name, which the subclass must match slot by slot, because a mismatch would misassign views or
   * fail a cast.
   */
  protected FragmentLockedTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView bottomButton, AppCompatImageView ivBack,
      AppCompatImageView ivInfo, LinearLayout llDetailsContainer, RecyclerView rvButtons,
      NestedScrollView scroll, LargeToolbar toolbarView, AppCompatTextView tvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.llDetailsContainer = llDetailsContainer;
    this.rvButtons = rvButtons;
    this.scroll = scroll;
    this.toolbarView = toolbarView;
    this.tvDetails = tvDetails;
  }

  @NonNull
  public static FragmentLockedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentLockedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the new tree. When it is false,
    // root only lends layout parameters.
    return ViewDataBinding.<FragmentLockedTransactionBinding>inflateInternal(inflater, R.layout.fragment_locked_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the root's layout attributes are not applied until
    // it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentLockedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLockedTransactionBinding>inflateInternal(inflater, R.layout.fragment_locked_transaction, null, false, component);
  }

  @NonNull
  public static FragmentLockedTransactionBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_locked_transaction tree and binds it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentLockedTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (FragmentLockedTransactionBinding)bind(component, view, R.layout.fragment_locked_transaction);
  }
}
