/*
 * Gives typed access to the views of its layout. The root is a MotionLayout exposed as a field of
 * its own, next to a card view, a RecyclerView, images and text views. The non-deprecated
 * factories add DataBindingUtil's default component. The deprecated overloads call ViewDataBinding
 * with this class's layout resource and return the result typed as this class. The subclass fills
 * every final field once through the protected constructor, and callers then read views from those
 * fields instead of looking them up by id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class FragmentAirportServicesBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnSupport;

  @NonNull
  public final MaterialCardView cvCardBack;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCardBackDesign;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayout llEnableService;

  /**
   * This field is the layout's root, not a child of it: the shown subclass fills it from
   * bindings[0].
   */
  @NonNull
  public final MotionLayout mlContainer;

  /**
   * The binding exposes only the list view itself. Its adapter and layout manager are not set
   * here.
   */
  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final AppCompatTextView tvAirportServiceTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEnableText;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Arguments come in field order. _localFieldCount is passed straight to ViewDataBinding, and the
   * shown subclass passes 0 because it observes nothing.
   */
  protected FragmentAirportServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSupport, MaterialCardView cvCardBack,
      AppCompatImageView ivBack, AppCompatImageView ivCardBackDesign, AppCompatImageView ivInfo,
      LinearLayout llEnableService, MotionLayout mlContainer, RecyclerView rvServices,
      AppCompatTextView tvAirportServiceTitle, AppCompatTextView tvDescription,
      AppCompatTextView tvEnableText, AppCompatTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupport = btnSupport;
    this.cvCardBack = cvCardBack;
    this.ivBack = ivBack;
    this.ivCardBackDesign = ivCardBackDesign;
    this.ivInfo = ivInfo;
    this.llEnableService = llEnableService;
    this.mlContainer = mlContainer;
    this.rvServices = rvServices;
    this.tvAirportServiceTitle = tvAirportServiceTitle;
    this.tvDescription = tvDescription;
    this.tvEnableText = tvEnableText;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentAirportServicesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component is added here. attachToRoot controls whether the new tree is added to
    // root, and a null root leaves the tree detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAirportServicesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding created
    // for its root.
    return ViewDataBinding.<FragmentAirportServicesBinding>inflateInternal(inflater, R.layout.fragment_airport_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirportServicesBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAirportServicesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Matches the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentAirportServicesBinding>inflateInternal(inflater, R.layout.fragment_airport_services, null, false, component);
  }

  public static FragmentAirportServicesBinding bind(@NonNull final View view) {
    // Does not inflate. view must be the root of a tree built from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAirportServicesBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The base-typed binding returned by ViewDataBinding.bind is cast to this class.
    return (FragmentAirportServicesBinding)bind(component, view, R.layout.fragment_airport_services);
  }
}
