package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import ua.com.welnolor.R;

public abstract class ItemAtbRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final MaterialCardView cvAnalytics;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIconWin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPosition;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  protected ItemAtbRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentContainer,
      MaterialCardView cvAnalytics,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatImageView ivIconWin,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvName,
      androidx.appcompat.widget.AppCompatTextView tvPosition,
      View vBottom,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentContainer = clContentContainer;
    this.cvAnalytics = cvAnalytics;
    this.ivIcon = ivIcon;
    this.ivIconWin = ivIconWin;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @NonNull
  public static ItemAtbRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_atb_ranking, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAtbRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAtbRankingBinding>inflateInternal(inflater, R.layout.item_atb_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAtbRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_atb_ranking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAtbRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAtbRankingBinding>inflateInternal(inflater, R.layout.item_atb_ranking, null, false, component);
  }

  public static ItemAtbRankingBinding bind(@NonNull View view) {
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
  public static ItemAtbRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAtbRankingBinding)bind(component, view, R.layout.item_atb_ranking);
  }
}
