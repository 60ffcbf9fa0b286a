/*
 * Declares the typed holder for the item_my_auto_mileage layout. It exposes two MaterialCardView
 * containers, an edit field, a calendar image, a RecyclerView and three text views as public final
 * fields. Every static inflate and bind overload forwards this layout's resource ID to
 * ViewDataBinding's inflateInternal or bind. The library returns a concrete subclass that fills
 * the eight fields through the protected constructor. Overloads that take no component use
 * DataBindingUtil's default component. The root view is not a field and is reached through the
 * inherited getRoot.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemMyAutoMileageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvAsOf;

  @NonNull
  public final MaterialCardView cvMileage;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final AppCompatTextView tvAsOf;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMileage;

  /**
   * Views arrive in alphabetical field order; the concrete subclass must pass its array slots in
   * this same order, because the three AppCompatTextView parameters could be swapped without a
   * compile error.
   */
  protected ItemMyAutoMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvAsOf, MaterialCardView cvMileage, AppCompatEditText etValue,
      AppCompatImageView ivCalendar, RecyclerView rvTypes, AppCompatTextView tvAsOf,
      AppCompatTextView tvDate, AppCompatTextView tvMileage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAsOf = cvAsOf;
    this.cvMileage = cvMileage;
    this.etValue = etValue;
    this.ivCalendar = ivCalendar;
    this.rvTypes = rvTypes;
    this.tvAsOf = tvAsOf;
    this.tvDate = tvDate;
    this.tvMileage = tvMileage;
  }

  @NonNull
  public static ItemMyAutoMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAutoMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the new view is added
    // to it.
    return ViewDataBinding.<ItemMyAutoMileageBinding>inflateInternal(inflater, R.layout.item_my_auto_mileage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAutoMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAutoMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller must add the returned view to a parent.
    return ViewDataBinding.<ItemMyAutoMileageBinding>inflateInternal(inflater, R.layout.item_my_auto_mileage, null, false, component);
  }

  public static ItemMyAutoMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAutoMileageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already built from this layout; the cast relies on the library resolving this
    // layout ID to a subclass of this type.
    return (ItemMyAutoMileageBinding)bind(component, view, R.layout.item_my_auto_mileage);
  }
}
