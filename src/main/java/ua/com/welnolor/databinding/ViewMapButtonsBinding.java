/*
 * Abstract data-binding holder for the view_map_buttons layout. It exposes the my-location button,
 * the zoom-in and zoom-out buttons, their two containers and a top guideline. A subclass assigns
 * all six fields in the protected constructor. Every static inflate or bind overload passes this
 * layout's id and a component, default or given, to ViewDataBinding, which returns the concrete
 * subclass cast to this type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ViewMapButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnZoomContainer;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final AppCompatImageView fabMyLocation;

  @NonNull
  public final AppCompatImageView fabZoomIn;

  @NonNull
  public final AppCompatImageView fabZoomOut;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * The three AppCompatImageView parameters are adjacent, so passing fabZoomIn and fabZoomOut in
   * swapped order would compile and assign each zoom button to the other's field.
   */
  protected ViewMapButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnZoomContainer, ConstraintLayout buttonContainer,
      AppCompatImageView fabMyLocation, AppCompatImageView fabZoomIn,
      AppCompatImageView fabZoomOut, Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnZoomContainer = btnZoomContainer;
    this.buttonContainer = buttonContainer;
    this.fabMyLocation = fabMyLocation;
    this.fabZoomIn = fabZoomIn;
    this.fabZoomOut = fabZoomOut;
    this.guidelineTop = guidelineTop;
  }

  @NonNull
  public static ViewMapButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the result only when attachToRoot is true; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMapButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_map_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMapButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does not attach anything: the parent is null and attachToRoot is false, so the caller adds
    // getRoot itself.
    return (ViewMapButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_map_buttons, null, false, component);
  }

  @NonNull
  public static ViewMapButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a view tree that is already inflated; the library picks the holder for this
    // layout id, and the result is cast to this type.
    return (ViewMapButtonsBinding)bind(component, view, R.layout.view_map_buttons);
  }
}
