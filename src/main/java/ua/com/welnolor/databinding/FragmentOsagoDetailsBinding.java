/*
 * Exposes the ten views of the fragment_osago_details layout as public final fields and provides
 * static factories that inflate the layout or attach to an existing view from it.
 * FragmentOsagoDetailsBindingImpl supplies the views through the protected constructor. The plain
 * factories add DataBindingUtil's default component and forward to deprecated overloads, which
 * pass the layout resource id to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentOsagoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView car;

  @NonNull
  public final AppCompatTextView carNumber;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final AppCompatTextView dateFrom;

  @NonNull
  public final AppCompatTextView dateTo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView insuranceCompany;

  @NonNull
  public final AppCompatTextView policeNumber;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final LargeToolbar toolbarView;

  /**
   * Assigns every view once to a final field; seven parameters share the AppCompatTextView type,
   * so their order must match exactly or text lands in the wrong view without any compile error.
   */
  protected FragmentOsagoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView car, AppCompatTextView carNumber, LinearLayout dataContainer,
      AppCompatTextView dateFrom, AppCompatTextView dateTo, ImageView icon,
      AppCompatTextView insuranceCompany, AppCompatTextView policeNumber, RecyclerView rvButton,
      LargeToolbar toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.car = car;
    this.carNumber = carNumber;
    this.dataContainer = dataContainer;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.icon = icon;
    this.insuranceCompany = insuranceCompany;
    this.policeNumber = policeNumber;
    this.rvButton = rvButton;
    this.toolbarView = toolbarView;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only lends layout parameters.
   */
  @NonNull
  public static FragmentOsagoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOsagoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<FragmentOsagoDetailsBinding>inflateInternal(inflater, R.layout.fragment_osago_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOsagoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOsagoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false: the view is created detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentOsagoDetailsBinding>inflateInternal(inflater, R.layout.fragment_osago_details, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_osago_details rather than inflating again.
   */
  public static FragmentOsagoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOsagoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_osago_details, since the
    // library returns a general ViewDataBinding.
    return (FragmentOsagoDetailsBinding)bind(component, view, R.layout.fragment_osago_details);
  }
}
