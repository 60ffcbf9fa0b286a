/*
 * Holds nine final view references for the view_card_order_step layout: three FrameLayouts, three
 * TextViews, a ConstraintLayout and two plain View instances, all set once in the protected
 * constructor. The static inflate overloads create the layout, and the bind overloads attach to a
 * view already inflated from it. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload with an explicit component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ViewCardOrderStepBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout flFirst;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final FrameLayout flThird;

  @NonNull
  public final ConstraintLayout mlNextButton;

  @NonNull
  public final TextView tvFirstDocs;

  @NonNull
  public final TextView tvSecondDocs;

  @NonNull
  public final TextView tvThirdDocs;

  /**
   * Typed only as View, so callers need a cast to reach any subclass-specific methods.
   */
  @NonNull
  public final View vDashFirst;

  @NonNull
  public final View vDashSecond;

  /**
   * Parameters are positional and several share a type, so a subclass passing flSecond where
   * flThird belongs would compile yet bind the wrong view.
   */
  protected ViewCardOrderStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFirst, FrameLayout flSecond, FrameLayout flThird,
      ConstraintLayout mlNextButton, TextView tvFirstDocs, TextView tvSecondDocs,
      TextView tvThirdDocs, View vDashFirst, View vDashSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFirst = flFirst;
    this.flSecond = flSecond;
    this.flThird = flThird;
    this.mlNextButton = mlNextButton;
    this.tvFirstDocs = tvFirstDocs;
    this.tvSecondDocs = tvSecondDocs;
    this.tvThirdDocs = tvThirdDocs;
    this.vDashFirst = vDashFirst;
    this.vDashSecond = vDashSecond;
  }

  @NonNull
  public static ViewCardOrderStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardOrderStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it stays detached
    // while root still supplies layout parameters.
    return (ViewCardOrderStepBinding)ViewDataBinding.<ViewCardOrderStepBinding>inflateInternal(inflater, R.layout.view_card_order_step, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardOrderStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardOrderStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view returned is detached.
    return (ViewCardOrderStepBinding)ViewDataBinding.<ViewCardOrderStepBinding>inflateInternal(inflater, R.layout.view_card_order_step, null, false, component);
  }

  public static ViewCardOrderStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardOrderStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding helper's result for a view inflated from view_card_order_step.
    return (ViewCardOrderStepBinding)bind(component, view, R.layout.view_card_order_step);
  }
}
