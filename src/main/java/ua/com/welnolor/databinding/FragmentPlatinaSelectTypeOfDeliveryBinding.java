/*
 * Holds references to the eleven views of the fragment_platina_select_type_of_delivery layout: a
 * ToolbarView, a main image, a label, and two clickable-looking rows (npItem and branchItem), each
 * with an icon, an arrow and a title. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or the base bind with this one layout id. When no component is
 * given they use DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentPlatinaSelectTypeOfDeliveryBinding extends ViewDataBinding {
  /**
   * Holds ivIconBranch, icArrowBranch and tvTitleBranch, matching the icon, arrow and title fields
   * kept for npItem.
   */
  @NonNull
  public final ConstraintLayout branchItem;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icArrowBranch;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconBranch;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final ConstraintLayout npItem;

  /**
   * Uses the app's ToolbarView from the views.motion package rather than a platform toolbar.
   */
  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvDecreeLabel;

  /**
   * Plain TextView, not AppCompatTextView like tvDecreeLabel. Casts in the implementation must use
   * TextView.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBranch;

  /**
   * Views arrive in alphabetical field order. A caller that swaps two arguments of the same type,
   * such as tvTitle and tvTitleBranch, would compile but wire the wrong view.
   */
  protected FragmentPlatinaSelectTypeOfDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout branchItem, AppCompatImageView icArrow,
      AppCompatImageView icArrowBranch, AppCompatImageView ivIcon, AppCompatImageView ivIconBranch,
      AppCompatImageView mainImage, ConstraintLayout npItem, ToolbarView toolbarView,
      AppCompatTextView tvDecreeLabel, TextView tvTitle, TextView tvTitleBranch) {
    // The superclass receives the root and field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.branchItem = branchItem;
    this.icArrow = icArrow;
    this.icArrowBranch = icArrowBranch;
    this.ivIcon = ivIcon;
    this.ivIconBranch = ivIconBranch;
    this.mainImage = mainImage;
    this.npItem = npItem;
    this.toolbarView = toolbarView;
    this.tvDecreeLabel = tvDecreeLabel;
    this.tvTitle = tvTitle;
    this.tvTitleBranch = tvTitleBranch;
  }

  @NonNull
  public static FragmentPlatinaSelectTypeOfDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatinaSelectTypeOfDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentPlatinaSelectTypeOfDeliveryBinding>inflateInternal(inflater, R.layout.fragment_platina_select_type_of_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlatinaSelectTypeOfDeliveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlatinaSelectTypeOfDeliveryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the caller must attach its root.
    return ViewDataBinding.<FragmentPlatinaSelectTypeOfDeliveryBinding>inflateInternal(inflater, R.layout.fragment_platina_select_type_of_delivery, null, false, component);
  }

  public static FragmentPlatinaSelectTypeOfDeliveryBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlatinaSelectTypeOfDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding by this layout id, so view must come from that layout for
    // the cast to hold.
    return (FragmentPlatinaSelectTypeOfDeliveryBinding)bind(component, view, R.layout.fragment_platina_select_type_of_delivery);
  }
}
