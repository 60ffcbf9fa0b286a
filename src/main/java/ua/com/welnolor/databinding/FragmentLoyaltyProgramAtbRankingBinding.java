package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class FragmentLoyaltyProgramAtbRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUserPhoto;

  @NonNull
  public final ProgressBar progressBarCategory;

  @NonNull
  public final RecyclerView rvAnalytics;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAtb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAtbAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGlobalRating;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRating;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSale;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSaleAmount;

  protected FragmentLoyaltyProgramAtbRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUserPhoto,
      ProgressBar progressBarCategory,
      RecyclerView rvAnalytics,
      androidx.appcompat.widget.AppCompatTextView tvAtb,
      androidx.appcompat.widget.AppCompatTextView tvAtbAmount,
      androidx.appcompat.widget.AppCompatTextView tvGlobalRating,
      androidx.appcompat.widget.AppCompatTextView tvRating,
      androidx.appcompat.widget.AppCompatTextView tvSale,
      androidx.appcompat.widget.AppCompatTextView tvSaleAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserPhoto = ivUserPhoto;
    this.progressBarCategory = progressBarCategory;
    this.rvAnalytics = rvAnalytics;
    this.tvAtb = tvAtb;
    this.tvAtbAmount = tvAtbAmount;
    this.tvGlobalRating = tvGlobalRating;
    this.tvRating = tvRating;
    this.tvSale = tvSale;
    this.tvSaleAmount = tvSaleAmount;
  }

  @NonNull
  public static FragmentLoyaltyProgramAtbRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program_atb_ranking, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyProgramAtbRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyProgramAtbRankingBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program_atb_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyProgramAtbRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program_atb_ranking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyProgramAtbRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyProgramAtbRankingBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program_atb_ranking, null, false, component);
  }

  public static FragmentLoyaltyProgramAtbRankingBinding bind(@NonNull View view) {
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
  public static FragmentLoyaltyProgramAtbRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoyaltyProgramAtbRankingBinding)bind(component, view, R.layout.fragment_loyalty_program_atb_ranking);
  }
}
