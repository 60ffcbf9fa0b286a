/*
 * Holds typed references to the views of the fragment_osago_new_pay layout and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated. The
 * constructor receives every view already located and stores it in a final field, so callers reach
 * views through these fields instead of findViewById lookups. The inflate overloads without a
 * component argument forward to the overloads that take one, passing DataBindingUtil's default
 * component. Those overloads hand the layout resource to ViewDataBinding.inflateInternal, and bind
 * takes the same route through the base bind helper. A concrete subclass locates the views, and
 * this class only stores them.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Abstract, so that callers depend on this type and its fields while a subclass does the work of
 * finding each view in the inflated tree.
 */
public abstract class FragmentOsagoNewPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardAmount;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPHContainer;

  /**
   * Hosts Jetpack Compose content inside this otherwise view-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialCardView cvEmptyState;

  @NonNull
  public final CardView cvIconCompanyLogo;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final AppCompatTextView finalPrice;

  @NonNull
  public final FrameLayout flTabContainer;

  /**
   * Guidelines take no space on screen. They are kept here so constraint positions can be read or
   * moved from code.
   */
  @NonNull
  public final Guideline guideLineCompany;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconCompanyLogo;

  @NonNull
  public final AppCompatTextView increaseLimit;

  @NonNull
  public final AppCompatImageView ivChooseCard;

  /**
   * Typed only as View, so calling anything beyond View methods on it needs a cast.
   */
  @NonNull
  public final View ivDevider;

  @NonNull
  public final AppCompatImageView ivGoToV3;

  @NonNull
  public final ImageView ivInfoDate;

  @NonNull
  public final ImageView ivInfoIconLimit;

  @NonNull
  public final ConstraintLayout llAdditionalOffers;

  @NonNull
  public final LinearLayout llChoosePay;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final ConstraintLayout llPhTab;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final TextView payIncreaseLimit;

  @NonNull
  public final TextView payValue;

  /**
   * This Space comes from androidx.legacy, not android.widget, so it must be imported from that
   * package.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvAdditionalOffers;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final TextView tvDateFromTitle;

  @NonNull
  public final TextView tvDateFromValue;

  @NonNull
  public final AppCompatTextView tvFinalPay;

  @NonNull
  public final TextView tvIncreaseLimit;

  @NonNull
  public final TextView tvInfoLimit1;

  @NonNull
  public final TextView tvInfoLimit1Price;

  @NonNull
  public final TextView tvInfoLimit2;

  @NonNull
  public final TextView tvInfoLimit2Price;

  @NonNull
  public final AppCompatTextView tvInfoLink;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNameCompany;

  @NonNull
  public final AppCompatTextView tvPayCardPH;

  @NonNull
  public final AppCompatTextView tvSubTitleSendEmail;

  @NonNull
  public final TextView tvTItleCompany;

  @NonNull
  public final AppCompatTextView tvTitleChoosePH;

  @NonNull
  public final TextView tvTitlePH;

  @NonNull
  public final AppCompatTextView tvTitleSendEmail;

  /**
   * Also a plain View, like ivDevider, with no widget-specific API.
   */
  @NonNull
  public final View vBadge;

  @NonNull
  public final FrameLayout viewBgTab;

  /**
   * A project view type. Its behaviour is defined outside the Android libraries.
   */
  @NonNull
  public final SelectedCardView viewFromCardPH;

  /**
   * The arguments are ordered alphabetically by view name and must line up with the fields one to
   * one. Many neighbours share a type, such as the two Guidelines or the run of TextViews, so
   * swapping two of them would still compile and would wire the wrong views. _localFieldCount goes
   * to the base class to size its tracking of observable fields.
   */
  protected FragmentOsagoNewPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardAmount, AppCompatImageView cardImage, ConstraintLayout clContainer,
      ConstraintLayout clPHContainer, ComposeView composeView, MaterialCardView cvEmptyState,
      CardView cvIconCompanyLogo, TextInputEditText etEmail, AppCompatTextView finalPrice,
      FrameLayout flTabContainer, Guideline guideLineCompany, Guideline guideline,
      AppCompatImageView iconCompanyLogo, AppCompatTextView increaseLimit,
      AppCompatImageView ivChooseCard, View ivDevider, AppCompatImageView ivGoToV3,
      ImageView ivInfoDate, ImageView ivInfoIconLimit, ConstraintLayout llAdditionalOffers,
      LinearLayout llChoosePay, LinearLayoutCompat llContainer, ConstraintLayout llPhTab,
      AppCompatTextView nextButton, ConstraintLayout nextButtonContainer, TextView payIncreaseLimit,
      TextView payValue, Space space, TabLayout tabLayout, TextInputLayout tlEmail,
      ToolbarView toolbarView, AppCompatTextView tvAdditionalOffers, TextView tvCost,
      AppCompatTextView tvCurrent, TextView tvDateFromTitle, TextView tvDateFromValue,
      AppCompatTextView tvFinalPay, TextView tvIncreaseLimit, TextView tvInfoLimit1,
      TextView tvInfoLimit1Price, TextView tvInfoLimit2, TextView tvInfoLimit2Price,
      AppCompatTextView tvInfoLink, TextView tvLimit, TextView tvNameCompany,
      AppCompatTextView tvPayCardPH, AppCompatTextView tvSubTitleSendEmail, TextView tvTItleCompany,
      AppCompatTextView tvTitleChoosePH, TextView tvTitlePH, AppCompatTextView tvTitleSendEmail,
      View vBadge, FrameLayout viewBgTab, SelectedCardView viewFromCardPH) {
    // Java requires the base constructor to run first. It records the component and root before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAmount = cardAmount;
    this.cardImage = cardImage;
    this.clContainer = clContainer;
    this.clPHContainer = clPHContainer;
    this.composeView = composeView;
    this.cvEmptyState = cvEmptyState;
    this.cvIconCompanyLogo = cvIconCompanyLogo;
    this.etEmail = etEmail;
    this.finalPrice = finalPrice;
    this.flTabContainer = flTabContainer;
    this.guideLineCompany = guideLineCompany;
    this.guideline = guideline;
    this.iconCompanyLogo = iconCompanyLogo;
    this.increaseLimit = increaseLimit;
    this.ivChooseCard = ivChooseCard;
    this.ivDevider = ivDevider;
    this.ivGoToV3 = ivGoToV3;
    this.ivInfoDate = ivInfoDate;
    this.ivInfoIconLimit = ivInfoIconLimit;
    this.llAdditionalOffers = llAdditionalOffers;
    this.llChoosePay = llChoosePay;
    this.llContainer = llContainer;
    this.llPhTab = llPhTab;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.payIncreaseLimit = payIncreaseLimit;
    this.payValue = payValue;
    this.space = space;
    this.tabLayout = tabLayout;
    this.tlEmail = tlEmail;
    this.toolbarView = toolbarView;
    this.tvAdditionalOffers = tvAdditionalOffers;
    this.tvCost = tvCost;
    this.tvCurrent = tvCurrent;
    this.tvDateFromTitle = tvDateFromTitle;
    this.tvDateFromValue = tvDateFromValue;
    this.tvFinalPay = tvFinalPay;
    this.tvIncreaseLimit = tvIncreaseLimit;
    this.tvInfoLimit1 = tvInfoLimit1;
    this.tvInfoLimit1Price = tvInfoLimit1Price;
    this.tvInfoLimit2 = tvInfoLimit2;
    this.tvInfoLimit2Price = tvInfoLimit2Price;
    this.tvInfoLink = tvInfoLink;
    this.tvLimit = tvLimit;
    this.tvNameCompany = tvNameCompany;
    this.tvPayCardPH = tvPayCardPH;
    this.tvSubTitleSendEmail = tvSubTitleSendEmail;
    this.tvTItleCompany = tvTItleCompany;
    this.tvTitleChoosePH = tvTitleChoosePH;
    this.tvTitlePH = tvTitlePH;
    this.tvTitleSendEmail = tvTitleSendEmail;
    this.vBadge = vBadge;
    this.viewBgTab = viewBgTab;
    this.viewFromCardPH = viewFromCardPH;
  }

  /**
   * attachToParent true adds the inflated root to parent straight away. Fragment callers usually
   * pass false, because the fragment machinery attaches the view itself, and parent is then used
   * only to resolve the root's layout parameters.
   */
  @NonNull
  public static FragmentOsagoNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOsagoNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_osago_new_pay through the data binding library and returns the
    // binding for its root, typed by the generic argument.
    return ViewDataBinding.<FragmentOsagoNewPayBinding>inflateInternal(inflater, R.layout.fragment_osago_new_pay, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent. The root's layout_* attributes then have no parent to be resolved
   * against, and the caller must add the view itself.
   */
  @NonNull
  public static FragmentOsagoNewPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOsagoNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is neither measured against a parent nor attached to one.
    return ViewDataBinding.<FragmentOsagoNewPayBinding>inflateInternal(inflater, R.layout.fragment_osago_new_pay, null, false, component);
  }

  /**
   * For a view tree that has already been inflated. The view passed must be the root of
   * fragment_osago_new_pay.
   */
  public static FragmentOsagoNewPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOsagoNewPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns the general binding type. The cast holds because the layout id given
    // is this layout's.
    return (FragmentOsagoNewPayBinding)bind(component, view, R.layout.fragment_osago_new_pay);
  }
}
