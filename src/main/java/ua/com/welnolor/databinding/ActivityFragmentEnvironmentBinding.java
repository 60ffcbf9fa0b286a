/*
 * Abstract typed binding for the activity_fragment_environment layout. It holds eight final view
 * references: an app bar, a background image, two content frames, a horizontal guideline, a linear
 * layout, the root coordinator layout and a constraint container. A subclass constructor receives
 * these views already cast from its mapped bindings array and passes them here in parameter order.
 * Callers get an instance from an inflate overload, which inflates the layout, or from a bind
 * overload, which wraps an existing view; both resolve to the generated implementation for this
 * layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ua.com.welnolor.R;

public abstract class ActivityFragmentEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bkg;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The implementation fills this from slot 0, the root of the layout.
   */
  @NonNull
  public final CoordinatorLayout masterLl;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout storiesContentFrame;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0. The views must arrive in exactly this order, because they are matched by position.
   */
  protected ActivityFragmentEnvironmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView bkg, FrameLayout contentFrame,
      Guideline guidelineHorizontal, LinearLayout linearLayout4, CoordinatorLayout masterLl,
      ConstraintLayout rootContainer, FrameLayout storiesContentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bkg = bkg;
    this.contentFrame = contentFrame;
    this.guidelineHorizontal = guidelineHorizontal;
    this.linearLayout4 = linearLayout4;
    this.masterLl = masterLl;
    this.rootContainer = rootContainer;
    this.storiesContentFrame = storiesContentFrame;
  }

  @NonNull
  public static ActivityFragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root, and
    // the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge on inflateInternal with the layout id fixed.
    return ViewDataBinding.<ActivityFragmentEnvironmentBinding>inflateInternal(inflater, R.layout.activity_fragment_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityFragmentEnvironmentBinding>inflateInternal(inflater, R.layout.activity_fragment_environment, null, false, component);
  }

  public static ActivityFragmentEnvironmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentEnvironmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the matching implementation, and the result is cast down to this
    // abstract type.
    return (ActivityFragmentEnvironmentBinding)bind(component, view, R.layout.activity_fragment_environment);
  }
}
