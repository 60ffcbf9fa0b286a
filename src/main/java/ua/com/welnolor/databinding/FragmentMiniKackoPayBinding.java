/*
 * Holds typed references to the views of layout fragment_mini_kacko_pay for the code that drives
 * that screen, covering text fields, images, a Compose host, a SelectedCardView and the toolbar.
 * inflate creates the view tree from the layout resource, and bind attaches to a tree already
 * inflated from it. Either way ViewDataBinding returns the concrete subclass registered for the
 * layout and supplies the located views to the protected constructor. The fields are final, set
 * once, and keep referring to the same views for as long as the binding lives.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Exposes its views only as fields; there are no binding variables, so screen code sets text,
 * listeners and visibility on the views directly.
 */
public abstract class FragmentMiniKackoPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view-based layout; nothing appears
   * until content is set on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatTextView contractDate;

  @NonNull
  public final CardView cvIconCompanyLogo;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final AppCompatTextView finalPrice;

  /**
   * A ConstraintLayout Guideline is never drawn and serves only as an anchor for positioning the
   * other views.
   */
  @NonNull
  public final Guideline guideLineCompany;

  @NonNull
  public final AppCompatImageView iconCompanyLogo;

  @NonNull
  public final AppCompatImageView ivGoToV3;

  @NonNull
  public final ImageView ivInfoDate;

  @NonNull
  public final ConstraintLayout llAdditionalOffers;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final TextView payValue;

  /**
   * A Space only takes up room and draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvAdditionalOffers;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final AppCompatTextView tvDateStart;

  @NonNull
  public final AppCompatTextView tvFinalPay;

  @NonNull
  public final AppCompatTextView tvInfoLink;

  @NonNull
  public final TextView tvNameCompany;

  @NonNull
  public final AppCompatTextView tvPayCard;

  @NonNull
  public final AppCompatTextView tvSubTitleSendEmail;

  @NonNull
  public final TextView tvTItleCompany;

  @NonNull
  public final AppCompatTextView tvTitleSendEmail;

  @NonNull
  public final SelectedCardView viewFromCard;

  /**
   * Parameters follow the alphabetical order of the fields, and each is assigned unchanged to the
   * field of the same name. _localFieldCount tells the base class how many observable fields to
   * watch.
   */
  protected FragmentMiniKackoPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ComposeView composeView, AppCompatTextView contractDate,
      CardView cvIconCompanyLogo, RelativeLayout dateContainer, TextInputEditText etEmail,
      AppCompatTextView finalPrice, Guideline guideLineCompany, AppCompatImageView iconCompanyLogo,
      AppCompatImageView ivGoToV3, ImageView ivInfoDate, ConstraintLayout llAdditionalOffers,
      LinearLayoutCompat llContainer, AppCompatTextView nextButton,
      ConstraintLayout nextButtonContainer, TextView payValue, Space space, TextInputLayout tlEmail,
      ToolbarView toolbarView, AppCompatTextView tvAdditionalOffers, TextView tvCost,
      AppCompatTextView tvDateStart, AppCompatTextView tvFinalPay, AppCompatTextView tvInfoLink,
      TextView tvNameCompany, AppCompatTextView tvPayCard, AppCompatTextView tvSubTitleSendEmail,
      TextView tvTItleCompany, AppCompatTextView tvTitleSendEmail, SelectedCardView viewFromCard) {
    // Must come first; the base class registers the component and root view before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.composeView = composeView;
    this.contractDate = contractDate;
    this.cvIconCompanyLogo = cvIconCompanyLogo;
    this.dateContainer = dateContainer;
    this.etEmail = etEmail;
    this.finalPrice = finalPrice;
    this.guideLineCompany = guideLineCompany;
    this.iconCompanyLogo = iconCompanyLogo;
    this.ivGoToV3 = ivGoToV3;
    this.ivInfoDate = ivInfoDate;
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
    this.tvDateStart = tvDateStart;
    this.tvFinalPay = tvFinalPay;
    this.tvInfoLink = tvInfoLink;
    this.tvNameCompany = tvNameCompany;
    this.tvPayCard = tvPayCard;
    this.tvSubTitleSendEmail = tvSubTitleSendEmail;
    this.tvTItleCompany = tvTItleCompany;
    this.tvTitleSendEmail = tvTitleSendEmail;
    this.viewFromCard = viewFromCard;
  }

  /**
   * root provides the layout parameters for the inflated root, and attachToRoot controls whether
   * the tree is also added to it. The default component is read from DataBindingUtil at call time.
   */
  @NonNull
  public static FragmentMiniKackoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the overload above, but with a caller-chosen component that inflateInternal hands
   * to the new binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMiniKackoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMiniKackoPayBinding>inflateInternal(inflater, R.layout.fragment_mini_kacko_pay, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so root layout attributes stay unresolved until the caller adds the
   * view to a container.
   */
  @NonNull
  public static FragmentMiniKackoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniKackoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false keeps the returned tree detached from any container.
    return ViewDataBinding.<FragmentMiniKackoPayBinding>inflateInternal(inflater, R.layout.fragment_mini_kacko_pay, null, false, component);
  }

  /**
   * Only a view inflated from this layout works here, since the lookup relies on the tag set on
   * that root rather than on a search of its children.
   */
  public static FragmentMiniKackoPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiniKackoPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because lookup by this layout id produces the subclass made for it.
    return (FragmentMiniKackoPayBinding)bind(component, view, R.layout.fragment_mini_kacko_pay);
  }
}
