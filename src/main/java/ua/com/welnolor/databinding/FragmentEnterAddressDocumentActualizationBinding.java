/*
 * Holds typed handles for the address-actualization screen. These are a same-address switch and
 * its container, a registration label, a toolbar, a ComposeView at the bottom, and two nested
 * bindings of the included address container layout. All static inflate and bind overloads target
 * fragment_enter_address_document_actualization, and the shorter ones fill in the default
 * component. Because the nested bindings are fields just like the views, callers reach the views
 * inside each included layout through them.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentEnterAddressDocumentActualizationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSameAddress;

  @NonNull
  public final SwitchCompat mSwitch;

  /**
   * Binding of the included address container that sits under the registration field; the views
   * inside that included layout are reached through it.
   */
  @NonNull
  public final ItemActualizationAddressContainerBinding registrationContainer;

  /**
   * A second instance of the same included layout. It is a separate object from
   * registrationContainer, so the two never share views.
   */
  @NonNull
  public final ItemActualizationAddressContainerBinding residenceContainer;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvRegistration;

  @NonNull
  public final ComposeView viewBottom;

  /**
   * Stores the views and nested bindings found by the subclass; _localFieldCount tells
   * ViewDataBinding how many observed objects to track.
   */
  protected FragmentEnterAddressDocumentActualizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSameAddress, SwitchCompat mSwitch,
      ItemActualizationAddressContainerBinding registrationContainer,
      ItemActualizationAddressContainerBinding residenceContainer, LargeToolbar toolbarView,
      AppCompatTextView tvRegistration, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSameAddress = clSameAddress;
    this.mSwitch = mSwitch;
    this.registrationContainer = registrationContainer;
    this.residenceContainer = residenceContainer;
    this.toolbarView = toolbarView;
    this.tvRegistration = tvRegistration;
    this.viewBottom = viewBottom;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentEnterAddressDocumentActualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterAddressDocumentActualizationBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterAddressDocumentActualizationBinding>inflateInternal(inflater, R.layout.fragment_enter_address_document_actualization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterAddressDocumentActualizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  @Deprecated
  public static FragmentEnterAddressDocumentActualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterAddressDocumentActualizationBinding>inflateInternal(inflater, R.layout.fragment_enter_address_document_actualization, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentEnterAddressDocumentActualizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterAddressDocumentActualizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEnterAddressDocumentActualizationBinding)bind(component, view, R.layout.fragment_enter_address_document_actualization);
  }
}
