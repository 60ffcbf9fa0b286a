/*
 * Gives typed, non-null access to the twenty-one views of fragment_video_call. These include a
 * CashbackAnimationView, a CardView, FrameLayout and ConstraintLayout containers, two
 * LinearLayouts, image and text views, a Guideline and a plain View. Instances come from the
 * inflate overloads, which build the layout, or from bind, which wraps a view already inflated.
 * Both paths delegate to ViewDataBinding, which creates the binding and passes the located views
 * to the protected constructor. Every field is final and is assigned once there.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.CashbackAnimationView;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final CashbackAnimationView cashbackAnimationView;

  @NonNull
  public final ConstraintLayout clBankRepresentativeContainer;

  @NonNull
  public final CardView cvVideoCallContainer;

  @NonNull
  public final FrameLayout flTelephoneCall;

  @NonNull
  public final FrameLayout flVideoViewContainer;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn; it only gives other views in the
   * ConstraintLayout a line to be constrained to.
   */
  @NonNull
  public final Guideline halfHorizontalGuideline;

  @NonNull
  public final ImageView ivBankRepresentative;

  @NonNull
  public final ImageView ivCallStatus;

  @NonNull
  public final ImageView ivTelephoneCall;

  @NonNull
  public final LinearLayout llStartButtonContainer;

  @NonNull
  public final LinearLayout llStopButtonContainer;

  @NonNull
  public final ConstraintLayout peerContainer;

  @NonNull
  public final TextView tvAcceptCall;

  @NonNull
  public final TextView tvBankRepresentative;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvExit;

  /**
   * This is the only text field typed as AppCompatTextView; the other seven text fields are plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvPaymentRepeat;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvVideoCallState;

  @NonNull
  public final TextView tvVideoCallStateDescription;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View vShadow;

  /**
   * Views arrive in alphabetical field order. Seven parameters are TextView and three are
   * ImageView, so passing views out of order compiles but binds the wrong view to a field.
   */
  protected FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CashbackAnimationView cashbackAnimationView, ConstraintLayout clBankRepresentativeContainer,
      CardView cvVideoCallContainer, FrameLayout flTelephoneCall, FrameLayout flVideoViewContainer,
      Guideline halfHorizontalGuideline, ImageView ivBankRepresentative, ImageView ivCallStatus,
      ImageView ivTelephoneCall, LinearLayout llStartButtonContainer,
      LinearLayout llStopButtonContainer, ConstraintLayout peerContainer, TextView tvAcceptCall,
      TextView tvBankRepresentative, TextView tvComplete, TextView tvExit,
      AppCompatTextView tvPaymentRepeat, TextView tvTimer, TextView tvVideoCallState,
      TextView tvVideoCallStateDescription, View vShadow) {
    // The component and the local field count are passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackAnimationView = cashbackAnimationView;
    this.clBankRepresentativeContainer = clBankRepresentativeContainer;
    this.cvVideoCallContainer = cvVideoCallContainer;
    this.flTelephoneCall = flTelephoneCall;
    this.flVideoViewContainer = flVideoViewContainer;
    this.halfHorizontalGuideline = halfHorizontalGuideline;
    this.ivBankRepresentative = ivBankRepresentative;
    this.ivCallStatus = ivCallStatus;
    this.ivTelephoneCall = ivTelephoneCall;
    this.llStartButtonContainer = llStartButtonContainer;
    this.llStopButtonContainer = llStopButtonContainer;
    this.peerContainer = peerContainer;
    this.tvAcceptCall = tvAcceptCall;
    this.tvBankRepresentative = tvBankRepresentative;
    this.tvComplete = tvComplete;
    this.tvExit = tvExit;
    this.tvPaymentRepeat = tvPaymentRepeat;
    this.tvTimer = tvTimer;
    this.tvVideoCallState = tvVideoCallState;
    this.tvVideoCallStateDescription = tvVideoCallStateDescription;
    this.vShadow = vShadow;
  }

  /**
   * Uses the default component, a null parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_video_call with the given component and returns
    // the binding created for it.
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
  }

  /**
   * Giving the container lets the inflater build matching layout params; attachToRoot decides
   * whether the view is also added to that container.
   */
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_video_call instead of inflating a new tree, using
   * the default component.
   */
  public static FragmentVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoCallBinding)bind(component, view, R.layout.fragment_video_call);
  }
}
