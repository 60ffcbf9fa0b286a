/*
 * Exposes seven views of the fragment_about_info layout as public final fields, including the
 * MotionLayout, and provides static factories to inflate that layout or wrap an existing tree
 * built from it. The factories pass through the data binding runtime, which instantiates the
 * concrete subclass. That subclass extracts the views and hands them to the constructor here.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentAboutInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backLay;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeaderIcon;

  /**
   * Holds the layout's root view rather than a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatTextView tvHeaderSubtitle;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final FrameLayout webView;

  /**
   * Parameters arrive in field order; backLay and webView share the FrameLayout type, as do the
   * paired text and image views, so swapping them would still compile.
   */
  protected FragmentAboutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backLay, AppCompatImageView ivBack, AppCompatImageView ivHeaderIcon,
      MotionLayout motionLayout, AppCompatTextView tvHeaderSubtitle,
      AppCompatTextView tvHeaderTitle, FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.ivBack = ivBack;
    this.ivHeaderIcon = ivHeaderIcon;
    this.motionLayout = motionLayout;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.webView = webView;
  }

  /**
   * Uses the default component; with attachToRoot false the tree is returned unattached, and root,
   * if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutInfoBinding>inflateInternal(inflater, R.layout.fragment_about_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutInfoBinding>inflateInternal(inflater, R.layout.fragment_about_info, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from fragment_about_info, using the default component.
   */
  public static FragmentAboutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutInfoBinding)bind(component, view, R.layout.fragment_about_info);
  }
}
