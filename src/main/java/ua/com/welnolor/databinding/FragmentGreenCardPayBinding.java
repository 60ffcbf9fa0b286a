package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;
import ua.com.welnolor.R;

public abstract class FragmentGreenCardPayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final CardView cvIconCompanyLogo;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView finalPrice;

  @NonNull
  public final Guideline guideLineCompany;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconCompanyLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGoToV3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llAdditionalOffers;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nextButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout nextButtonContainer;

  @NonNull
  public final android.widget.TextView payValue;

  @NonNull
  public final Space space;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAdditionalOffers;

  @NonNull
  public final android.widget.TextView tvCost;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFinalPay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInfoLink;

  @NonNull
  public final android.widget.TextView tvNameCompany;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPayCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubTitleSendEmail;

  @NonNull
  public final android.widget.TextView tvTItleCompany;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleSendEmail;

  @NonNull
  public final SelectedCardView viewFromCard;

  protected FragmentGreenCardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      CardView cvIconCompanyLogo,
      TextInputEditText etEmail,
      androidx.appcompat.widget.AppCompatTextView finalPrice,
      Guideline guideLineCompany,
      androidx.appcompat.widget.AppCompatImageView iconCompanyLogo,
      androidx.appcompat.widget.AppCompatImageView ivGoToV3,
      androidx.constraintlayout.widget.ConstraintLayout llAdditionalOffers,
      LinearLayoutCompat llContainer,
      androidx.appcompat.widget.AppCompatTextView nextButton,
      androidx.constraintlayout.widget.ConstraintLayout nextButtonContainer,
      android.widget.TextView payValue,
      Space space,
      TextInputLayout tlEmail,
      ToolbarView toolbarView,
      androidx.appcompat.widget.AppCompatTextView tvAdditionalOffers,
      android.widget.TextView tvCost,
      androidx.appcompat.widget.AppCompatTextView tvFinalPay,
      androidx.appcompat.widget.AppCompatTextView tvInfoLink,
      android.widget.TextView tvNameCompany,
      androidx.appcompat.widget.AppCompatTextView tvPayCard,
      androidx.appcompat.widget.AppCompatTextView tvSubTitleSendEmail,
      android.widget.TextView tvTItleCompany,
      androidx.appcompat.widget.AppCompatTextView tvTitleSendEmail,
      SelectedCardView viewFromCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvIconCompanyLogo = cvIconCompanyLogo;
    this.etEmail = etEmail;
    this.finalPrice = finalPrice;
    this.guideLineCompany = guideLineCompany;
    this.iconCompanyLogo = iconCompanyLogo;
    this.ivGoToV3 = ivGoToV3;
    this.llAdditionalOffers = llAdditionalOffers;
    this.llContainer = llContainer;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.payValue = payValue;
    this.space = space;
    this.tlEmail = tlEmail;
    this.toolbarView = toolbarView;
    this.tvAdditionalOffers = tvAdditionalOffers;
    this.tvCost = tvCost;
    this.tvFinalPay = tvFinalPay;
    this.tvInfoLink = tvInfoLink;
    this.tvNameCompany = tvNameCompany;
    this.tvPayCard = tvPayCard;
    this.tvSubTitleSendEmail = tvSubTitleSendEmail;
    this.tvTItleCompany = tvTItleCompany;
    this.tvTitleSendEmail = tvTitleSendEmail;
    this.viewFromCard = viewFromCard;
  }

  @NonNull
  public static FragmentGreenCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_green_card_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGreenCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGreenCardPayBinding>inflateInternal(inflater, R.layout.fragment_green_card_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGreenCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_green_card_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGreenCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGreenCardPayBinding>inflateInternal(inflater, R.layout.fragment_green_card_pay, null, false, component);
  }

  public static FragmentGreenCardPayBinding bind(@NonNull View view) {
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
  public static FragmentGreenCardPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGreenCardPayBinding)bind(component, view, R.layout.fragment_green_card_pay);
  }
}
