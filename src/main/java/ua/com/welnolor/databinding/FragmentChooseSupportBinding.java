/*
 * Declares the typed holder for the fragment_choose_support layout, with fourteen public final
 * references that cover its app bar, collapsing toolbar, messenger list, phone and title text
 * views and decorative images. A concrete subclass finds these views and hands them to the
 * protected constructor, which stores each one once. The inflate overloads create a new tree from
 * the layout, while bind attaches to an existing one. Versions without a component use
 * DataBindingUtil's default, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;

public abstract class FragmentChooseSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSupport;

  @NonNull
  public final RecyclerView rvMessengers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvOpenMessenger;

  @NonNull
  public final AppCompatTextView tvPhoneAbroad;

  @NonNull
  public final AppCompatTextView tvPhoneUkraine;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * Typed only as View, so any subclass-specific call on it needs a cast.
   */
  @NonNull
  public final View viewTopShadow;

  /**
   * The parameter types fix which casts the subclass must make; a view whose real type differs
   * fails with a ClassCastException in that subclass before this runs.
   */
  protected FragmentChooseSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      AppCompatImageView ivBack, AppCompatImageView ivSupport, RecyclerView rvMessengers,
      Toolbar toolbar, AppCompatTextView tvOpenMessenger, AppCompatTextView tvPhoneAbroad,
      AppCompatTextView tvPhoneUkraine, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle,
      AppCompatTextView tvToolbarTitle, AppCompatImageView viewBg, View viewTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivSupport = ivSupport;
    this.rvMessengers = rvMessengers;
    this.toolbar = toolbar;
    this.tvOpenMessenger = tvOpenMessenger;
    this.tvPhoneAbroad = tvPhoneAbroad;
    this.tvPhoneUkraine = tvPhoneUkraine;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBg = viewBg;
    this.viewTopShadow = viewTopShadow;
  }

  @NonNull
  public static FragmentChooseSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's attach choice; with attachToRoot true the inflated layout is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through unchanged, so a null component is forwarded as is.
    return ViewDataBinding.<FragmentChooseSupportBinding>inflateInternal(inflater, R.layout.fragment_choose_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout parameters from a container
    // until the caller adds it to one.
    return ViewDataBinding.<FragmentChooseSupportBinding>inflateInternal(inflater, R.layout.fragment_choose_support, null, false, component);
  }

  public static FragmentChooseSupportBinding bind(@NonNull View view) {
    // Uses the default component, just as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree built from fragment_choose_support, because the layout id
    // decides which binding class is created for it.
    return (FragmentChooseSupportBinding)bind(component, view, R.layout.fragment_choose_support);
  }
}
