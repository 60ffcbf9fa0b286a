package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class FragmentCardOrderSelectCardTypeActivatioBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final eightbitlab.com.blurview.BlurView bvPhys;

  @NonNull
  public final eightbitlab.com.blurview.BlurView bvVirtual;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPhys;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVirtual;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPhys;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVirtual;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout svPhys;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout svVirtual;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnPhys;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnVirtual;

  protected FragmentCardOrderSelectCardTypeActivatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext,
      eightbitlab.com.blurview.BlurView bvPhys,
      eightbitlab.com.blurview.BlurView bvVirtual,
      androidx.constraintlayout.widget.ConstraintLayout clPhys,
      androidx.constraintlayout.widget.ConstraintLayout clVirtual,
      androidx.appcompat.widget.AppCompatImageView ivPhys,
      androidx.appcompat.widget.AppCompatImageView ivVirtual,
      com.facebook.shimmer.ShimmerFrameLayout svPhys,
      com.facebook.shimmer.ShimmerFrameLayout svVirtual,
      androidx.appcompat.widget.AppCompatTextView tvBtnPhys,
      androidx.appcompat.widget.AppCompatTextView tvBtnVirtual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.bvPhys = bvPhys;
    this.bvVirtual = bvVirtual;
    this.clPhys = clPhys;
    this.clVirtual = clVirtual;
    this.ivPhys = ivPhys;
    this.ivVirtual = ivVirtual;
    this.svPhys = svPhys;
    this.svVirtual = svVirtual;
    this.tvBtnPhys = tvBtnPhys;
    this.tvBtnVirtual = tvBtnVirtual;
  }

  @NonNull
  public static FragmentCardOrderSelectCardTypeActivatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_order_select_card_type_activatio, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderSelectCardTypeActivatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardOrderSelectCardTypeActivatioBinding>inflateInternal(inflater, R.layout.fragment_card_order_select_card_type_activatio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardOrderSelectCardTypeActivatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_order_select_card_type_activatio, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderSelectCardTypeActivatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardOrderSelectCardTypeActivatioBinding>inflateInternal(inflater, R.layout.fragment_card_order_select_card_type_activatio, null, false, component);
  }

  public static FragmentCardOrderSelectCardTypeActivatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCardOrderSelectCardTypeActivatioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardOrderSelectCardTypeActivatioBinding)bind(component, view, R.layout.fragment_card_order_select_card_type_activatio);
  }
}
