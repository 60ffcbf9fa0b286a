package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ViewCardToBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCardToExpand;

  @NonNull
  public final AppCompatEditText etPhoneOrName;

  @NonNull
  public final View isNotBlank;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardIconHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChooseCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivContactIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivScanCard;

  @NonNull
  public final LinearLayout llButtonsContainer;

  @NonNull
  public final MotionLayout mlCardTo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardBalanceHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardNameHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTopic;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vClickContainer;

  protected ViewCardToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCardToExpand,
      AppCompatEditText etPhoneOrName,
      View isNotBlank,
      androidx.appcompat.widget.AppCompatImageView ivCardIcon,
      androidx.appcompat.widget.AppCompatImageView ivCardIconHeader,
      androidx.appcompat.widget.AppCompatImageView ivChooseCard,
      androidx.appcompat.widget.AppCompatImageView ivClear,
      androidx.appcompat.widget.AppCompatImageView ivContactIcon,
      androidx.appcompat.widget.AppCompatImageView ivScanCard,
      LinearLayout llButtonsContainer,
      MotionLayout mlCardTo,
      androidx.appcompat.widget.AppCompatTextView tvCardBalanceHeader,
      androidx.appcompat.widget.AppCompatTextView tvCardName,
      androidx.appcompat.widget.AppCompatTextView tvCardNameHeader,
      androidx.appcompat.widget.AppCompatTextView tvCardNumber,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvTopic,
      androidx.constraintlayout.widget.ConstraintLayout vClickContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardToExpand = clCardToExpand;
    this.etPhoneOrName = etPhoneOrName;
    this.isNotBlank = isNotBlank;
    this.ivCardIcon = ivCardIcon;
    this.ivCardIconHeader = ivCardIconHeader;
    this.ivChooseCard = ivChooseCard;
    this.ivClear = ivClear;
    this.ivContactIcon = ivContactIcon;
    this.ivScanCard = ivScanCard;
    this.llButtonsContainer = llButtonsContainer;
    this.mlCardTo = mlCardTo;
    this.tvCardBalanceHeader = tvCardBalanceHeader;
    this.tvCardName = tvCardName;
    this.tvCardNameHeader = tvCardNameHeader;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.vClickContainer = vClickContainer;
  }

  @NonNull
  public static ViewCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_card_to, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCardToBinding>inflateInternal(inflater, R.layout.view_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_card_to, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCardToBinding>inflateInternal(inflater, R.layout.view_card_to, null, false, component);
  }

  public static ViewCardToBinding bind(@NonNull View view) {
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
  public static ViewCardToBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCardToBinding)bind(component, view, R.layout.view_card_to);
  }
}
