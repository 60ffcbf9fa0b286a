/*
 * Declares a binding type for the fragment_confirm_create_deposit layout that exposes seventeen
 * members as non-null public fields: sixteen views plus viewBottom, which is a nested
 * BottomSheetNextBinding. Static inflate overloads build the tree from that layout with
 * ViewDataBinding.inflateInternal, and static bind overloads wrap an existing tree. Any overload
 * without a component argument passes DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentConfirmCreateDepositBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatCheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clAgOpen;

  @NonNull
  public final ConstraintLayout clSelectCards;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvNbuMessage;

  @NonNull
  public final AppCompatTextView tvOpenCardLabel;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvToCardLabel;

  /**
   * Held as a binding object rather than a view, so the views inside it are reached through its
   * own fields.
   */
  @NonNull
  public final BottomSheetNextBinding viewBottom;

  @NonNull
  public final SelectedCardView viewFromCard;

  @NonNull
  public final SelectedCardView viewToCard;

  /**
   * Takes the seventeen members in field declaration order after the component, the root and the
   * observed-field count. viewBottom must be supplied as an already built binding, not as a view.
   */
  protected FragmentConfirmCreateDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cardImage, AppCompatTextView cardName,
      AppCompatCheckBox cbTerms, ConstraintLayout clAgOpen, ConstraintLayout clSelectCards,
      AppCompatImageView ivNext, CoordinatorLayout mainContent, RecyclerView rvInfo,
      NestedScrollView scroll, ToolbarView toolbarView, AppCompatTextView tvNbuMessage,
      AppCompatTextView tvOpenCardLabel, AppCompatTextView tvTerms,
      AppCompatTextView tvToCardLabel, BottomSheetNextBinding viewBottom,
      SelectedCardView viewFromCard, SelectedCardView viewToCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cbTerms = cbTerms;
    this.clAgOpen = clAgOpen;
    this.clSelectCards = clSelectCards;
    this.ivNext = ivNext;
    this.mainContent = mainContent;
    this.rvInfo = rvInfo;
    this.scroll = scroll;
    this.toolbarView = toolbarView;
    this.tvNbuMessage = tvNbuMessage;
    this.tvOpenCardLabel = tvOpenCardLabel;
    this.tvTerms = tvTerms;
    this.tvToCardLabel = tvToCardLabel;
    this.viewBottom = viewBottom;
    this.viewFromCard = viewFromCard;
    this.viewToCard = viewToCard;
  }

  @NonNull
  public static FragmentConfirmCreateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The result has the same type as from the
    // component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmCreateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_confirm_create_deposit under root, adding the tree to root only
    // when attachToRoot is true, and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_create_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmCreateDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other no-parent form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmCreateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and its layout params
    // are not resolved against any container.
    return ViewDataBinding.<FragmentConfirmCreateDepositBinding>inflateInternal(inflater, R.layout.fragment_confirm_create_deposit, null, false, component);
  }

  public static FragmentConfirmCreateDepositBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentConfirmCreateDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout's id and narrows the result by cast. A
    // result of another binding type would make the cast throw ClassCastException.
    return (FragmentConfirmCreateDepositBinding)bind(component, view, R.layout.fragment_confirm_create_deposit);
  }
}
