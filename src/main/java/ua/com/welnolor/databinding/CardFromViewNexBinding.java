package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class CardFromViewNexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCardToExpand;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChooseCard;

  @NonNull
  public final MotionLayout mlCardFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardBalance;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardNumberTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected CardFromViewNexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardToExpand,
      androidx.appcompat.widget.AppCompatImageView ivCardIcon,
      androidx.appcompat.widget.AppCompatImageView ivChooseCard,
      MotionLayout mlCardFrom,
      androidx.appcompat.widget.AppCompatTextView tvCardBalance,
      androidx.appcompat.widget.AppCompatTextView tvCardDescription,
      androidx.appcompat.widget.AppCompatTextView tvCardName,
      androidx.appcompat.widget.AppCompatTextView tvCardNumber,
      androidx.appcompat.widget.AppCompatTextView tvCardNumberTitle,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardToExpand = clCardToExpand;
    this.ivCardIcon = ivCardIcon;
    this.ivChooseCard = ivChooseCard;
    this.mlCardFrom = mlCardFrom;
    this.tvCardBalance = tvCardBalance;
    this.tvCardDescription = tvCardDescription;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CardFromViewNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.card_from_view_nex, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CardFromViewNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardFromViewNexBinding>inflateInternal(inflater, R.layout.card_from_view_nex, root, attachToRoot, component);
  }

  @NonNull
  public static CardFromViewNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.card_from_view_nex, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CardFromViewNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardFromViewNexBinding>inflateInternal(inflater, R.layout.card_from_view_nex, null, false, component);
  }

  public static CardFromViewNexBinding bind(@NonNull View view) {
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
  public static CardFromViewNexBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardFromViewNexBinding)bind(component, view, R.layout.card_from_view_nex);
  }
}
