package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import ua.com.welnolor.R;

public abstract class FragmentDiaFamilyWaitingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bankLogo;

  @NonNull
  public final View bgTop;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView bottomView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootTimerContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView supportButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMinutes;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSecond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected FragmentDiaFamilyWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView bankLogo,
      View bgTop,
      androidx.compose.ui.platform.ComposeView bottomView,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      com.airbnb.lottie.LottieAnimationView lottieView,
      com.airbnb.lottie.LottieAnimationView lottieView1,
      androidx.constraintlayout.widget.ConstraintLayout rootTimerContainer,
      androidx.appcompat.widget.AppCompatImageView supportButton,
      androidx.appcompat.widget.AppCompatTextView tvMinutes,
      androidx.appcompat.widget.AppCompatTextView tvSecond,
      androidx.appcompat.widget.AppCompatTextView tvText,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLogo = bankLogo;
    this.bgTop = bgTop;
    this.bottomView = bottomView;
    this.clContainer = clContainer;
    this.lottieView = lottieView;
    this.lottieView1 = lottieView1;
    this.rootTimerContainer = rootTimerContainer;
    this.supportButton = supportButton;
    this.tvMinutes = tvMinutes;
    this.tvSecond = tvSecond;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDiaFamilyWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dia_family_waiting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDiaFamilyWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaFamilyWaitingBinding>inflateInternal(inflater, R.layout.fragment_dia_family_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiaFamilyWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dia_family_waiting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDiaFamilyWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaFamilyWaitingBinding>inflateInternal(inflater, R.layout.fragment_dia_family_waiting, null, false, component);
  }

  public static FragmentDiaFamilyWaitingBinding bind(@NonNull View view) {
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
  public static FragmentDiaFamilyWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiaFamilyWaitingBinding)bind(component, view, R.layout.fragment_dia_family_waiting);
  }
}
