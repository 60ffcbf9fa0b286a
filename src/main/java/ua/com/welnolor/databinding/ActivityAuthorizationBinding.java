/*
 * Holds typed references to the seven views of the activity_authorization layout and provides
 * static factories that inflate that layout or wrap a view already inflated from it. Inflate
 * overloads end in inflateInternal and bind overloads end in ViewDataBinding.bind, both with
 * R.layout.activity_authorization. The subclass created for the layout fills the fields through
 * the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

public abstract class ActivityAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNoInternet;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Null when built by ActivityAuthorizationBindingImpl, which maps no guideline id;
   * ActivityAuthorizationBindingW600dpImpl passes a real Guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView ivBackground;

  @NonNull
  public final LinearLayoutCompat noInternetView;

  @NonNull
  public final AppCompatImageView supportButton;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityAuthorizationBindingImpl and ActivityAuthorizationBindingW600dpImpl both pass 0.
   */
  protected ActivityAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNoInternet, ConstraintLayout clContentContainer, FrameLayout contentFrame,
      Guideline guideline, LottieAnimationView ivBackground, LinearLayoutCompat noInternetView,
      AppCompatImageView supportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoInternet = btnNoInternet;
    this.clContentContainer = clContentContainer;
    this.contentFrame = contentFrame;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.noInternetView = noInternetView;
    this.supportButton = supportButton;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes only the layout id, so the binding lookup for that id, not this method, decides which
    // subclass comes back.
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller adds
    // it to a container.
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, null, false, component);
  }

  public static ActivityAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_authorization layout.
    return (ActivityAuthorizationBinding)bind(component, view, R.layout.activity_authorization);
  }
}
