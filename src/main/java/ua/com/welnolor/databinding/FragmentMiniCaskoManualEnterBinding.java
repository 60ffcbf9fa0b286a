/*
 * Holds typed references to the views of layout fragment_mini_casko_manual_enter, so screen code
 * can reach them without looking each one up by id. Callers get an instance through inflate, which
 * builds the view tree from the layout resource, or through bind, which wraps a tree that already
 * exists. Both routes go through ViewDataBinding, which returns the concrete subclass for this
 * layout id and passes the located views up to the protected constructor. Every field is final and
 * set once there, so it points at the same view for the life of the binding. Three fields are
 * nested bindings for pick views rather than plain widgets.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.R;
import ua.com.welnolor.views.TextInputLayoutCursorGreen;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentMiniCaskoManualEnterBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final ConstraintLayout clContainerInfoMiniCasko;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextInputEditText etNumberCar;

  @NonNull
  public final AppCompatImageView ivErrorGreenIcon;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final LinearLayoutCompat nextButtonContainer;

  @NonNull
  public final RecyclerView recyclerViewFields;

  /**
   * The three pick-view bindings; the layout holds all three ids in its only configuration.
   */
  @NonNull
  public final ItemOsagoPickViewBinding tietCarBrand;

  @NonNull
  public final ItemOsagoPickViewBinding tietCarModel;

  @NonNull
  public final ItemOsagoPickViewBinding tietCarType;

  @NonNull
  public final TextInputEditText tietCarVinNumber;

  @NonNull
  public final TextInputEditText tietCarYear;

  @NonNull
  public final TextInputLayoutCursorGreen tilCarVinNumber;

  @NonNull
  public final TextInputLayoutCursorGreen tilCarYear;

  @NonNull
  public final TextInputLayoutCursorGreen tlNumberCar;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView tvAutoYearTitle;

  @NonNull
  public final TextView tvCarBrandTitle;

  @NonNull
  public final TextView tvCarModelTitle;

  @NonNull
  public final TextView tvCondition1;

  @NonNull
  public final TextView tvInfoMiniCasko;

  @NonNull
  public final AppCompatTextView tvNumberCarLabel;

  @NonNull
  public final AppCompatTextView tvTitleNumberAuto;

  @NonNull
  public final TextView tvVinNumberTitle;

  /**
   * Views arrive in the same alphabetical order as the fields and are stored as given.
   * _localFieldCount is the number of observable fields the base class should track for change
   * callbacks.
   */
  protected FragmentMiniCaskoManualEnterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carTypeText, ConstraintLayout clContainerInfoMiniCasko,
      MaterialCardView container, TextInputEditText etNumberCar, AppCompatImageView ivErrorGreenIcon,
      LinearLayoutCompat llContainer, AppCompatTextView nextButton,
      LinearLayoutCompat nextButtonContainer, RecyclerView recyclerViewFields,
      ItemOsagoPickViewBinding tietCarBrand, ItemOsagoPickViewBinding tietCarModel,
      ItemOsagoPickViewBinding tietCarType, TextInputEditText tietCarVinNumber,
      TextInputEditText tietCarYear, TextInputLayoutCursorGreen tilCarVinNumber,
      TextInputLayoutCursorGreen tilCarYear, TextInputLayoutCursorGreen tlNumberCar,
      ToolbarView toolbarView, TextView tvAutoYearTitle, TextView tvCarBrandTitle,
      TextView tvCarModelTitle, TextView tvCondition1, TextView tvInfoMiniCasko,
      AppCompatTextView tvNumberCarLabel, AppCompatTextView tvTitleNumberAuto,
      TextView tvVinNumberTitle) {
    // Java requires the super call first; the base class keeps the component and root before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeText = carTypeText;
    this.clContainerInfoMiniCasko = clContainerInfoMiniCasko;
    this.container = container;
    this.etNumberCar = etNumberCar;
    this.ivErrorGreenIcon = ivErrorGreenIcon;
    this.llContainer = llContainer;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.recyclerViewFields = recyclerViewFields;
    this.tietCarBrand = tietCarBrand;
    this.tietCarModel = tietCarModel;
    this.tietCarType = tietCarType;
    this.tietCarVinNumber = tietCarVinNumber;
    this.tietCarYear = tietCarYear;
    this.tilCarVinNumber = tilCarVinNumber;
    this.tilCarYear = tilCarYear;
    this.tlNumberCar = tlNumberCar;
    this.toolbarView = toolbarView;
    this.tvAutoYearTitle = tvAutoYearTitle;
    this.tvCarBrandTitle = tvCarBrandTitle;
    this.tvCarModelTitle = tvCarModelTitle;
    this.tvCondition1 = tvCondition1;
    this.tvInfoMiniCasko = tvInfoMiniCasko;
    this.tvNumberCarLabel = tvNumberCarLabel;
    this.tvTitleNumberAuto = tvTitleNumberAuto;
    this.tvVinNumberTitle = tvVinNumberTitle;
  }

  /**
   * root supplies the layout parameters for the inflated root view, and attachToRoot decides
   * whether the new tree is also added to root. The component used is whatever DataBindingUtil
   * currently holds as its default.
   */
  @NonNull
  public static FragmentMiniCaskoManualEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout and creates the matching binding for it, passing the
   * explicit component on to that binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMiniCaskoManualEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMiniCaskoManualEnterBinding>inflateInternal(inflater, R.layout.fragment_mini_casko_manual_enter, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout attributes are not resolved against any container, so
   * the caller must supply layout parameters when it adds the view.
   */
  @NonNull
  public static FragmentMiniCaskoManualEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniCaskoManualEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller then owns
    // and places.
    return ViewDataBinding.<FragmentMiniCaskoManualEnterBinding>inflateInternal(inflater, R.layout.fragment_mini_casko_manual_enter, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because the lookup matches the
   * view's tag against the layout rather than searching children.
   */
  public static FragmentMiniCaskoManualEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiniCaskoManualEnterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base lookup is keyed to this layout id and returns the subclass
    // built for it.
    return (FragmentMiniCaskoManualEnterBinding)bind(component, view, R.layout.fragment_mini_casko_manual_enter);
  }
}
