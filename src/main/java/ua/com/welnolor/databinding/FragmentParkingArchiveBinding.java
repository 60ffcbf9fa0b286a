/*
 * Declares the typed holder for the fragment_parking_archive layout. A protected constructor
 * stores the three views an implementing subclass finds, and static inflate and bind methods
 * produce instances. The short overloads pass DataBindingUtil.getDefaultComponent() to the
 * component-taking ones. Those either call ViewDataBinding.inflateInternal with
 * R.layout.fragment_parking_archive or cast the result of bind for an already inflated view.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentParkingArchiveBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvArchive;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvEmptyState;

  protected FragmentParkingArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvArchive, ToolbarView toolbarView, AppCompatTextView tvEmptyState) {
    // The base class is set up first, then each view is stored as given, without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArchive = rvArchive;
    this.toolbarView = toolbarView;
    this.tvEmptyState = tvEmptyState;
  }

  @NonNull
  public static FragmentParkingArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves as the parent, and the inflated view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParkingArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingArchiveBinding>inflateInternal(inflater, R.layout.fragment_parking_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkingArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParkingArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<FragmentParkingArchiveBinding>inflateInternal(inflater, R.layout.fragment_parking_archive, null, false, component);
  }

  public static FragmentParkingArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParkingArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library select the matching implementation, and the cast narrows the
    // base type to this class.
    return (FragmentParkingArchiveBinding)bind(component, view, R.layout.fragment_parking_archive);
  }
}
