/*
 * Declares typed view fields for the input_amount_view layout on top of ViewDataBinding, and
 * InputAmountViewBindingImpl fills them from its mapped view array. The static factories come in
 * pairs. Each short form fetches DataBindingUtil's default component and forwards it to a
 * deprecated form that takes the component explicitly and calls ViewDataBinding with this layout's
 * id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.FixedTextInputEditText;

@SuppressWarnings("unused")
public abstract class InputAmountViewBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned only in the constructor, so it keeps pointing at the view
   * found when the binding was built.
   */
  @NonNull
  public final FixedTextInputEditText etAmount;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final LottieAnimationView loaderView;

  /**
   * The layout's root view, which the subclass passes from slot 0 of its mapped array rather than
   * from a child lookup.
   */
  @NonNull
  public final MotionLayout mlInputAmount;

  @NonNull
  public final SwitchCompat swIncludeCommission;

  @NonNull
  public final TextView tvCommissionA;

  @NonNull
  public final TextView tvCommissionB;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount, the number of observable fields the binding watches, goes straight to the
   * base class along with the component and root.
   */
  protected InputAmountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedTextInputEditText etAmount, FrameLayout flLoaderContainer,
      LottieAnimationView loaderView, MotionLayout mlInputAmount,
      SwitchCompat swIncludeCommission, TextView tvCommissionA, TextView tvCommissionB,
      TextView tvCurrency, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.flLoaderContainer = flLoaderContainer;
    this.loaderView = loaderView;
    this.mlInputAmount = mlInputAmount;
    this.swIncludeCommission = swIncludeCommission;
    this.tvCommissionA = tvCommissionA;
    this.tvCommissionB = tvCommissionB;
    this.tvCurrency = tvCurrency;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InputAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so a component installed later through
    // DataBindingUtil.setDefaultComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.input_amount_view, viewGroup, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static InputAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, yet the binding still refers to the
    // layout's own root view.
    return ViewDataBinding.<InputAmountViewBinding>inflateInternal(inflater, R.layout.input_amount_view, root, attachToRoot, component);
  }

  @NonNull
  public static InputAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.input_amount_view, null, false, component)
   */
  @Deprecated
  @NonNull
  public static InputAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must add
    // getRoot to a hierarchy.
    return ViewDataBinding.<InputAmountViewBinding>inflateInternal(inflater, R.layout.input_amount_view, null, false, component);
  }

  public static InputAmountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InputAmountViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputAmountViewBinding)bind(component, view, R.layout.input_amount_view);
  }
}
