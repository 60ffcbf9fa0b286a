/*
 * Abstract binding for the card-type selection step of card ordering, holding nine views as public
 * final fields and giving static factories for the fragment_card_order_details_select_card_type
 * layout. Two subclasses exist, the default Impl and Sw600dpImpl, and both fill the same fields
 * through the protected constructor. The factories call ViewDataBinding.inflateInternal or bind
 * with the layout id. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(),
 * and the deprecated ones accept the component as an Object.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentCardOrderDetailsSelectCardTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final ComposeView btnNext;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final LinearLayout llNextContainer;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LargeToolbar toolBarView;

  /**
   * The arguments arrive in alphabetical order of field name, not in the slot order of the layout,
   * so each subclass's casts must line up with this parameter list.
   */
  protected FragmentCardOrderDetailsSelectCardTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnBack, ComposeView btnNext, CardView cvContainer,
      Guideline guideLine, AppCompatImageView ivCardIcon, LinearLayout llNextContainer,
      RecyclerView rvButtons, ShimmerFrameLayout shimmerView, LargeToolbar toolBarView) {
    // _localFieldCount is passed to ViewDataBinding to size its observed-field table; both
    // subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cvContainer = cvContainer;
    this.guideLine = guideLine;
    this.ivCardIcon = ivCardIcon;
    this.llNextContainer = llNextContainer;
    this.rvButtons = rvButtons;
    this.shimmerView = shimmerView;
    this.toolBarView = toolBarView;
  }

  /**
   * root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
   * tree is added to it. The default component is filled in before delegating.
   */
  @NonNull
  public static FragmentCardOrderDetailsSelectCardTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCardOrderDetailsSelectCardTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the binding typed as this abstract
    // class, so callers use only the fields declared here.
    return ViewDataBinding.<FragmentCardOrderDetailsSelectCardTypeBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_card_order_details_select_card_type, root, attachToRoot, component);
  }

  /**
   * Inflates detached by passing null root and false in the overload below.
   */
  @NonNull
  public static FragmentCardOrderDetailsSelectCardTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCardOrderDetailsSelectCardTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place binding.getRoot() into the
    // hierarchy.
    return ViewDataBinding.<FragmentCardOrderDetailsSelectCardTypeBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_card_order_details_select_card_type, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout, using the default component.
   */
  public static FragmentCardOrderDetailsSelectCardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCardOrderDetailsSelectCardTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, with the same layout id as the inflate paths.
    return (FragmentCardOrderDetailsSelectCardTypeBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_card_order_details_select_card_type);
  }
}
