package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentLoyaltyProgramVugodaBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvAvailableCashbackContainer;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvInactiveScoresContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAvailableCashbackValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInactiveScoresValue;

  @NonNull
  public final ua.com.welnolor.views.motion.ToolbarView toolbarView;

  @NonNull
  public final ua.com.welnolor.core.modules.views.scrollingpagerindicator.ScrollingPagerIndicator indicator;

  @NonNull
  public final android.widget.CheckBox cbAll;

  @NonNull
  public final android.widget.CheckBox cbEpicentr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPromo;

  protected FragmentLoyaltyProgramVugodaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cvAvailableCashbackContainer,
      com.google.android.material.card.MaterialCardView cvInactiveScoresContainer,
      androidx.appcompat.widget.AppCompatTextView tvAvailableCashbackValue,
      androidx.appcompat.widget.AppCompatTextView tvInactiveScoresValue,
      ua.com.welnolor.views.motion.ToolbarView toolbarView,
      ua.com.welnolor.core.modules.views.scrollingpagerindicator.ScrollingPagerIndicator indicator,
      android.widget.CheckBox cbAll,
      android.widget.CheckBox cbEpicentr,
      androidx.recyclerview.widget.RecyclerView rvPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAvailableCashbackContainer = cvAvailableCashbackContainer;
    this.cvInactiveScoresContainer = cvInactiveScoresContainer;
    this.tvAvailableCashbackValue = tvAvailableCashbackValue;
    this.tvInactiveScoresValue = tvInactiveScoresValue;
    this.toolbarView = toolbarView;
    this.indicator = indicator;
    this.cbAll = cbAll;
    this.cbEpicentr = cbEpicentr;
    this.rvPromo = rvPromo;
  }

  @NonNull
  public static FragmentLoyaltyProgramVugodaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program_vugoda, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyProgramVugodaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyProgramVugodaBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program_vugoda, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyProgramVugodaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program_vugoda, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyProgramVugodaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyProgramVugodaBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program_vugoda, null, false, component);
  }

  public static FragmentLoyaltyProgramVugodaBinding bind(@NonNull View view) {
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
  public static FragmentLoyaltyProgramVugodaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoyaltyProgramVugodaBinding)bind(component, view, R.layout.fragment_loyalty_program_vugoda);
  }
}
