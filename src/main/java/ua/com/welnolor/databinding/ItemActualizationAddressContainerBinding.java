package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemActualizationAddressContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChooserCity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChooserRegion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChooserStreet;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText tietBuilding;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText tietFlat;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText tietHousing;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTextCity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTextRegion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTextStreet;

  protected ItemActualizationAddressContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivChooserCity,
      androidx.appcompat.widget.AppCompatImageView ivChooserRegion,
      androidx.appcompat.widget.AppCompatImageView ivChooserStreet,
      androidx.appcompat.widget.AppCompatEditText tietBuilding,
      androidx.appcompat.widget.AppCompatEditText tietFlat,
      androidx.appcompat.widget.AppCompatEditText tietHousing,
      androidx.appcompat.widget.AppCompatTextView tvTextCity,
      androidx.appcompat.widget.AppCompatTextView tvTextRegion,
      androidx.appcompat.widget.AppCompatTextView tvTextStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChooserCity = ivChooserCity;
    this.ivChooserRegion = ivChooserRegion;
    this.ivChooserStreet = ivChooserStreet;
    this.tietBuilding = tietBuilding;
    this.tietFlat = tietFlat;
    this.tietHousing = tietHousing;
    this.tvTextCity = tvTextCity;
    this.tvTextRegion = tvTextRegion;
    this.tvTextStreet = tvTextStreet;
  }

  @NonNull
  public static ItemActualizationAddressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_actualization_address_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemActualizationAddressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActualizationAddressContainerBinding>inflateInternal(inflater, R.layout.item_actualization_address_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActualizationAddressContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_actualization_address_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemActualizationAddressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActualizationAddressContainerBinding>inflateInternal(inflater, R.layout.item_actualization_address_container, null, false, component);
  }

  public static ItemActualizationAddressContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemActualizationAddressContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActualizationAddressContainerBinding)bind(component, view, R.layout.item_actualization_address_container);
  }
}
