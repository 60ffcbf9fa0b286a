/*
 * Gives typed handles to the views of the fragment_transactions_list_for_installment layout,
 * together with the static entry points that produce them. Callers either inflate that layout
 * through one of the inflate overloads or wrap an already inflated view with bind. Both routes end
 * in ViewDataBinding with this layout's id, and the resulting object's constructor receives every
 * view. Each view is stored in a final field set exactly once, so a binding keeps pointing at the
 * views of a single inflation for its whole life.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

/**
 * Abstract, so every instance comes from a subclass constructor, reached through the inflate and
 * bind methods below; fragment code reads the public fields directly.
 */
public abstract class FragmentTransactionsListForInstallmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLimitLay;

  @NonNull
  public final TextView allLimitTv;

  @NonNull
  public final FrameLayout backLay;

  @NonNull
  public final ImageView cashIv;

  @NonNull
  public final ImageView cashIv1;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final LinearLayout contLay;

  @NonNull
  public final AppCompatTextView contactsAmountTv;

  @NonNull
  public final AppCompatTextView contactsTv;

  @NonNull
  public final LinearLayout enterSumLay;

  @NonNull
  public final ConstraintLayout frameLay;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayoutCompat limitIsZeroContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout moreButtonsLay;

  /**
   * In the Impl mapping this is bindings[0], the root of the inflated tree, so it also serves as
   * the view returned by getRoot.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvToolbarSubtitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitleExpand;

  @NonNull
  public final AppCompatTextView tvTransactionsEmpty;

  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * Parameters are sorted by name in character-code order, so contLay comes before
   * contactsAmountTv. A subclass must pass its views in exactly this order. Several neighbours
   * share a type, such as cashIv and cashIv1 (both ImageView) or tvToolbarTitle and
   * tvToolbarTitleExpand. Swapping them still compiles and silently puts the views in the wrong
   * fields.
   */
  protected FragmentTransactionsListForInstallmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allLimitLay, TextView allLimitTv, FrameLayout backLay,
      ImageView cashIv, ImageView cashIv1, TextView cashTv, LinearLayout contLay,
      AppCompatTextView contactsAmountTv, AppCompatTextView contactsTv, LinearLayout enterSumLay,
      ConstraintLayout frameLay, AppCompatImageView ivBack, AppCompatImageView ivInfo,
      LinearLayoutCompat limitIsZeroContainer, LottieAnimationView lottieView,
      LinearLayout moreButtonsLay, MotionLayout motionLayout, TextView nextBtn,
      ConstraintLayout nextLay, RecyclerView rvTransactions, TextView textView9, Toolbar toolbar,
      TextView tvLimit, AppCompatTextView tvMessage, AppCompatTextView tvToolbarSubtitle,
      AppCompatTextView tvToolbarTitle, AppCompatTextView tvToolbarTitleExpand,
      AppCompatTextView tvTransactionsEmpty, AppCompatImageView viewBg) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allLimitLay = allLimitLay;
    this.allLimitTv = allLimitTv;
    this.backLay = backLay;
    this.cashIv = cashIv;
    this.cashIv1 = cashIv1;
    this.cashTv = cashTv;
    this.contLay = contLay;
    this.contactsAmountTv = contactsAmountTv;
    this.contactsTv = contactsTv;
    this.enterSumLay = enterSumLay;
    this.frameLay = frameLay;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.limitIsZeroContainer = limitIsZeroContainer;
    this.lottieView = lottieView;
    this.moreButtonsLay = moreButtonsLay;
    this.motionLayout = motionLayout;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.rvTransactions = rvTransactions;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.tvLimit = tvLimit;
    this.tvMessage = tvMessage;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarTitleExpand = tvToolbarTitleExpand;
    this.tvTransactionsEmpty = tvTransactionsEmpty;
    this.viewBg = viewBg;
  }

  /**
   * The usual entry point. It fills in DataBindingUtil's default component, which is null unless
   * one was set app-wide.
   */
  @NonNull
  public static FragmentTransactionsListForInstallmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly. Standard LayoutInflater rules apply: with
   * attachToRoot true the tree is added to root; with a non-null root and attachToRoot false, root
   * only supplies layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionsListForInstallmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding class to build
    // for it.
    return ViewDataBinding.<FragmentTransactionsListForInstallmentBinding>inflateInternal(inflater, R.layout.fragment_transactions_list_for_installment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. It passes a null root and false for attachToRoot, so the caller must
   * add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentTransactionsListForInstallmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionsListForInstallmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the deprecated four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentTransactionsListForInstallmentBinding>inflateInternal(inflater, R.layout.fragment_transactions_list_for_installment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one. Unlike
   * the inflate overloads it carries no NonNull annotation.
   */
  public static FragmentTransactionsListForInstallmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsListForInstallmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view really came from
    // fragment_transactions_list_for_installment, since the layout id selects the binding class
    // that is built.
    return (FragmentTransactionsListForInstallmentBinding)bind(component, view, R.layout.fragment_transactions_list_for_installment);
  }
}
