/*
 * Holds typed references to the eleven views of the fragment_part_partners layout and provides
 * static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.fragment_part_partners. The views include a BlurView from the eightbitlab
 * blurview library and the app's own LargeToolbar. Each view field is assigned once, by
 * FragmentPartPartnersBindingImpl's constructor, which also owns the dirty-flag state.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import eightbitlab.com.blurview.BlurView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentPartPartnersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BlurView blur;

  @NonNull
  public final ImageView btnClearQuery;

  @NonNull
  public final AppCompatCheckBox cbView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root FrameLayout, taken from slot 0, so it is the same object as getRoot().
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvCategoriesTitle;

  @NonNull
  public final AppCompatTextView tvCbView;

  /**
   * Parameters follow the field order; the subclass casts its slots to these types, so a class
   * change in the layout fails at that cast.
   */
  protected FragmentPartPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BlurView blur, ImageView btnClearQuery, AppCompatCheckBox cbView,
      AppCompatEditText etSearch, LinearLayoutCompat headerLayout, RecyclerView recyclerView,
      FrameLayout root, LargeToolbar toolbarView, AppCompatTextView tvCategoriesTitle,
      AppCompatTextView tvCbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.blur = blur;
    this.btnClearQuery = btnClearQuery;
    this.cbView = cbView;
    this.etSearch = etSearch;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbarView = toolbarView;
    this.tvCategoriesTitle = tvCategoriesTitle;
    this.tvCbView = tvCbView;
  }

  /**
   * With attachToRoot false, root only supplies LayoutParams for the inflated root view; with
   * true, the view is also added to root.
   */
  @NonNull
  public static FragmentPartPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPartPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which constructs the binding class registered
    // for this layout id.
    return ViewDataBinding.<FragmentPartPartnersBinding>inflateInternal(inflater, R.layout.fragment_part_partners, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPartPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view's layout_ attributes produce no LayoutParams
    // here.
    return ViewDataBinding.<FragmentPartPartnersBinding>inflateInternal(inflater, R.layout.fragment_part_partners, null, false, component);
  }

  /**
   * Expects the root of a view already inflated from fragment_part_partners.
   */
  public static FragmentPartPartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPartPartnersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding class from the same layout id.
    return (FragmentPartPartnersBinding)bind(component, view, R.layout.fragment_part_partners);
  }
}
