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

public abstract class ItemRefillCardTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialCardView cvContentContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAddition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivArrowRight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected ItemRefillCardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      MaterialCardView cvContentContainer,
      androidx.appcompat.widget.AppCompatImageView ivAddition,
      androidx.appcompat.widget.AppCompatImageView ivArrowRight,
      androidx.appcompat.widget.AppCompatImageView ivCardIcon,
      androidx.appcompat.widget.AppCompatImageView ivImage,
      androidx.appcompat.widget.AppCompatTextView tvCardNumber,
      androidx.appcompat.widget.AppCompatTextView tvLabel,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvContentContainer = cvContentContainer;
    this.ivAddition = ivAddition;
    this.ivArrowRight = ivArrowRight;
    this.ivCardIcon = ivCardIcon;
    this.ivImage = ivImage;
    this.tvCardNumber = tvCardNumber;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRefillCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_refill_card_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRefillCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefillCardTitleBinding>inflateInternal(inflater, R.layout.item_refill_card_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefillCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_refill_card_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRefillCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefillCardTitleBinding>inflateInternal(inflater, R.layout.item_refill_card_title, null, false, component);
  }

  public static ItemRefillCardTitleBinding bind(@NonNull View view) {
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
  public static ItemRefillCardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefillCardTitleBinding)bind(component, view, R.layout.item_refill_card_title);
  }
}
