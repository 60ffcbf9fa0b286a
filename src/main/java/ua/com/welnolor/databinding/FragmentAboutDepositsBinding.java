/*
 * Exposes the thirteen views of the fragment_about_deposits layout as public final fields and
 * supplies static factories that either inflate that layout or wrap a view tree already built from
 * it. Each factory goes through the data binding runtime, which creates the concrete subclass.
 * That subclass's constructor pulls the views out of the tree and passes them here in field order.
 * Callers then use the fields, such as the toolbar and app bar views, in place of id lookups.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;

public abstract class FragmentAboutDepositsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeaderIcon;

  @NonNull
  public final AppCompatImageView ivHeaderIconEnd;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHeaderSubtitle;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewTopShadow;

  /**
   * Declared as a FrameLayout, so code using it works through FrameLayout methods whatever the
   * field's name suggests.
   */
  @NonNull
  public final FrameLayout webView;

  /**
   * Stores each view as given. The parameter order must match the subclass's call, because several
   * parameters share the AppCompatImageView and AppCompatTextView types and a swap would still
   * compile.
   */
  protected FragmentAboutDepositsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, AppCompatImageView ivBack,
      AppCompatImageView ivHeaderIcon, AppCompatImageView ivHeaderIconEnd,
      LinearLayout llHeader, Toolbar toolbar, AppCompatTextView tvHeaderSubtitle,
      AppCompatTextView tvHeaderTitle, AppCompatTextView tvToolbarTitle,
      AppCompatImageView viewBg, View viewTopShadow, FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivHeaderIconEnd = ivHeaderIconEnd;
    this.llHeader = llHeader;
    this.toolbar = toolbar;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBg = viewBg;
    this.viewTopShadow = viewTopShadow;
    this.webView = webView;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new tree is added to
   * root or root only lends its layout parameters.
   */
  @NonNull
  public static FragmentAboutDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated for callers; passes the layout resource id so the runtime knows which tree
   * to inflate and which binding to build.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutDepositsBinding>inflateInternal(inflater, R.layout.fragment_about_deposits, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, leaving placement to the caller.
   */
  @NonNull
  public static FragmentAboutDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutDepositsBinding>inflateInternal(inflater, R.layout.fragment_about_deposits, null, false, component);
  }

  public static FragmentAboutDepositsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutDepositsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutDepositsBinding)bind(component, view, R.layout.fragment_about_deposits);
  }
}
