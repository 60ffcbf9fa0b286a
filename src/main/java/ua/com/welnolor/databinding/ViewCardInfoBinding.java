/*
 * Holds seventeen final view references for the view_card_info layout, four of them BlurView
 * instances from the blurview library. The protected constructor assigns every field once from
 * views a subclass resolves, so the references stay fixed for the binding's life. The static
 * inflate overloads create the layout, and the bind overloads attach to a view already inflated
 * from it. Each non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the overload with an explicit component, which casts the ViewDataBinding helper's
 * result to this type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import ua.com.welnolor.R;

public abstract class ViewCardInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BlurView blurredCardCVV;

  @NonNull
  public final BlurView blurredCardExpireDate;

  @NonNull
  public final BlurView blurredCardNumber;

  @NonNull
  public final BlurView blurredIban;

  /**
   * This is slot 0 in the implementation below, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout cvCardSkin;

  @NonNull
  public final LinearLayout flCVVContainer;

  @NonNull
  public final FrameLayout flCardCVV;

  @NonNull
  public final FrameLayout flCardExpireDate;

  @NonNull
  public final FrameLayout flCardNumber;

  @NonNull
  public final FrameLayout flIban;

  @NonNull
  public final AppCompatImageView ivExpInfo;

  @NonNull
  public final AppCompatImageView ivShowCVV;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final AppCompatTextView tvCardCVV;

  @NonNull
  public final AppCompatTextView tvCardExpireDate;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvIban;

  /**
   * There are seventeen positional view parameters, many sharing a type, and the subclass must
   * pass them in exactly this order. Swapping two FrameLayouts or two BlurViews would compile and
   * bind the wrong views.
   */
  protected ViewCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurredCardCVV, BlurView blurredCardExpireDate, BlurView blurredCardNumber,
      BlurView blurredIban, ConstraintLayout cvCardSkin, LinearLayout flCVVContainer,
      FrameLayout flCardCVV, FrameLayout flCardExpireDate, FrameLayout flCardNumber,
      FrameLayout flIban, AppCompatImageView ivExpInfo, AppCompatImageView ivShowCVV,
      LinearLayout llCardInfo, AppCompatTextView tvCardCVV, AppCompatTextView tvCardExpireDate,
      AppCompatTextView tvCardNumber, AppCompatTextView tvIban) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurredCardCVV = blurredCardCVV;
    this.blurredCardExpireDate = blurredCardExpireDate;
    this.blurredCardNumber = blurredCardNumber;
    this.blurredIban = blurredIban;
    this.cvCardSkin = cvCardSkin;
    this.flCVVContainer = flCVVContainer;
    this.flCardCVV = flCardCVV;
    this.flCardExpireDate = flCardExpireDate;
    this.flCardNumber = flCardNumber;
    this.flIban = flIban;
    this.ivExpInfo = ivExpInfo;
    this.ivShowCVV = ivShowCVV;
    this.llCardInfo = llCardInfo;
    this.tvCardCVV = tvCardCVV;
    this.tvCardExpireDate = tvCardExpireDate;
    this.tvCardNumber = tvCardNumber;
    this.tvIban = tvIban;
  }

  @NonNull
  public static ViewCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it stays detached
    // while root still supplies layout parameters.
    return (ViewCardInfoBinding)ViewDataBinding.<ViewCardInfoBinding>inflateInternal(inflater, R.layout.view_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and the caller must add it to a
    // hierarchy.
    return (ViewCardInfoBinding)ViewDataBinding.<ViewCardInfoBinding>inflateInternal(inflater, R.layout.view_card_info, null, false, component);
  }

  public static ViewCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the ViewDataBinding helper which binding to build for a view inflated
    // elsewhere; the cast narrows its result to this type.
    return (ViewCardInfoBinding)bind(component, view, R.layout.view_card_info);
  }
}
