/*
 * Binds the fragment_confirmation_dia_screen layout to typed, final references for its ten views,
 * so callers use fields instead of looking views up. Callers get an instance in one of two ways:
 * inflate the layout through one of the four inflate overloads, or wrap an already inflated view
 * with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the concrete binding returned
 * by inflateInternal or bind finds the views and supplies them to the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

public abstract class FragmentConfirmationDiaScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgTop;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout flButtonContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvRepeatDia;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarning;

  /**
   * The views arrive already looked up by the subclass, and each is stored once in a final field,
   * so the references stay fixed for the life of the binding. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields with it.
   */
  protected FragmentConfirmationDiaScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgTop, ConstraintLayout clContainer,
      LinearLayout flButtonContainer, Guideline guideLine, LottieAnimationView lottieView,
      AppCompatTextView tvAction, AppCompatTextView tvRepeatDia, AppCompatTextView tvText,
      AppCompatTextView tvTitle, AppCompatTextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.clContainer = clContainer;
    this.flButtonContainer = flButtonContainer;
    this.guideLine = guideLine;
    this.lottieView = lottieView;
    this.tvAction = tvAction;
    this.tvRepeatDia = tvRepeatDia;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static FragmentConfirmationDiaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. root is nullable, and with attachToRoot false it
    // only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmationDiaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationDiaScreenBinding>inflateInternal(inflater, R.layout.fragment_confirmation_dia_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationDiaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view; attach
    // the returned root yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmationDiaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationDiaScreenBinding>inflateInternal(inflater, R.layout.fragment_confirmation_dia_screen, null, false, component);
  }

  public static FragmentConfirmationDiaScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmationDiaScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike the inflate methods, bind carries no @NonNull, and the cast assumes the view was
    // inflated from fragment_confirmation_dia_screen.
    return (FragmentConfirmationDiaScreenBinding)bind(component, view, R.layout.fragment_confirmation_dia_screen);
  }
}
