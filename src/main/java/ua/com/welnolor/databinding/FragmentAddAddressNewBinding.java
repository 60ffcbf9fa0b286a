/*
 * Exposes the views of the add-address layout as typed, non-null fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind call ends in ViewDataBinding, which returns a concrete subclass. That subclass passes
 * each view in through the protected constructor, and after that the fields never change. The
 * city, region and street fields are three bindings of one and the same selector layout.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Callers reach views through these fields instead of looking them up by id; every field is final
 * and is assigned exactly once in the constructor.
 */
public abstract class FragmentAddAddressNewBinding extends ViewDataBinding {
  /**
   * Binding of the included selector layout; region and street below share this binding type, so
   * each copy is reached only through its own field.
   */
  @NonNull
  public final ItemActualizationQuestionnaireSelectorBinding city;

  @NonNull
  public final ItemActualizationQuestionnaireSelectorBinding region;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ItemActualizationQuestionnaireSelectorBinding street;

  /**
   * Building, housing and flat each get a title view, a TextInputLayout and a TextInputEditText
   * field.
   */
  @NonNull
  public final TextInputEditText tietBuilding;

  @NonNull
  public final TextInputEditText tietFlat;

  @NonNull
  public final TextInputEditText tietHousing;

  @NonNull
  public final TextInputLayout tilBuilding;

  @NonNull
  public final TextInputLayout tilFlat;

  @NonNull
  public final TextInputLayout tilHousing;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvBuildingTitle;

  @NonNull
  public final AppCompatTextView tvFlatTitle;

  @NonNull
  public final AppCompatTextView tvHousingTitle;

  /**
   * A ComposeView, so its content is supplied from Compose code rather than from the layout.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks, and the
   * implementation passes 3, one per selector binding. The parameters follow alphabetical field
   * order, not layout order, so each argument must line up by position and type.
   */
  protected FragmentAddAddressNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemActualizationQuestionnaireSelectorBinding city,
      ItemActualizationQuestionnaireSelectorBinding region, NestedScrollView scroll,
      ItemActualizationQuestionnaireSelectorBinding street, TextInputEditText tietBuilding,
      TextInputEditText tietFlat, TextInputEditText tietHousing, TextInputLayout tilBuilding,
      TextInputLayout tilFlat, TextInputLayout tilHousing, ToolbarView toolbarView,
      AppCompatTextView tvBuildingTitle, AppCompatTextView tvFlatTitle,
      AppCompatTextView tvHousingTitle, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.region = region;
    this.scroll = scroll;
    this.street = street;
    this.tietBuilding = tietBuilding;
    this.tietFlat = tietFlat;
    this.tietHousing = tietHousing;
    this.tilBuilding = tilBuilding;
    this.tilFlat = tilFlat;
    this.tilHousing = tilHousing;
    this.toolbarView = toolbarView;
    this.tvBuildingTitle = tvBuildingTitle;
    this.tvFlatTitle = tvFlatTitle;
    this.tvHousingTitle = tvHousingTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * Uses the default binding component; with attachToParent true the new root is added to parent,
   * and a non-null parent also supplies layout params.
   */
  @NonNull
  public static FragmentAddAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking paths end here, handing the layout resource to inflateInternal, which
   * returns the typed binding.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAddressNewBinding>inflateInternal(inflater, R.layout.fragment_add_address_new, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentAddAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAddressNewBinding>inflateInternal(inflater, R.layout.fragment_add_address_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; unlike the inflate factories it is not marked
   * non-null.
   */
  public static FragmentAddAddressNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from fragment_add_address_new, the layout id passed to the base
    // bind.
    return (FragmentAddAddressNewBinding)bind(component, view, R.layout.fragment_add_address_new);
  }
}
