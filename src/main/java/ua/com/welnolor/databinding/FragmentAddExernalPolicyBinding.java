/*
 * Holds final, typed references to the views of the fragment_add_exernal_policy layout, along with
 * static factories that either inflate that layout or attach to a view tree already built from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, all with this layout's id. That means the data binding library, not this
 * class, picks the concrete subclass that fills the fields. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component from the
 * caller.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.R;
import ua.com.welnolor.views.TextInputLayoutCursorGreen;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * The class is abstract and its constructor is protected, so an instance can only come from a
 * subclass that supplies all 23 views at once.
 */
public abstract class FragmentAddExernalPolicyBinding extends ViewDataBinding {
  /**
   * This field is filled from slot 0 of the subclass's mapped array, which is the slot holding the
   * layout root, so it is the same ConstraintLayout as the binding's root view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatTextView contractDate;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final TextInputEditText etNumberCar;

  @NonNull
  public final LinearLayout llDataPolicy;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final LinearLayoutCompat nextButtonContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayoutCursorGreen tlNumberCar;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView tvDateTilte;

  @NonNull
  public final TextView tvMarkaAvto;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNumberAvto;

  @NonNull
  public final AppCompatTextView tvNumberCarLabel;

  @NonNull
  public final TextView tvTItleNumberAvto;

  @NonNull
  public final TextView tvTitleBrandAvto;

  @NonNull
  public final TextView tvTitleModelAvto;

  @NonNull
  public final TextView tvTitleNumberPolicyAvto;

  @NonNull
  public final TextView tvTitleVinNumber;

  @NonNull
  public final TextView tvVinNumber;

  @NonNull
  public final TextView tvnumberPolicy;

  /**
   * The subclass passes 0 for _localFieldCount, which ViewDataBinding uses to size its table of
   * observed fields. The view parameters must stay in the same order as the casts in the
   * subclass's constructor. Many of them share the TextView type, so swapping two would still
   * compile but would put the wrong view in a field.
   */
  protected FragmentAddExernalPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, MaterialCardView container, AppCompatTextView contractDate,
      RelativeLayout dateContainer, TextInputEditText etNumberCar, LinearLayout llDataPolicy,
      AppCompatTextView nextButton, LinearLayoutCompat nextButtonContainer, ScrollView scrollView,
      TextInputLayoutCursorGreen tlNumberCar, ToolbarView toolbarView, TextView tvDateTilte,
      TextView tvMarkaAvto, TextView tvModel, TextView tvNumberAvto,
      AppCompatTextView tvNumberCarLabel, TextView tvTItleNumberAvto, TextView tvTitleBrandAvto,
      TextView tvTitleModelAvto, TextView tvTitleNumberPolicyAvto, TextView tvTitleVinNumber,
      TextView tvVinNumber, TextView tvnumberPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.container = container;
    this.contractDate = contractDate;
    this.dateContainer = dateContainer;
    this.etNumberCar = etNumberCar;
    this.llDataPolicy = llDataPolicy;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.scrollView = scrollView;
    this.tlNumberCar = tlNumberCar;
    this.toolbarView = toolbarView;
    this.tvDateTilte = tvDateTilte;
    this.tvMarkaAvto = tvMarkaAvto;
    this.tvModel = tvModel;
    this.tvNumberAvto = tvNumberAvto;
    this.tvNumberCarLabel = tvNumberCarLabel;
    this.tvTItleNumberAvto = tvTItleNumberAvto;
    this.tvTitleBrandAvto = tvTitleBrandAvto;
    this.tvTitleModelAvto = tvTitleModelAvto;
    this.tvTitleNumberPolicyAvto = tvTitleNumberPolicyAvto;
    this.tvTitleVinNumber = tvTitleVinNumber;
    this.tvVinNumber = tvVinNumber;
    this.tvnumberPolicy = tvnumberPolicy;
  }

  /**
   * This overload inflates with no parent, so the root view gets no layout params from a
   * container. Use the three-argument overload when a parent should supply them.
   */
  @NonNull
  public static FragmentAddExernalPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddExernalPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root of a detached tree. The component may
    // be null.
    return ViewDataBinding.<FragmentAddExernalPolicyBinding>inflateInternal(inflater, R.layout.fragment_add_exernal_policy, null, false, component);
  }

  /**
   * If root is non-null and attachToRoot is false, LayoutInflater uses root only to build the new
   * root's layout params. If attachToRoot is true, the inflated tree is also added to root.
   */
  @NonNull
  public static FragmentAddExernalPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddExernalPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddExernalPolicyBinding>inflateInternal(inflater, R.layout.fragment_add_exernal_policy, root, attachToRoot, component);
  }

  /**
   * This wraps a tree that was inflated some other way. The view passed must be the root of a
   * fragment_add_exernal_policy tree, because the layout id below is fixed.
   */
  public static FragmentAddExernalPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddExernalPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this type. It depends on the layout id
    // matching this class.
    return (FragmentAddExernalPolicyBinding)bind(component, view, R.layout.fragment_add_exernal_policy);
  }
}
