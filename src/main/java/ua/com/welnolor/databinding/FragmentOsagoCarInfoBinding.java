/*
 * Exposes the views of the fragment_osago_car_info layout as public final fields and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The class is abstract: FragmentOsagoCarInfoBindingImpl finds each view and hands it to the
 * protected constructor. Each plain factory forwards to a deprecated twin with DataBindingUtil's
 * default component, and the twin calls ViewDataBinding with this layout's resource id. Five of
 * the fields are ItemOsagoPickViewBinding objects for nested pick rows rather than bare views.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentOsagoCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Unlike the text fields, this and the other four pick fields hold a nested binding, so callers
   * reach the row's own views through that binding.
   */
  @NonNull
  public final ItemOsagoPickViewBinding tietCarBrand;

  @NonNull
  public final ItemOsagoPickViewBinding tietCarCategory;

  @NonNull
  public final ItemOsagoPickViewBinding tietCarCity;

  @NonNull
  public final ItemOsagoPickViewBinding tietCarModel;

  @NonNull
  public final TextInputEditText tietCarNumber;

  @NonNull
  public final ItemOsagoPickViewBinding tietCarType;

  @NonNull
  public final TextInputEditText tietCarVinNumber;

  @NonNull
  public final TextInputEditText tietCarYear;

  @NonNull
  public final TextInputLayout tilCarNumber;

  @NonNull
  public final TextInputLayout tilCarVinNumber;

  @NonNull
  public final TextInputLayout tilCarYear;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Stores each view once; the fields are final, so a binding keeps the same views for its whole
   * life. Five parameters share the ItemOsagoPickViewBinding type and several share
   * TextInputEditText or TextInputLayout, so passing two of them in swapped order would still
   * compile and bind the wrong views. The observed field count goes to ViewDataBinding, and the
   * subclass passes zero.
   */
  protected FragmentOsagoCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carTypeText, TextView categoryText, ConstraintLayout clParent,
      AppCompatTextView nextButton, ScrollView scrollView, ItemOsagoPickViewBinding tietCarBrand,
      ItemOsagoPickViewBinding tietCarCategory, ItemOsagoPickViewBinding tietCarCity,
      ItemOsagoPickViewBinding tietCarModel, TextInputEditText tietCarNumber,
      ItemOsagoPickViewBinding tietCarType, TextInputEditText tietCarVinNumber,
      TextInputEditText tietCarYear, TextInputLayout tilCarNumber, TextInputLayout tilCarVinNumber,
      TextInputLayout tilCarYear, ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeText = carTypeText;
    this.categoryText = categoryText;
    this.clParent = clParent;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.tietCarBrand = tietCarBrand;
    this.tietCarCategory = tietCarCategory;
    this.tietCarCity = tietCarCity;
    this.tietCarModel = tietCarModel;
    this.tietCarNumber = tietCarNumber;
    this.tietCarType = tietCarType;
    this.tietCarVinNumber = tietCarVinNumber;
    this.tietCarYear = tietCarYear;
    this.tilCarNumber = tilCarNumber;
    this.tilCarVinNumber = tilCarVinNumber;
    this.tilCarYear = tilCarYear;
    this.toolbarView = toolbarView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentOsagoCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOsagoCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type, so no cast is
    // needed here, unlike in bind.
    return ViewDataBinding.<FragmentOsagoCarInfoBinding>inflateInternal(inflater, R.layout.fragment_osago_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOsagoCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOsagoCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentOsagoCarInfoBinding>inflateInternal(inflater, R.layout.fragment_osago_car_info, null, false, component);
  }

  /**
   * Works on a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOsagoCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOsagoCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so it is cast; the cast holds only when
    // the view came from fragment_osago_car_info.
    return (FragmentOsagoCarInfoBinding)bind(component, view, R.layout.fragment_osago_car_info);
  }
}
