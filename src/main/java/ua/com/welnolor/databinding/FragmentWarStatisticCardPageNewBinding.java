package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import ua.com.welnolor.R;

public abstract class FragmentWarStatisticCardPageNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSmallCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSmallCardAnimation;

  @NonNull
  public final LinearLayout llAmountContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddedCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCountDescription;

  protected FragmentWarStatisticCardPageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardContainer,
      androidx.appcompat.widget.AppCompatImageView ivSmallCard,
      androidx.appcompat.widget.AppCompatImageView ivSmallCardAnimation,
      LinearLayout llAmountContainer,
      androidx.appcompat.widget.AppCompatTextView tvAddedCount,
      androidx.appcompat.widget.AppCompatTextView tvCardName,
      androidx.appcompat.widget.AppCompatTextView tvCount,
      androidx.appcompat.widget.AppCompatTextView tvCountDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.ivSmallCard = ivSmallCard;
    this.ivSmallCardAnimation = ivSmallCardAnimation;
    this.llAmountContainer = llAmountContainer;
    this.tvAddedCount = tvAddedCount;
    this.tvCardName = tvCardName;
    this.tvCount = tvCount;
    this.tvCountDescription = tvCountDescription;
  }

  @NonNull
  public static FragmentWarStatisticCardPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_war_statistic_card_page_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWarStatisticCardPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWarStatisticCardPageNewBinding>inflateInternal(inflater, R.layout.fragment_war_statistic_card_page_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarStatisticCardPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_war_statistic_card_page_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWarStatisticCardPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWarStatisticCardPageNewBinding>inflateInternal(inflater, R.layout.fragment_war_statistic_card_page_new, null, false, component);
  }

  public static FragmentWarStatisticCardPageNewBinding bind(@NonNull View view) {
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
  public static FragmentWarStatisticCardPageNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWarStatisticCardPageNewBinding)bind(component, view, R.layout.fragment_war_statistic_card_page_new);
  }
}
