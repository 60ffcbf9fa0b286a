/*
 * Holds typed references to the eleven views of the activity_core_main layout, among them a
 * NavBarView, a ComposeView, a TwoLayerDragLayout and several FrameLayout containers. Static
 * factories inflate that layout or wrap a view already inflated from it. Inflate overloads end in
 * inflateInternal and bind overloads end in ViewDataBinding.bind, both keyed by
 * R.layout.activity_core_main. The subclass produced for the layout fills the fields through the
 * protected constructor.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.NavBarView;
import ua.com.welnolor.utils.swipe.TwoLayerDragLayout;

public abstract class ActivityCoreMainBinding extends ViewDataBinding {
  @NonNull
  public final NavBarView bnvMain;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final ComposeView composeTabs;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerFull;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout ivAvatarContainer;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TwoLayerDragLayout swipeLayout;

  /**
   * Root view of the layout; ActivityCoreMainBindingImpl reads it from slot 0.
   */
  @NonNull
  public final FrameLayout topContainer;

  /**
   * Four parameters share the FrameLayout type, so their order must match the fields exactly;
   * swapping two would still compile but bind the wrong container.
   */
  protected ActivityCoreMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBarView bnvMain, ConstraintLayout clMainContainer, ComposeView composeTabs,
      FrameLayout flContainer, FrameLayout flContainerFull, ImageView ivAvatar,
      FrameLayout ivAvatarContainer, AppCompatImageView ivInfo, LottieAnimationView lottieView,
      TwoLayerDragLayout swipeLayout, FrameLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvMain = bnvMain;
    this.clMainContainer = clMainContainer;
    this.composeTabs = composeTabs;
    this.flContainer = flContainer;
    this.flContainerFull = flContainerFull;
    this.ivAvatar = ivAvatar;
    this.ivAvatarContainer = ivAvatarContainer;
    this.ivInfo = ivInfo;
    this.lottieView = lottieView;
    this.swipeLayout = swipeLayout;
    this.topContainer = topContainer;
  }

  @NonNull
  public static ActivityCoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes only the layout id, so the binding lookup for that id decides which subclass is
    // built.
    return ViewDataBinding.<ActivityCoreMainBinding>inflateInternal(inflater, R.layout.activity_core_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root for the caller to add to a
    // container.
    return ViewDataBinding.<ActivityCoreMainBinding>inflateInternal(inflater, R.layout.activity_core_main, null, false, component);
  }

  public static ActivityCoreMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoreMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_core_main layout.
    return (ActivityCoreMainBinding)bind(component, view, R.layout.activity_core_main);
  }
}
