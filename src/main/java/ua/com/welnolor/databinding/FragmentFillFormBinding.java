/*
 * Gives typed access to the ten views of the fill-form layout: an AppBarLayout with a
 * CollapsingToolbarLayout, two toolbars, a NestedScrollView with a LinearLayout container, a
 * CardOrderStepView, a MaterialCardView, and a FrameLayout holding an AppCompatTextView. Instances
 * come only from the static factories, which inflate R.layout.fragment_fill_form or bind to an
 * existing view tree built from it. The short overloads add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.CardOrderStepView;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Abstract: a concrete subclass supplies the views, and callers go through inflate or bind.
 */
public abstract class FragmentFillFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * btnNext is an AppCompatTextView, so only text-view and view APIs apply, not MaterialButton
   * ones.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView cvPhoneContainer;

  @NonNull
  public final FrameLayout flNextContainer;

  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * CardOrderStepView is the app's own view class, used here as a plain field with no binding
   * logic.
   */
  @NonNull
  public final CardOrderStepView stepView;

  /**
   * toolBarView (LargeToolbar) and toolbar (androidx Toolbar) differ only in letter case, so it is
   * easy to pick the wrong one.
   */
  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each argument is stored in the field of the same name. Arguments of the same type, such as
   * container and other layouts, must not be swapped by the subclass.
   */
  protected FragmentFillFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView btnNext,
      CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout container,
      MaterialCardView cvPhoneContainer, FrameLayout flNextContainer, NestedScrollView nsvContainer,
      CardOrderStepView stepView, LargeToolbar toolBarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.cvPhoneContainer = cvPhoneContainer;
    this.flNextContainer = flNextContainer;
    this.nsvContainer = nsvContainer;
    this.stepView = stepView;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the tree to root. False only borrows root's layout params.
   */
  @NonNull
  public static FragmentFillFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay the same in both inflate paths and in bind.
    return ViewDataBinding.<FragmentFillFormBinding>inflateInternal(inflater, R.layout.fragment_fill_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFillFormBinding>inflateInternal(inflater, R.layout.fragment_fill_form, null, false, component);
  }

  public static FragmentFillFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_fill_form.
    return (FragmentFillFormBinding)bind(component, view, R.layout.fragment_fill_form);
  }
}
