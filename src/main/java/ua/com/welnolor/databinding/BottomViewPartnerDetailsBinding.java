/*
 * Exposes typed references to the id'd views of the bottom_view_partner_details layout: a header
 * icon and shadow, name, distance, address, closing and site texts, a working-hours block split
 * into weekday rows, and a button. A subclass resolves the views and hands them to the protected
 * constructor. Callers obtain instances only through the static inflate and bind factories. Those
 * factories forward to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is given.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ua.com.welnolor.R;

public abstract class BottomViewPartnerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appBarImageShadow;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * In BottomViewPartnerDetailsBindingImpl, this field comes from slot 0, the layout's root view,
   * not from a child with an id.
   */
  @NonNull
  public final ConstraintLayout clBottomSheet;

  /**
   * The type comes from the de.hdodenhof circleimageview library, so the layout must declare that
   * exact class for the cast in the subclass to succeed.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCloses;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMonFri;

  @NonNull
  public final TextView tvMonFriTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSaturdayTime;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvSundayTime;

  @NonNull
  public final TextView tvWorkingHours;

  /**
   * Arguments follow the alphabetical field order, not the order of the views in the layout. The
   * subclass must pass each cast slot in this same order.
   */
  protected BottomViewPartnerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appBarImageShadow, AppCompatTextView btnNext,
      ConstraintLayout clBottomSheet, CircleImageView ivIcon, TextView tvAddress, TextView tvCloses,
      TextView tvDistance, TextView tvMonFri, TextView tvMonFriTime, TextView tvName,
      TextView tvSaturday, TextView tvSaturdayTime, TextView tvSite, TextView tvSunday,
      TextView tvSundayTime, TextView tvWorkingHours) {
    // The base class keeps the root view and sizes its observable-field tracking from
    // _localFieldCount, which the subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarImageShadow = appBarImageShadow;
    this.btnNext = btnNext;
    this.clBottomSheet = clBottomSheet;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvCloses = tvCloses;
    this.tvDistance = tvDistance;
    this.tvMonFri = tvMonFri;
    this.tvMonFriTime = tvMonFriTime;
    this.tvName = tvName;
    this.tvSaturday = tvSaturday;
    this.tvSaturdayTime = tvSaturdayTime;
    this.tvSite = tvSite;
    this.tvSunday = tvSunday;
    this.tvSundayTime = tvSundayTime;
    this.tvWorkingHours = tvWorkingHours;
  }

  @NonNull
  public static BottomViewPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomViewPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_view_partner_details and returns the binding created for its root.
    return ViewDataBinding.<BottomViewPartnerDetailsBinding>inflateInternal(inflater, R.layout.bottom_view_partner_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomViewPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view receives no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomViewPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the result is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<BottomViewPartnerDetailsBinding>inflateInternal(inflater, R.layout.bottom_view_partner_details, null, false, component);
  }

  public static BottomViewPartnerDetailsBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of bottom_view_partner_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomViewPartnerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's ViewDataBinding result is narrowed to this type by the cast.
    return (BottomViewPartnerDetailsBinding)bind(component, view, R.layout.bottom_view_partner_details);
  }
}
