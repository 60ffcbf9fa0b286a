/*
 * Exposes the views of the communal company layout as typed, non-null fields and provides static
 * factories that inflate that layout or wrap a view already inflated from it. Every factory
 * reaches ViewDataBinding with the fragment_add_communal_company resource id. The concrete
 * subclass fills the fields once through the protected constructor. No included bindings appear
 * here, only plain views.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentAddCommunalCompanyBinding extends ViewDataBinding {
  /**
   * btnNext is a ComposeView, so its content comes from Compose code, while flNextContainer is
   * held as a separate FrameLayout field.
   */
  @NonNull
  public final ComposeView btnNext;

  @NonNull
  public final FrameLayout flNextContainer;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group gCompanyInfo;

  @NonNull
  public final AppCompatImageView ivCompanyTypeImage;

  /**
   * The adapter and items for this list are supplied by callers; the binding only holds the view.
   */
  @NonNull
  public final RecyclerView rvCompanyDetails;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LargeToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvCompanyType;

  /**
   * Parameters follow alphabetical field order, and the implementation passes 0 local fields
   * because it observes nothing.
   */
  protected FragmentAddCommunalCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView btnNext, FrameLayout flNextContainer, Group gCompanyInfo,
      AppCompatImageView ivCompanyTypeImage, RecyclerView rvCompanyDetails,
      NestedScrollView scroll, LargeToolbar toolBar, AppCompatTextView tvCompanyName,
      AppCompatTextView tvCompanyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.flNextContainer = flNextContainer;
    this.gCompanyInfo = gCompanyInfo;
    this.ivCompanyTypeImage = ivCompanyTypeImage;
    this.rvCompanyDetails = rvCompanyDetails;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyType = tvCompanyType;
  }

  /**
   * Uses the default component; with attachToParent true the root is added to parent, and a
   * non-null parent also supplies layout params.
   */
  @NonNull
  public static FragmentAddCommunalCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking inflate paths meet here and pass the layout resource to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCommunalCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCommunalCompanyBinding>inflateInternal(inflater, R.layout.fragment_add_communal_company, parent, attachToParent, component);
  }

  /**
   * Produces a root with no parent that the caller must place in a container.
   */
  @NonNull
  public static FragmentAddCommunalCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCommunalCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCommunalCompanyBinding>inflateInternal(inflater, R.layout.fragment_add_communal_company, null, false, component);
  }

  /**
   * Wraps an existing view; the return value is not marked non-null.
   */
  public static FragmentAddCommunalCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCommunalCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_add_communal_company, the id handed to the
    // base bind.
    return (FragmentAddCommunalCompanyBinding)bind(component, view, R.layout.fragment_add_communal_company);
  }
}
