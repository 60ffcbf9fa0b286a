/*
 * Gives typed access to the views of one layout, either by inflating that layout or by attaching
 * to a view tree that is already inflated. Each non-deprecated factory takes the default binding
 * component from DataBindingUtil and passes it to a deprecated overload. That overload calls into
 * ViewDataBinding with this class's layout resource. The subclass that the runtime creates fills
 * the final view fields through the protected constructor. Callers keep the returned object as
 * long as the view tree lives and read views from its fields instead of searching by id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentAddGpayBinding extends ViewDataBinding {

  @NonNull
  public final ImageView animIv;

  @NonNull
  public final LinearLayout clAdd;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCardType;

  @NonNull
  public final AppCompatImageView ivGPayLogo;

  @NonNull
  public final AppCompatImageView ivGPayLogoBtn;

  @NonNull
  public final AppCompatImageView ivGradient;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAddLater;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding allocates, and the shown
   * subclass passes 0. The view arguments come in the order the fields are declared and are stored
   * as given.
   */
  protected FragmentAddGpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animIv, LinearLayout clAdd, ConstraintLayout clHeader, AppCompatImageView ivBack,
      AppCompatImageView ivCardType, AppCompatImageView ivGPayLogo,
      AppCompatImageView ivGPayLogoBtn, AppCompatImageView ivGradient, AppCompatTextView tvAdd,
      AppCompatTextView tvAddLater, AppCompatTextView tvCardNumber, AppCompatTextView tvDescription,
      AppCompatTextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animIv = animIv;
    this.clAdd = clAdd;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivCardType = ivCardType;
    this.ivGPayLogo = ivGPayLogo;
    this.ivGPayLogoBtn = ivGPayLogoBtn;
    this.ivGradient = ivGradient;
    this.tvAdd = tvAdd;
    this.tvAddLater = tvAddLater;
    this.tvCardNumber = tvCardNumber;
    this.tvDescription = tvDescription;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static FragmentAddGpayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. If root is null, no parent is
    // available to build layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddGpayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for its
    // root view. The untyped component is passed through unchanged.
    return ViewDataBinding.<FragmentAddGpayBinding>inflateInternal(inflater, R.layout.fragment_add_gpay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddGpayBinding inflate(@NonNull final LayoutInflater inflater) {
    // There is no parent here, so the result is never attached and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddGpayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<FragmentAddGpayBinding>inflateInternal(inflater, R.layout.fragment_add_gpay, null, false, component);
  }

  /**
   * Nothing is inflated here. view must be the root of a tree inflated from this layout, so that
   * the lookup finds a binding of this type.
   */
  public static FragmentAddGpayBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddGpayBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The generic ViewDataBinding.bind returns a base-typed binding, and the cast narrows it to
    // this class.
    return (FragmentAddGpayBinding)bind(component, view, R.layout.fragment_add_gpay);
  }
}
