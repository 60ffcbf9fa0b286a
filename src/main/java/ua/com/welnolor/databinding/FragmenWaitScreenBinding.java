/*
 * Holds direct references to the nine views of the fragmen_wait_screen layout and offers static
 * factories that produce a binding for that layout. The inflate overloads build the view tree from
 * the layout resource, and bind wraps a view tree that already exists. All of these calls go
 * through the data binding runtime, which returns the concrete subclass whose constructor fills
 * these fields. Callers then reach views through the fields instead of searching by id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

/**
 * Subclasses supply the view instances, and each field is final, so the references stay fixed for
 * the life of the binding.
 */
public abstract class FragmenWaitScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backLay;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout ivCheckTop;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ComposeView nexBtn1;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSubtitleSuccess;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Takes the views in field order and stores each one unchanged; _localFieldCount goes straight
   * to the runtime, which uses it to size its tracking of observed fields.
   */
  protected FragmenWaitScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backLay, Guideline guideLine, LinearLayout ivCheckTop,
      AppCompatImageView ivOk, LottieAnimationView lottieView, ComposeView nexBtn1,
      AppCompatTextView tvHeader, AppCompatTextView tvSubtitleSuccess, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.guideLine = guideLine;
    this.ivCheckTop = ivCheckTop;
    this.ivOk = ivOk;
    this.lottieView = lottieView;
    this.nexBtn1 = nexBtn1;
    this.tvHeader = tvHeader;
    this.tvSubtitleSuccess = tvSubtitleSuccess;
    this.tvText = tvText;
  }

  /**
   * Uses the default binding component, so callers need not pass one; with attachToRoot true the
   * inflated tree is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmenWaitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenWaitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmenWaitScreenBinding>inflateInternal(inflater, R.layout.fragmen_wait_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmenWaitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenWaitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmenWaitScreenBinding>inflateInternal(inflater, R.layout.fragmen_wait_screen, null, false, component);
  }

  public static FragmenWaitScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the runtime returns a binding of this type for the fragmen_wait_screen layout
   * id when given a view tree inflated from that layout.
   */
  @Deprecated
  public static FragmenWaitScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmenWaitScreenBinding)bind(component, view, R.layout.fragmen_wait_screen);
  }
}
