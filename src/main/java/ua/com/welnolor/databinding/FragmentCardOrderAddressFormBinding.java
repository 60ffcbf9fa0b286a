/*
 * Abstract binding for the fragment_card_order_address_form layout. It holds 22 public final
 * fields, assigned once by the constructor: 19 views plus three nested bindings for the city,
 * region and street selectors. A subclass finds these objects and passes them in. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Overloads without a component pass DataBindingUtil's default one.
 * No variables or listeners are declared here, so filling the fields and reading the entered
 * address is left to the code that holds the binding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.CardOrderStepView;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentCardOrderAddressFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding, not a View: reach the selector's views through its own fields and its root
   * through getRoot(). region and street share this type, so code written for one selector works
   * for all three.
   */
  @NonNull
  public final ItemActualizationQuestionnaireSelectorBinding city;

  @NonNull
  public final ConstraintLayout clAddressContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ItemActualizationQuestionnaireSelectorBinding region;

  @NonNull
  public final CardOrderStepView stepView;

  @NonNull
  public final ItemActualizationQuestionnaireSelectorBinding street;

  /**
   * tietCorpus, tietFlat and tietHouse hold the typed text. The layouts are named tilFlat,
   * tilHouse and tilHousing, so the names alone do not show which one wraps tietCorpus.
   */
  @NonNull
  public final TextInputEditText tietCorpus;

  @NonNull
  public final TextInputEditText tietFlat;

  @NonNull
  public final TextInputEditText tietHouse;

  @NonNull
  public final TextInputLayout tilFlat;

  @NonNull
  public final TextInputLayout tilHouse;

  @NonNull
  public final TextInputLayout tilHousing;

  /**
   * Distinct from toolbar below, which differs by the case of one letter and is a plain androidx
   * Toolbar. Mixing them up still compiles but targets the wrong view.
   */
  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBuildingTitle;

  @NonNull
  public final AppCompatTextView tvCorpusTitle;

  @NonNull
  public final AppCompatTextView tvFlatTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A ComposeView: its content comes from setContent called by the owner, not from this binding.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * Parameters are sorted by field name. A subclass must pass them in this order, giving nested
   * bindings, not views, for city, region and street.
   */
  protected FragmentCardOrderAddressFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      ItemActualizationQuestionnaireSelectorBinding city, ConstraintLayout clAddressContainer,
      CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout flContentContainer,
      NestedScrollView nsvContainer, ItemActualizationQuestionnaireSelectorBinding region,
      CardOrderStepView stepView, ItemActualizationQuestionnaireSelectorBinding street,
      TextInputEditText tietCorpus, TextInputEditText tietFlat, TextInputEditText tietHouse,
      TextInputLayout tilFlat, TextInputLayout tilHouse, TextInputLayout tilHousing,
      LargeToolbar toolBarView, Toolbar toolbar, AppCompatTextView tvBuildingTitle,
      AppCompatTextView tvCorpusTitle, AppCompatTextView tvFlatTitle, AppCompatTextView tvTitle,
      ComposeView viewBottom) {
    // _localFieldCount is the number of observable fields ViewDataBinding will track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.city = city;
    this.clAddressContainer = clAddressContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flContentContainer = flContentContainer;
    this.nsvContainer = nsvContainer;
    this.region = region;
    this.stepView = stepView;
    this.street = street;
    this.tietCorpus = tietCorpus;
    this.tietFlat = tietFlat;
    this.tietHouse = tietHouse;
    this.tilFlat = tilFlat;
    this.tilHouse = tilHouse;
    this.tilHousing = tilHousing;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
    this.tvBuildingTitle = tvBuildingTitle;
    this.tvCorpusTitle = tvCorpusTitle;
    this.tvFlatTitle = tvFlatTitle;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentCardOrderAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one reach the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardOrderAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as its parent for layout params. The new view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCardOrderAddressFormBinding>inflateInternal(inflater, R.layout.fragment_card_order_address_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardOrderAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardOrderAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no parent layout params and is not attached, so the caller adds it
    // to a container.
    return ViewDataBinding.<FragmentCardOrderAddressFormBinding>inflateInternal(inflater, R.layout.fragment_card_order_address_form, null, false, component);
  }

  public static FragmentCardOrderAddressFormBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardOrderAddressFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to create for the view; the result is cast to this
    // type.
    return (FragmentCardOrderAddressFormBinding)bind(component, view, R.layout.fragment_card_order_address_form);
  }
}
