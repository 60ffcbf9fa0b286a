package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import ua.com.welnolor.R;

public abstract class FragmentAccountTurnoverBinding extends ViewDataBinding {
  @NonNull
  public final ua.com.welnolor.core.modules.views.SelectedAccountView accountView;

  @NonNull
  public final ComposeView btnNext;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivArrowLg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout mlContent;

  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCurrentMonth;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCurrentQuarter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCurrentYear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLanguage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLastMonth;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLastQuarter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLastYear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTo;

  protected FragmentAccountTurnoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ua.com.welnolor.core.modules.views.SelectedAccountView accountView,
      ComposeView btnNext,
      ConstraintLayout clLanguage,
      androidx.appcompat.widget.AppCompatImageView ivArrowLg,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.constraintlayout.motion.widget.MotionLayout mlContent,
      androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
      androidx.appcompat.widget.AppCompatTextView tvCurrentMonth,
      androidx.appcompat.widget.AppCompatTextView tvCurrentQuarter,
      androidx.appcompat.widget.AppCompatTextView tvCurrentYear,
      androidx.appcompat.widget.AppCompatTextView tvFrom,
      androidx.appcompat.widget.AppCompatTextView tvLanguage,
      androidx.appcompat.widget.AppCompatTextView tvLastMonth,
      androidx.appcompat.widget.AppCompatTextView tvLastQuarter,
      androidx.appcompat.widget.AppCompatTextView tvLastYear,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountView = accountView;
    this.btnNext = btnNext;
    this.clLanguage = clLanguage;
    this.ivArrowLg = ivArrowLg;
    this.ivBack = ivBack;
    this.mlContent = mlContent;
    this.motionLayout = motionLayout;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvCurrentQuarter = tvCurrentQuarter;
    this.tvCurrentYear = tvCurrentYear;
    this.tvFrom = tvFrom;
    this.tvLanguage = tvLanguage;
    this.tvLastMonth = tvLastMonth;
    this.tvLastQuarter = tvLastQuarter;
    this.tvLastYear = tvLastYear;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
  }

  @NonNull
  public static FragmentAccountTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_turnover, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountTurnoverBinding>inflateInternal(inflater, R.layout.fragment_account_turnover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_turnover, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountTurnoverBinding>inflateInternal(inflater, R.layout.fragment_account_turnover, null, false, component);
  }

  public static FragmentAccountTurnoverBinding bind(@NonNull View view) {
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
  public static FragmentAccountTurnoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountTurnoverBinding)bind(component, view, R.layout.fragment_account_turnover);
  }
}
