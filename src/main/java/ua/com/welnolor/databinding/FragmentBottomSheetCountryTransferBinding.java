/*
 * Gives typed access to the rvItems12 list and searchLayout search field of
 * fragment_bottom_sheet_country_transfer. It also offers static entry points to inflate that
 * layout or bind an existing view of it. Each overload lacking a component argument forwards the
 * default one to its deprecated counterpart, which does the work.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentBottomSheetCountryTransferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems12;

  /**
   * The framework SearchView from android.widget, not the AppCompat one.
   */
  @NonNull
  public final SearchView searchLayout;

  /**
   * Stores the two views after passing the root and field count to the parent.
   */
  protected FragmentBottomSheetCountryTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems12, SearchView searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems12 = rvItems12;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static FragmentBottomSheetCountryTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetCountryTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root; when attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentBottomSheetCountryTransferBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_country_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetCountryTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetCountryTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned view.
    return ViewDataBinding.<FragmentBottomSheetCountryTransferBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_country_transfer, null, false, component);
  }

  public static FragmentBottomSheetCountryTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetCountryTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_bottom_sheet_country_transfer; the result is cast to
    // this type.
    return (FragmentBottomSheetCountryTransferBinding)bind(component, view, R.layout.fragment_bottom_sheet_country_transfer);
  }
}
