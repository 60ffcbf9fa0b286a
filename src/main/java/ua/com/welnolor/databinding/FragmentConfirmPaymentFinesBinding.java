/*
 * Declares the typed view fields for the fines-payment confirmation layout, plus the static entry
 * points that create its binding. The fields cover an app bar with a collapsing toolbar, a card
 * area, a scroll view of sum and commission text rows with a constraint group and a Lottie loader,
 * a fines list, a top shadow, and an included confirm bottom sheet held as its own binding. A
 * subclass resolves the views and passes them to the protected constructor. The inflate overloads
 * inflate R.layout.fragment_confirm_payment_fines, the bind overloads wrap an existing view, and
 * each overload without a component forwards DataBindingUtil's default component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;

public abstract class FragmentConfirmPaymentFinesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SelectedCardView cardView;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Typed as a NestedScrollView, not the ConstraintLayout that clCard is, so scroll APIs apply to
   * it.
   */
  @NonNull
  public final NestedScrollView clInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivExpandImage;

  /**
   * A Lottie animation view; this binding only holds the reference, and playing or stopping it is
   * left to callers.
   */
  @NonNull
  public final LottieAnimationView loaderView;

  /**
   * The layout's root view, a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvFines;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAllSum;

  @NonNull
  public final AppCompatTextView tvAllSumLabel;

  @NonNull
  public final AppCompatTextView tvCardLabel;

  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvCommissionCredit;

  @NonNull
  public final AppCompatTextView tvCommissionForCreditLabel;

  @NonNull
  public final AppCompatTextView tvCommissionLabel;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPaymentFee;

  @NonNull
  public final AppCompatTextView tvPaymentFeeLabel;

  @NonNull
  public final AppCompatTextView tvPaymentSum;

  @NonNull
  public final AppCompatTextView tvSumLabel;

  /**
   * This is the included layout's own binding, not a View, so the sheet's views are reached
   * through its fields.
   */
  @NonNull
  public final BottomSheetConfirmBinding viewBottom;

  /**
   * Held as a plain android.view.View with no subtype, so only base View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewTopShadow;

  /**
   * Parameters arrive in alphabetical order and are stored one-to-one into the final fields; a
   * mismatch in order would put views of the same type, such as two text views, into the wrong
   * fields without any cast error.
   */
  protected FragmentConfirmPaymentFinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, SelectedCardView cardView,
      ConstraintLayout clCard, NestedScrollView clInfo, CollapsingToolbarLayout collapsingToolbarLayout,
      Group group, AppCompatImageView ivBack, AppCompatImageView ivExpand,
      AppCompatImageView ivExpandImage, LottieAnimationView loaderView,
      CoordinatorLayout mainContent, RecyclerView rvFines, Toolbar toolbar,
      AppCompatTextView tvAllSum, AppCompatTextView tvAllSumLabel, AppCompatTextView tvCardLabel,
      AppCompatTextView tvCommission, AppCompatTextView tvCommissionCredit,
      AppCompatTextView tvCommissionForCreditLabel, AppCompatTextView tvCommissionLabel,
      AppCompatTextView tvLabel, AppCompatTextView tvPaymentFee, AppCompatTextView tvPaymentFeeLabel,
      AppCompatTextView tvPaymentSum, AppCompatTextView tvSumLabel, BottomSheetConfirmBinding viewBottom,
      View viewTopShadow) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 1, for the included sheet.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.clCard = clCard;
    this.clInfo = clInfo;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.group = group;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.ivExpandImage = ivExpandImage;
    this.loaderView = loaderView;
    this.mainContent = mainContent;
    this.rvFines = rvFines;
    this.toolbar = toolbar;
    this.tvAllSum = tvAllSum;
    this.tvAllSumLabel = tvAllSumLabel;
    this.tvCardLabel = tvCardLabel;
    this.tvCommission = tvCommission;
    this.tvCommissionCredit = tvCommissionCredit;
    this.tvCommissionForCreditLabel = tvCommissionForCreditLabel;
    this.tvCommissionLabel = tvCommissionLabel;
    this.tvLabel = tvLabel;
    this.tvPaymentFee = tvPaymentFee;
    this.tvPaymentFeeLabel = tvPaymentFeeLabel;
    this.tvPaymentSum = tvPaymentSum;
    this.tvSumLabel = tvSumLabel;
    this.viewBottom = viewBottom;
    this.viewTopShadow = viewTopShadow;
  }

  @NonNull
  public static FragmentConfirmPaymentFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPaymentFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated root
    // is added to it.
    return ViewDataBinding.<FragmentConfirmPaymentFinesBinding>inflateInternal(inflater, R.layout.fragment_confirm_payment_fines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmPaymentFinesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved in this form, so it forwards to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPaymentFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root has no layout parameters from any container.
    return ViewDataBinding.<FragmentConfirmPaymentFinesBinding>inflateInternal(inflater, R.layout.fragment_confirm_payment_fines, null, false, component);
  }

  public static FragmentConfirmPaymentFinesBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPaymentFinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast assumes the
    // view came from this layout.
    return (FragmentConfirmPaymentFinesBinding)bind(component, view, R.layout.fragment_confirm_payment_fines);
  }
}
