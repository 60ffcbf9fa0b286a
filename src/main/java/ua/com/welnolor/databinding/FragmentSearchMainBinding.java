/*
 * Exposes the ten views of R.layout.fragment_search_main as public final fields, which the
 * protected constructor fills once from a concrete subclass. Static factories either inflate the
 * layout or bind a view already inflated from it. The variants without a component read
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed variants, which call
 * ViewDataBinding helpers with the layout id. Callers use the fields directly after a factory
 * returns.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

/**
 * Abstract, so instances only come from the static factories, which return the subclass the base
 * helper builds for this layout id.
 */
public abstract class FragmentSearchMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAskPermission;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final AppCompatImageView ivSpeech;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ConstraintLayout speechContainer;

  @NonNull
  public final AppCompatTextView tvClickInfo;

  @NonNull
  public final FrameLayout tvContainer;

  @NonNull
  public final AppCompatTextView tvDesc1;

  /**
   * Arguments follow the alphabetical order of the fields. Four are AppCompatTextView
   * (btnAskPermission, btnSearch, tvClickInfo, tvDesc1), so swapping two of them compiles but
   * mixes up those widgets.
   */
  protected FragmentSearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAskPermission, AppCompatTextView btnSearch, ImageView icClose,
      AppCompatImageView ivSpeech, AppCompatEditText phoneInput, RecyclerView rvButtons,
      ConstraintLayout speechContainer, AppCompatTextView tvClickInfo, FrameLayout tvContainer,
      AppCompatTextView tvDesc1) {
    // The base class must be set up with the root and the observed-field count before the widget
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAskPermission = btnAskPermission;
    this.btnSearch = btnSearch;
    this.icClose = icClose;
    this.ivSpeech = ivSpeech;
    this.phoneInput = phoneInput;
    this.rvButtons = rvButtons;
    this.speechContainer = speechContainer;
    this.tvClickInfo = tvClickInfo;
    this.tvContainer = tvContainer;
    this.tvDesc1 = tvDesc1;
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base type for this layout id, and the cast narrows it.
    return (FragmentSearchMainBinding)ViewDataBinding.<FragmentSearchMainBinding>inflateInternal(inflater, R.layout.fragment_search_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root carries no parent layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachment to false, so the result is always detached.
    return (FragmentSearchMainBinding)ViewDataBinding.<FragmentSearchMainBinding>inflateInternal(inflater, R.layout.fragment_search_main, null, false, component);
  }

  public static FragmentSearchMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component as the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentSearchMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the inherited bind tells it which binding to build for the view.
    return (FragmentSearchMainBinding)bind(component, view, R.layout.fragment_search_main);
  }
}
