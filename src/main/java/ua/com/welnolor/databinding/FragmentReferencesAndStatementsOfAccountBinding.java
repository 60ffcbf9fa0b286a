/*
 * Holds typed references to the RecyclerView and ToolbarView of
 * R.layout.fragment_references_and_statements_of_account, with static factories that inflate that
 * layout or bind to an existing root. Each factory hands off to a ViewDataBinding helper, which
 * maps the layout's views and creates a concrete subclass that passes them to the protected
 * constructor. Callers then use the two final fields directly.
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
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentReferencesAndStatementsOfAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Stores the two views the subclass has located. Both fields are final, so one binding always
   * refers to the same views.
   */
  protected FragmentReferencesAndStatementsOfAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvButtons, ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentReferencesAndStatementsOfAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferencesAndStatementsOfAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflateInternal paths name the same layout id, so a change of layout must be made in
    // each call.
    return ViewDataBinding.<FragmentReferencesAndStatementsOfAccountBinding>inflateInternal(inflater, R.layout.fragment_references_and_statements_of_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferencesAndStatementsOfAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferencesAndStatementsOfAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferencesAndStatementsOfAccountBinding>inflateInternal(inflater, R.layout.fragment_references_and_statements_of_account, null, false, component);
  }

  /**
   * Needs the root of a tree inflated from this layout, because the lookup is keyed on its layout
   * id.
   */
  public static FragmentReferencesAndStatementsOfAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferencesAndStatementsOfAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReferencesAndStatementsOfAccountBinding)bind(component, view, R.layout.fragment_references_and_statements_of_account);
  }
}
