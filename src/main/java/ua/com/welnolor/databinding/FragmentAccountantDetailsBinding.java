/*
 * Gives typed access to the thirteen views of the fragment_accountant_details layout, along with
 * the static methods that create or attach this binding. Callers use inflate to build a new view
 * tree, or bind to wrap a tree that already exists. Both pass this layout id to ViewDataBinding,
 * which builds the binding for that layout and hands the found views to the protected constructor.
 * The fields are final and set once, so a binding stays tied to the one tree it was made for.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public abstract class FragmentAccountantDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatus;

  /**
   * This field holds a ComposeView, not a nested binding, so its content is set through the
   * ComposeView itself and not by this class.
   */
  @NonNull
  public final ComposeView include;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBgBlur;

  @NonNull
  public final AppCompatImageView ivBgTypeAccess;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LargeToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvAccessTitle;

  @NonNull
  public final AppCompatTextView tvAccountantTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * The arguments after _localFieldCount come in a fixed order that the subclass must match.
   * Several share a type, so swapping two AppCompatTextView or RecyclerView arguments still
   * compiles but wires the wrong view. _localFieldCount is how many observed objects the subclass
   * tracks.
   */
  protected FragmentAccountantDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flStatus, ComposeView include, AppCompatImageView ivAvatar,
      AppCompatImageView ivBgBlur, AppCompatImageView ivBgTypeAccess, RecyclerView rvButtons,
      RecyclerView rvItems, NestedScrollView scroll, LargeToolbar toolBar,
      AppCompatTextView tvAccessTitle, AppCompatTextView tvAccountantTitle,
      AppCompatTextView tvName, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatus = flStatus;
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.ivBgBlur = ivBgBlur;
    this.ivBgTypeAccess = ivBgTypeAccess;
    this.rvButtons = rvButtons;
    this.rvItems = rvItems;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.tvAccessTitle = tvAccessTitle;
    this.tvAccountantTitle = tvAccountantTitle;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * Inflates with the default component set through DataBindingUtil. With attachToRoot false, root
   * only supplies layout parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentAccountantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountantDetailsBinding>inflateInternal(inflater, R.layout.fragment_accountant_details, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so root layout attributes that depend on a parent's LayoutParams are not
   * applied. This suits views the caller attaches later.
   */
  @NonNull
  public static FragmentAccountantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountantDetailsBinding>inflateInternal(inflater, R.layout.fragment_accountant_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_accountant_details instead of inflating a new
   * one.
   */
  public static FragmentAccountantDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountantDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountantDetailsBinding)bind(component, view, R.layout.fragment_accountant_details);
  }
}
