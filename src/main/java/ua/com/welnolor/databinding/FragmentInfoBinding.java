/*
 * Typed holder for the views of the fragment_info layout: it keeps one final reference per
 * identified view and offers static factories that either inflate that layout or attach to an
 * already inflated copy. The constructor is protected, so instances come from a concrete subclass
 * that finds the views and passes them in. The factories reach that subclass through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with R.layout.fragment_info. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, so both routes end in the same call.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  /**
   * Seventeen view fields follow. Each is final and assigned once in the constructor, so callers
   * read the views directly and a field can't be swapped after construction.
   */
  @NonNull
  public final AppCompatImageView bgTop;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout flButtonContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LinearLayout infoLay;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvCancelAction;

  @NonNull
  public final AppCompatTextView tvSecondAction;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view parameters
   * are in alphabetical order of field name and are passed positionally, so a subclass must supply
   * them in exactly this order.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgTop, ConstraintLayout clContainer, LinearLayout flButtonContainer,
      Guideline guideLine, ImageView iconIv, LinearLayout infoLay, TextView infoTv,
      AppCompatImageView ivBack, AppCompatImageView ivRight, AppCompatImageView ivWarning,
      LottieAnimationView lottieView, RecyclerView rvButtons, AppCompatTextView tvAction,
      AppCompatTextView tvCancelAction, AppCompatTextView tvSecondAction,
      AppCompatTextView tvText, AppCompatTextView tvTitle) {
    // The base constructor has to run before any field is set. The fields then take whatever views
    // the subclass passed, with no checks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.clContainer = clContainer;
    this.flButtonContainer = flButtonContainer;
    this.guideLine = guideLine;
    this.iconIv = iconIv;
    this.infoLay = infoLay;
    this.infoTv = infoTv;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivWarning = ivWarning;
    this.lottieView = lottieView;
    this.rvButtons = rvButtons;
    this.tvAction = tvAction;
    this.tvCancelAction = tvCancelAction;
    this.tvSecondAction = tvSecondAction;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent. The returned root is
    // left detached, and its XML layout parameters are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated fragment_info layout, because the binding
    // class is chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this class for R.layout.fragment_info.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
