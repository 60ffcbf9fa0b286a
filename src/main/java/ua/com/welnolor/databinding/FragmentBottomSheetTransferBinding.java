/*
 * Holds the single RecyclerView of the fragment_bottom_sheet_transfer layout and provides static
 * inflate and bind calls for it. Non-deprecated overloads add the default data-binding component
 * and forward. The deprecated ones call into ViewDataBinding with this layout's id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentBottomSheetTransferBinding extends ViewDataBinding {
  /**
   * Named rvItems12 like the list in the country-transfer sheet, but it belongs to this layout's
   * binding.
   */
  @NonNull
  public final RecyclerView rvItems12;

  /**
   * Stores the list view found by the subclass after handing the root and field count to the
   * parent.
   */
  protected FragmentBottomSheetTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems12 = rvItems12;
  }

  @NonNull
  public static FragmentBottomSheetTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches the view only if attachToRoot is true.
    return ViewDataBinding.<FragmentBottomSheetTransferBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller places the view.
    return ViewDataBinding.<FragmentBottomSheetTransferBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_transfer, null, false, component);
  }

  public static FragmentBottomSheetTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from fragment_bottom_sheet_transfer for the cast to succeed.
    return (FragmentBottomSheetTransferBinding)bind(component, view, R.layout.fragment_bottom_sheet_transfer);
  }
}
