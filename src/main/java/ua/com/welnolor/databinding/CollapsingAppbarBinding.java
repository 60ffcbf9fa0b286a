package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class CollapsingAppbarBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEnd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHeaderIcon;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeaderSubtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeaderTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToolbarSubtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View viewBg;

  protected CollapsingAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivEnd,
      androidx.appcompat.widget.AppCompatImageView ivHeaderIcon,
      LinearLayout llHeader,
      androidx.appcompat.widget.AppCompatTextView tvHeaderSubtitle,
      androidx.appcompat.widget.AppCompatTextView tvHeaderTitle,
      androidx.appcompat.widget.AppCompatTextView tvToolbarSubtitle,
      androidx.appcompat.widget.AppCompatTextView tvToolbarTitle,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.ivHeaderIcon = ivHeaderIcon;
    this.llHeader = llHeader;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static CollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.collapsing_appbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollapsingAppbarBinding>inflateInternal(inflater, R.layout.collapsing_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static CollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.collapsing_appbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollapsingAppbarBinding>inflateInternal(inflater, R.layout.collapsing_appbar, null, false, component);
  }

  public static CollapsingAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CollapsingAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CollapsingAppbarBinding)bind(component, view, R.layout.collapsing_appbar);
  }
}
