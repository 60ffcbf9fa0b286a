/*
 * Holds typed references to the eight views of the fragment_part_partners_about layout and
 * provides static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.fragment_part_partners_about and return the concrete
 * FragmentPartPartnersAboutBindingImpl. Binding state and the mapping of views to fields live in
 * that subclass.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ua.com.welnolor.R;

public abstract class FragmentPartPartnersAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as AppCompatImageView, so text or editing calls do not apply to it.
   */
  @NonNull
  public final AppCompatImageView etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Same view as getRoot(): the subclass fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as a FrameLayout, so code holding it can treat it only as a container.
   */
  @NonNull
  public final FrameLayout webView;

  /**
   * Parameters follow the field order; the subclass casts its slots to these types, and a mismatch
   * fails there.
   */
  protected FragmentPartPartnersAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView etSearch,
      AppCompatImageView ivBack, FrameLayout rootContainer, NestedScrollView scrollView,
      AppCompatTextView tvInfo, AppCompatTextView tvTitle, FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only supplies LayoutParams for the inflated root view; with
   * true, the view is also added to root.
   */
  @NonNull
  public static FragmentPartPartnersAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPartPartnersAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which constructs the binding class registered
    // for this layout id.
    return ViewDataBinding.<FragmentPartPartnersAboutBinding>inflateInternal(inflater, R.layout.fragment_part_partners_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartPartnersAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPartPartnersAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no LayoutParams from its layout_
    // attributes here.
    return ViewDataBinding.<FragmentPartPartnersAboutBinding>inflateInternal(inflater, R.layout.fragment_part_partners_about, null, false, component);
  }

  public static FragmentPartPartnersAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPartPartnersAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind resolves the binding class from the same layout id that inflate
    // uses.
    return (FragmentPartPartnersAboutBinding)bind(component, view, R.layout.fragment_part_partners_about);
  }
}
