/*
 * Holds typed references to the seventeen views of the fragment_systems_check layout. It also
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. The overloads without a component pass the library's default binding component to
 * their deprecated counterparts. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_systems_check. A concrete subclass supplies every
 * view through the protected constructor. As a result, each public field is set once and, being
 * final, is never reassigned.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentSystemsCheckBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCont;

  @NonNull
  public final FrameLayout frameLayout13;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView imageView5913;

  @NonNull
  public final ImageView imageViewHorizontal;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final ConstraintLayout mastercardLay;

  @NonNull
  public final AppCompatTextView nexBtn1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final AppCompatTextView tvDecreeLabel;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final ConstraintLayout visaLay;

  /**
   * Receives each view already cast to its field type. _localFieldCount sets how many observed
   * fields the library tracks for this binding, and the subclass shown here passes 0.
   */
  protected FragmentSystemsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCont, FrameLayout frameLayout13, ImageView imageView57, ImageView imageView58,
      ImageView imageView59, ImageView imageView5913, ImageView imageViewHorizontal,
      AppCompatImageView ivAdditional, AppCompatImageView ivBack, AppCompatImageView ivEnd,
      ConstraintLayout mastercardLay, AppCompatTextView nexBtn1, Toolbar toolbar, View toolbarShadow,
      AppCompatTextView tvDecreeLabel, AppCompatTextView tvLabel, ConstraintLayout visaLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCont = cardCont;
    this.frameLayout13 = frameLayout13;
    this.imageView57 = imageView57;
    this.imageView58 = imageView58;
    this.imageView59 = imageView59;
    this.imageView5913 = imageView5913;
    this.imageViewHorizontal = imageViewHorizontal;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.mastercardLay = mastercardLay;
    this.nexBtn1 = nexBtn1;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvDecreeLabel = tvDecreeLabel;
    this.tvLabel = tvLabel;
    this.visaLay = visaLay;
  }

  @NonNull
  public static FragmentSystemsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a
    // container. It goes through the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, LayoutInflater uses it to build layout params for the inflated root even
    // if attachToRoot is false. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_systems_check through the library. The library
    // creates the binding for that layout with the given component, and the result is returned
    // under this type.
    return ViewDataBinding.<FragmentSystemsCheckBinding>inflateInternal(inflater, R.layout.fragment_systems_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSystemsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with the parent fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentSystemsCheckBinding>inflateInternal(inflater, R.layout.fragment_systems_check, null, false, component);
  }

  public static FragmentSystemsCheckBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemsCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the fragment_systems_check layout ID, then
    // casts it to this type.
    return (FragmentSystemsCheckBinding)bind(component, view, R.layout.fragment_systems_check);
  }
}
