package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentLoyaltyProgramAtbBinding extends ViewDataBinding {
  @NonNull
  public final ua.com.welnolor.core.modules.views.scrollingpagerindicator.ScrollingPagerIndicator indicator;

  @NonNull
  public final AppCompatImageView ivSpendingAnalytic;

  @NonNull
  public final LinearLayout llClientGlobalRating;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPromo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRequest;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAvailableCashback;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGlobalRating;

  protected FragmentLoyaltyProgramAtbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ua.com.welnolor.core.modules.views.scrollingpagerindicator.ScrollingPagerIndicator indicator,
      AppCompatImageView ivSpendingAnalytic,
      LinearLayout llClientGlobalRating,
      androidx.recyclerview.widget.RecyclerView rvPromo,
      androidx.recyclerview.widget.RecyclerView rvRequest,
      androidx.appcompat.widget.AppCompatTextView tvAvailableCashback,
      androidx.appcompat.widget.AppCompatTextView tvGlobalRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivSpendingAnalytic = ivSpendingAnalytic;
    this.llClientGlobalRating = llClientGlobalRating;
    this.rvPromo = rvPromo;
    this.rvRequest = rvRequest;
    this.tvAvailableCashback = tvAvailableCashback;
    this.tvGlobalRating = tvGlobalRating;
  }

  @NonNull
  public static FragmentLoyaltyProgramAtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program_atb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyProgramAtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyProgramAtbBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program_atb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyProgramAtbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program_atb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyProgramAtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyProgramAtbBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program_atb, null, false, component);
  }

  public static FragmentLoyaltyProgramAtbBinding bind(@NonNull View view) {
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
  public static FragmentLoyaltyProgramAtbBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoyaltyProgramAtbBinding)bind(component, view, R.layout.fragment_loyalty_program_atb);
  }
}
