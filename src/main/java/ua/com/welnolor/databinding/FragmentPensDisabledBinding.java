/*
 * Holds references to the twelve views of the fragment_pens_disabled layout and provides static
 * factories that either inflate that layout or attach to a view hierarchy that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in the base bind, all with the same layout id. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). A concrete subclass passes the view references in
 * through the protected constructor, and the final fields keep them for the whole life of the
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

public abstract class FragmentPensDisabledBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView bottomView;

  @NonNull
  public final ConstraintLayout clConditionsContainer;

  @NonNull
  public final ConstraintLayout clTextContainer;

  @NonNull
  public final LinearLayout conditionContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvCondition0;

  @NonNull
  public final AppCompatTextView tvConditionLink;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Each view argument is stored exactly as given, so the caller must pass the views found in the
   * inflated hierarchy. The fields are final and cannot be corrected after construction.
   */
  protected FragmentPensDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView bottomView, ConstraintLayout clConditionsContainer,
      ConstraintLayout clTextContainer, LinearLayout conditionContainer, AppCompatImageView ivBack,
      LinearLayout linearLayout7, LottieAnimationView lottieView, AppCompatTextView tvCondition,
      AppCompatTextView tvCondition0, AppCompatTextView tvConditionLink, AppCompatTextView tvHeader,
      AppCompatTextView tvMessage) {
    // The binding component, root and local field count go to ViewDataBinding before any field is
    // assigned. The implementation class passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clConditionsContainer = clConditionsContainer;
    this.clTextContainer = clTextContainer;
    this.conditionContainer = conditionContainer;
    this.ivBack = ivBack;
    this.linearLayout7 = linearLayout7;
    this.lottieView = lottieView;
    this.tvCondition = tvCondition;
    this.tvCondition0 = tvCondition0;
    this.tvConditionLink = tvConditionLink;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentPensDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPensDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pens_disabled under root and attaches it only when attachToRoot
    // is true, then returns the binding that belongs to this layout.
    return ViewDataBinding.<FragmentPensDisabledBinding>inflateInternal(inflater, R.layout.fragment_pens_disabled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPensDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPensDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned binding's root has no parent
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentPensDisabledBinding>inflateInternal(inflater, R.layout.fragment_pens_disabled, null, false, component);
  }

  public static FragmentPensDisabledBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout elsewhere, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPensDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_pens_disabled, because the base bind
    // chooses the binding class by this layout id.
    return (FragmentPensDisabledBinding)bind(component, view, R.layout.fragment_pens_disabled);
  }
}
