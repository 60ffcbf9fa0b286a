/*
 * Gives typed access to the two views of fragment_corporate_credita_list, a RecyclerView for
 * credits and a TextView for an empty state, through inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id. Each one uses
 * DataBindingUtil's default component when the caller supplies none, and a concrete subclass finds
 * the views and passes them to the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentCorporateCreditaListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCredits;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Both fields are final and set once here, and _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected FragmentCorporateCreditaListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCredits, TextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCredits = rvCredits;
    this.tvEmptyState = tvEmptyState;
  }

  @NonNull
  public static FragmentCorporateCreditaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload; with attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorporateCreditaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateCreditaListBinding>inflateInternal(inflater, R.layout.fragment_corporate_credita_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorporateCreditaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorporateCreditaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so attach the returned root yourself.
    return ViewDataBinding.<FragmentCorporateCreditaListBinding>inflateInternal(inflater, R.layout.fragment_corporate_credita_list, null, false, component);
  }

  public static FragmentCorporateCreditaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateCreditaListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this has no @NonNull, and the cast assumes the view's layout is
    // fragment_corporate_credita_list.
    return (FragmentCorporateCreditaListBinding)bind(component, view, R.layout.fragment_corporate_credita_list);
  }
}
