/*
 * Typed holder for the six views of the fragment_list_property_dialog layout: a search field,
 * close and search icons, a progress bar, a list and a title. Every static inflate and bind
 * factory passes the layout id to ViewDataBinding. ViewDataBinding either inflates a new tree or
 * walks an existing one, then returns the concrete subclass with every final field filled. Callers
 * then reach the views through these fields instead of looking each one up by id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentListPropertyDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView titleTv;

  /**
   * Receives views the subclass has already located and stores each in its final field. The local
   * field count goes straight to ViewDataBinding and says how many observable fields it must
   * track.
   */
  protected FragmentListPropertyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivClose, ImageView ivSearch,
      ProgressBar progressBar, RecyclerView rvItems, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.titleTv = titleTv;
  }

  /**
   * Preferred entry point. It uses the default DataBindingComponent, which stays null unless the
   * app installed one through DataBindingUtil.
   */
  @NonNull
  public static FragmentListPropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentListPropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding comes back.
    // When root is null, the layout root gets no parent layout parameters.
    return ViewDataBinding.<FragmentListPropertyDialogBinding>inflateInternal(inflater, R.layout.fragment_list_property_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the XML root's layout attributes are not applied
   * until the view is added to a container.
   */
  @NonNull
  public static FragmentListPropertyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentListPropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListPropertyDialogBinding>inflateInternal(inflater, R.layout.fragment_list_property_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of this same layout for the
   * cast in the overload below to succeed.
   */
  @NonNull
  public static FragmentListPropertyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentListPropertyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentListPropertyDialogBinding)bind(component, view, R.layout.fragment_list_property_dialog);
  }
}
