/*
 * Holds typed references to nine views of layout R.layout.fragment_post_office and the static ways
 * to obtain them. inflate builds a new view tree through ViewDataBinding.inflateInternal, while
 * bind wraps a tree that is already inflated. Either way, a subclass instance fills these fields
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;

public abstract class FragmentPostOfficeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final View viewBgTab;

  @NonNull
  public final ViewPager2 vpRefillCard;

  /**
   * Each view arrives already cast by the subclass and is stored as given. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentPostOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBarLayout, ConstraintLayout clContainer,
      CollapsingToolbarLayout collapsingToolbarLayout, AppCompatImageView ivBack,
      TabLayout tabLayout, Toolbar toolbar, AppCompatTextView tvLabel, View viewBgTab,
      ViewPager2 vpRefillCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clContainer = clContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.viewBgTab = viewBgTab;
    this.vpRefillCard = vpRefillCard;
  }

  @NonNull
  public static FragmentPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached and no parent layout params apply. With a root and
    // attachToRoot true, the new tree is added to it.
    return ViewDataBinding.<FragmentPostOfficeBinding>inflateInternal(inflater, R.layout.fragment_post_office, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentPostOfficeBinding>inflateInternal(inflater, R.layout.fragment_post_office, null, false, component);
  }

  @NonNull
  public static FragmentPostOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.fragment_post_office for the lookup by that layout id to
    // yield this binding type.
    return (FragmentPostOfficeBinding)bind(component, view, R.layout.fragment_post_office);
  }
}
