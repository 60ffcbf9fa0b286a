/*
 * Gives typed access to the bottom-navigation item layout: a ConstraintLayout container, a Lottie
 * LottieAnimationView, a static AppCompatImageView icon, a text label and an indicator typed as
 * plain View. The protected constructor sets each view once. The static inflate overloads create
 * the tree from R.layout.item_bottom_navigation, and bind wraps one that already exists. Overloads
 * without a component argument substitute DataBindingUtil's default component and forward to the
 * deprecated overloads that take it.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

public abstract class ItemBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final LottieAnimationView ivAnimationIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final View vLabelIndicator;

  /**
   * Subclasses supply the views in this parameter order; ivAnimationIcon and ivIcon have different
   * types, so swapping them would fail to compile rather than mis-wire.
   */
  protected ItemBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentContainer, LottieAnimationView ivAnimationIcon,
      AppCompatImageView ivIcon, AppCompatTextView tvLabel, View vLabelIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentContainer = clContentContainer;
    this.ivAnimationIcon = ivAnimationIcon;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.vLabelIndicator = vLabelIndicator;
  }

  @NonNull
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params; the view is also added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemBottomNavigationBinding>inflateInternal(inflater, R.layout.item_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached instance with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view has no parent until the caller adds it.
    return ViewDataBinding.<ItemBottomNavigationBinding>inflateInternal(inflater, R.layout.item_bottom_navigation, null, false, component);
  }

  public static ItemBottomNavigationBinding bind(@NonNull View view) {
    // Wraps a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of an item_bottom_navigation tree yields a binding of this type.
    return (ItemBottomNavigationBinding)bind(component, view, R.layout.item_bottom_navigation);
  }
}
