/*
 * Gives typed access to four views of its layout: a back image, a toolbar container, a label and a
 * FrameLayout. It is obtained by inflating the layout or by binding to an existing root. The
 * non-deprecated factories add DataBindingUtil's default component and forward to deprecated
 * overloads that call ViewDataBinding with this class's layout resource. The concrete subclass
 * assigns each final field once through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentAirportsInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Only a FrameLayout reference is held here, and the binding adds no children to it.
   */
  @NonNull
  public final FrameLayout vWeb;

  /**
   * Arguments come in field order and are stored unchecked. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentAirportsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ConstraintLayout toolBar, AppCompatTextView tvLabel,
      FrameLayout vWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolBar = toolBar;
    this.tvLabel = tvLabel;
    this.vWeb = vWeb;
  }

  @NonNull
  public static FragmentAirportsInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Adds the default component. A null root means the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAirportsInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding for its
    // root view.
    return ViewDataBinding.<FragmentAirportsInfoBinding>inflateInternal(inflater, R.layout.fragment_airports_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirportsInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAirportsInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentAirportsInfoBinding>inflateInternal(inflater, R.layout.fragment_airports_info, null, false, component);
  }

  public static FragmentAirportsInfoBinding bind(@NonNull final View view) {
    // Binds an existing view. view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAirportsInfoBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The generic bind result is cast to this binding type.
    return (FragmentAirportsInfoBinding)bind(component, view, R.layout.fragment_airports_info);
  }
}
