/*
 * Holds typed, final references to the views of the fragment_profile_settings layout, plus the
 * static factories that create or attach them. Every inflate and bind call ends in
 * ViewDataBinding. ViewDataBinding resolves the layout id to a concrete subclass, which finds the
 * views and passes them to the protected constructor in parameter order. Once a factory returns,
 * callers reach views only through the public fields, and getRoot() gives the root.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View collapsingBar;

  @NonNull
  public final View collapsingBarShadow;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout helpContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout ivBackContainer;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivPhotoCamera;

  /**
   * Filled with the layout's root view, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout motion;

  /**
   * Nothing in these classes sets an adapter or layout manager on this list; callers must attach
   * them.
   */
  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Stores each view once, and the fields are final, so a binding never refers to a different view
   * later. _localFieldCount sizes ViewDataBinding's table of observed fields, and the concrete
   * subclass passes 0.
   */
  protected FragmentProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View collapsingBar, View collapsingBarShadow, FrameLayout container,
      FrameLayout helpContainer, ImageView ivAvatar, AppCompatImageView ivBack,
      FrameLayout ivBackContainer, AppCompatImageView ivHelp, AppCompatImageView ivPhotoCamera,
      ConstraintLayout motion, RecyclerView rvStories, AppCompatTextView tvHelp,
      AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingBar = collapsingBar;
    this.collapsingBarShadow = collapsingBarShadow;
    this.container = container;
    this.helpContainer = helpContainer;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBackContainer = ivBackContainer;
    this.ivHelp = ivHelp;
    this.ivPhotoCamera = ivPhotoCamera;
    this.motion = motion;
    this.rvStories = rvStories;
    this.tvHelp = tvHelp;
    this.userName = userName;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last registered with
    // DataBindingUtil.setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached even when attachToRoot is true, and the root view gets
    // no parent layout params.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is always detached.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, null, false, component);
  }

  public static FragmentProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on the view if one exists. Otherwise the view must be the
    // root of this layout, and the layout id decides which subclass the cast receives.
    return (FragmentProfileSettingsBinding)bind(component, view, R.layout.fragment_profile_settings);
  }
}
