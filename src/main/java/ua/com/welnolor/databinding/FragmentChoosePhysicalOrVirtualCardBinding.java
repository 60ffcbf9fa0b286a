/*
 * Gives typed access to nineteen views of the fragment_choose_physical_or_virtual_card layout,
 * including two BlurView instances, a Toolbar with a shadow View, a RecyclerView and two
 * ConstraintLayout sections. Static factories inflate the layout or bind a view already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to those that
 * take one, and those call ViewDataBinding with R.layout.fragment_choose_physical_or_virtual_card.
 * All views arrive through the protected constructor and stay fixed in final fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import ua.com.welnolor.R;

public abstract class FragmentChoosePhysicalOrVirtualCardBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurredCard;

  @NonNull
  public final BlurView blurredCard1;

  @NonNull
  public final CardView cardCont1;

  @NonNull
  public final CardView cardCont2;

  @NonNull
  public final FrameLayout frameLayout13;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView imageView581;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatTextView nexBtn1;

  @NonNull
  public final ConstraintLayout physicalLay;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final AppCompatTextView tvDecreeLabel;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final ConstraintLayout virtualLay;

  /**
   * Fields are filled purely by argument position. Several types repeat: two BlurViews, two
   * CardViews, three ImageViews, three AppCompatImageViews, three AppCompatTextViews and two
   * ConstraintLayouts. Reordering same-typed arguments still compiles but swaps views between
   * fields. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected FragmentChoosePhysicalOrVirtualCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurredCard, BlurView blurredCard1, CardView cardCont1,
      CardView cardCont2, FrameLayout frameLayout13, ImageView imageView, ImageView imageView58,
      ImageView imageView581, AppCompatImageView ivAdditional, AppCompatImageView ivBack,
      AppCompatImageView ivEnd, AppCompatTextView nexBtn1, ConstraintLayout physicalLay,
      RecyclerView rvButtons, Toolbar toolbar, View toolbarShadow, AppCompatTextView tvDecreeLabel,
      AppCompatTextView tvLabel, ConstraintLayout virtualLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurredCard = blurredCard;
    this.blurredCard1 = blurredCard1;
    this.cardCont1 = cardCont1;
    this.cardCont2 = cardCont2;
    this.frameLayout13 = frameLayout13;
    this.imageView = imageView;
    this.imageView58 = imageView58;
    this.imageView581 = imageView581;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.nexBtn1 = nexBtn1;
    this.physicalLay = physicalLay;
    this.rvButtons = rvButtons;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvDecreeLabel = tvDecreeLabel;
    this.tvLabel = tvLabel;
    this.virtualLay = virtualLay;
  }

  @NonNull
  public static FragmentChoosePhysicalOrVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false keeps it detached and uses root only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_physical_or_virtual_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChoosePhysicalOrVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_choose_physical_or_virtual_card and returns the
    // binding built for it, cast to this type.
    return ViewDataBinding.<FragmentChoosePhysicalOrVirtualCardBinding>inflateInternal(inflater, R.layout.fragment_choose_physical_or_virtual_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosePhysicalOrVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_physical_or_virtual_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChoosePhysicalOrVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries no parent layout params, so the caller must attach
    // it.
    return ViewDataBinding.<FragmentChoosePhysicalOrVirtualCardBinding>inflateInternal(inflater, R.layout.fragment_choose_physical_or_virtual_card, null, false, component);
  }

  public static FragmentChoosePhysicalOrVirtualCardBinding bind(@NonNull View view) {
    // For a view that already exists; the view must come from
    // fragment_choose_physical_or_virtual_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChoosePhysicalOrVirtualCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class in ViewDataBinding, and the cast holds only if it
    // extends this class.
    return (FragmentChoosePhysicalOrVirtualCardBinding)bind(component, view, R.layout.fragment_choose_physical_or_virtual_card);
  }
}
