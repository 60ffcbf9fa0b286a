/*
 * Gives typed access to the views of the fragment_skl_in_progress layout through one public final
 * field per view with an id, each set once by the protected constructor. inflate builds the layout
 * from R.layout.fragment_skl_in_progress and bind wraps a tree already inflated from it; each
 * shorter overload adds DataBindingUtil's default component and forwards to a longer one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

public abstract class FragmentSklInProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgTop;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A Guideline is a ConstraintLayout helper that only anchors constraints for other views and
   * draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatTextView home;

  /**
   * Lottie view that plays an animation; this binding does not start it.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive in the parameter order a subclass must follow; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentSklInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgTop, ConstraintLayout clContainer, Guideline guideLine,
      AppCompatTextView home, LottieAnimationView lottieView, AppCompatTextView tvText,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.clContainer = clContainer;
    this.guideLine = guideLine;
    this.home = home;
    this.lottieView = lottieView;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSklInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSklInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSklInProgressBinding>inflateInternal(inflater, R.layout.fragment_skl_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSklInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSklInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSklInProgressBinding>inflateInternal(inflater, R.layout.fragment_skl_in_progress, null, false, component);
  }

  public static FragmentSklInProgressBinding bind(@NonNull View view) {
    // The view has to be the root of a tree inflated from fragment_skl_in_progress, the layout id
    // the result is looked up by before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSklInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSklInProgressBinding)bind(component, view, R.layout.fragment_skl_in_progress);
  }
}
