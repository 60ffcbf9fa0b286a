package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import ua.com.welnolor.R;

public abstract class FragmentCashbackMadeuaListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDiaIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivQuest;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivQuest1;

  @NonNull
  public final android.widget.LinearLayout llAccumulatedView;

  @NonNull
  public final android.widget.LinearLayout llClientGlobalRating;

  @NonNull
  public final MaterialCardView openCard;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccumulatedCashbackDescriptionValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAvailableCashback;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmptyState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGlobalRating;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabel;

  protected FragmentCashbackMadeuaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivDiaIcon,
      androidx.appcompat.widget.AppCompatImageView ivQuest,
      androidx.appcompat.widget.AppCompatImageView ivQuest1,
      android.widget.LinearLayout llAccumulatedView,
      android.widget.LinearLayout llClientGlobalRating,
      MaterialCardView openCard,
      RecyclerView rvRequest,
      androidx.appcompat.widget.AppCompatTextView tvAccumulatedCashbackDescriptionValue,
      androidx.appcompat.widget.AppCompatTextView tvAvailableCashback,
      androidx.appcompat.widget.AppCompatTextView tvEmptyState,
      androidx.appcompat.widget.AppCompatTextView tvGlobalRating,
      androidx.appcompat.widget.AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiaIcon = ivDiaIcon;
    this.ivQuest = ivQuest;
    this.ivQuest1 = ivQuest1;
    this.llAccumulatedView = llAccumulatedView;
    this.llClientGlobalRating = llClientGlobalRating;
    this.openCard = openCard;
    this.rvRequest = rvRequest;
    this.tvAccumulatedCashbackDescriptionValue = tvAccumulatedCashbackDescriptionValue;
    this.tvAvailableCashback = tvAvailableCashback;
    this.tvEmptyState = tvEmptyState;
    this.tvGlobalRating = tvGlobalRating;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static FragmentCashbackMadeuaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cashback_madeua_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCashbackMadeuaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashbackMadeuaListBinding>inflateInternal(inflater, R.layout.fragment_cashback_madeua_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashbackMadeuaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cashback_madeua_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCashbackMadeuaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashbackMadeuaListBinding>inflateInternal(inflater, R.layout.fragment_cashback_madeua_list, null, false, component);
  }

  public static FragmentCashbackMadeuaListBinding bind(@NonNull View view) {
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
  public static FragmentCashbackMadeuaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashbackMadeuaListBinding)bind(component, view, R.layout.fragment_cashback_madeua_list);
  }
}
