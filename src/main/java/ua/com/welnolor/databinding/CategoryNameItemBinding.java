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

public abstract class CategoryNameItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView allTv;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView companyTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descriptionTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivButtonBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogoAuto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMarkerNew;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNextIcon;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView loanLimitTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView loanNameTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView logosLay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout propositionalContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout propositionalTextContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvClosedText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCloses;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreditName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDistance;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExpPay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLimit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNextPay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPercent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected CategoryNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView allTv,
      MaterialCardView cardView,
      androidx.appcompat.widget.AppCompatTextView companyTv,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.appcompat.widget.AppCompatTextView descriptionTv,
      androidx.appcompat.widget.AppCompatImageView icon,
      androidx.appcompat.widget.AppCompatImageView iconIv,
      androidx.appcompat.widget.AppCompatImageView ivButtonBackground,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatImageView ivLogo,
      androidx.appcompat.widget.AppCompatImageView ivLogo1,
      androidx.appcompat.widget.AppCompatImageView ivLogo2,
      androidx.appcompat.widget.AppCompatImageView ivLogo3,
      androidx.appcompat.widget.AppCompatImageView ivLogo4,
      androidx.appcompat.widget.AppCompatImageView ivLogoAuto,
      androidx.appcompat.widget.AppCompatImageView ivMarkerNew,
      androidx.appcompat.widget.AppCompatImageView ivNextIcon,
      LinearLayout llProgress,
      androidx.appcompat.widget.AppCompatTextView loanLimitTv,
      androidx.appcompat.widget.AppCompatTextView loanNameTv,
      androidx.appcompat.widget.AppCompatImageView logosLay,
      androidx.constraintlayout.widget.ConstraintLayout mainLay,
      androidx.appcompat.widget.AppCompatTextView nameTv,
      androidx.constraintlayout.widget.ConstraintLayout propositionalContainer,
      androidx.constraintlayout.widget.ConstraintLayout propositionalTextContainer,
      androidx.appcompat.widget.AppCompatTextView subtitle,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView tvAddress,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvClosedText,
      androidx.appcompat.widget.AppCompatTextView tvCloses,
      androidx.appcompat.widget.AppCompatTextView tvCreditName,
      androidx.appcompat.widget.AppCompatTextView tvDescription,
      androidx.appcompat.widget.AppCompatTextView tvDistance,
      androidx.appcompat.widget.AppCompatTextView tvExpPay,
      androidx.appcompat.widget.AppCompatTextView tvLimit,
      androidx.appcompat.widget.AppCompatTextView tvName,
      androidx.appcompat.widget.AppCompatTextView tvNextPay,
      androidx.appcompat.widget.AppCompatTextView tvPercent,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.cardView = cardView;
    this.companyTv = companyTv;
    this.container = container;
    this.descriptionTv = descriptionTv;
    this.icon = icon;
    this.iconIv = iconIv;
    this.ivButtonBackground = ivButtonBackground;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivLogo3 = ivLogo3;
    this.ivLogo4 = ivLogo4;
    this.ivLogoAuto = ivLogoAuto;
    this.ivMarkerNew = ivMarkerNew;
    this.ivNextIcon = ivNextIcon;
    this.llProgress = llProgress;
    this.loanLimitTv = loanLimitTv;
    this.loanNameTv = loanNameTv;
    this.logosLay = logosLay;
    this.mainLay = mainLay;
    this.nameTv = nameTv;
    this.propositionalContainer = propositionalContainer;
    this.propositionalTextContainer = propositionalTextContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvClosedText = tvClosedText;
    this.tvCloses = tvCloses;
    this.tvCreditName = tvCreditName;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvExpPay = tvExpPay;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvNextPay = tvNextPay;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CategoryNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.category_name_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CategoryNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryNameItemBinding>inflateInternal(inflater, R.layout.category_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.category_name_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CategoryNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryNameItemBinding>inflateInternal(inflater, R.layout.category_name_item, null, false, component);
  }

  public static CategoryNameItemBinding bind(@NonNull View view) {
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
  public static CategoryNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryNameItemBinding)bind(component, view, R.layout.category_name_item);
  }
}
