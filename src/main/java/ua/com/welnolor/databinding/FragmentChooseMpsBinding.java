/*
 * Holds typed references to twelve views of the fragment_choose_mps layout, plus static factories
 * that inflate that layout or bind a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * versions. Those versions call ViewDataBinding with R.layout.fragment_choose_mps. The views reach
 * the final fields only through the protected constructor, which a subclass calls once with views
 * it has already resolved.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentChooseMpsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CardView cardCont;

  @NonNull
  public final FrameLayout flNextContainer;

  @NonNull
  public final FrameLayout frameLayout13;

  @NonNull
  public final AppCompatImageView imageView57;

  @NonNull
  public final AppCompatImageView imageView58;

  @NonNull
  public final AppCompatImageView imageView59;

  @NonNull
  public final AppCompatImageView imageView5913;

  @NonNull
  public final ConstraintLayout mastercardLay;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvDecreeLabel;

  @NonNull
  public final ConstraintLayout visaLay;

  /**
   * Argument order is the only link between a resolved view and its field. The four
   * AppCompatImageViews, the two FrameLayouts and the two ConstraintLayouts share types, so a swap
   * would still compile but put views into the wrong fields.
   */
  protected FragmentChooseMpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, CardView cardCont, FrameLayout flNextContainer,
      FrameLayout frameLayout13, AppCompatImageView imageView57, AppCompatImageView imageView58,
      AppCompatImageView imageView59, AppCompatImageView imageView5913,
      ConstraintLayout mastercardLay, LargeToolbar toolbarView, AppCompatTextView tvDecreeLabel,
      ConstraintLayout visaLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardCont = cardCont;
    this.flNextContainer = flNextContainer;
    this.frameLayout13 = frameLayout13;
    this.imageView57 = imageView57;
    this.imageView58 = imageView58;
    this.imageView59 = imageView59;
    this.imageView5913 = imageView5913;
    this.mastercardLay = mastercardLay;
    this.toolbarView = toolbarView;
    this.tvDecreeLabel = tvDecreeLabel;
    this.visaLay = visaLay;
  }

  @NonNull
  public static FragmentChooseMpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then attachToRoot has no parent to attach to. When root is given, its
    // layout params are applied to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_mps, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseMpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_choose_mps and returns the binding that
    // ViewDataBinding builds for it, cast to this type.
    return ViewDataBinding.<FragmentChooseMpsBinding>inflateInternal(inflater, R.layout.fragment_choose_mps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseMpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_mps, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseMpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is a detached view with no parent layout params; the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentChooseMpsBinding>inflateInternal(inflater, R.layout.fragment_choose_mps, null, false, component);
  }

  public static FragmentChooseMpsBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one returned by a fragment's own inflate.
    // The view must come from fragment_choose_mps.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChooseMpsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, and the cast assumes that class
    // extends this one.
    return (FragmentChooseMpsBinding)bind(component, view, R.layout.fragment_choose_mps);
  }
}
