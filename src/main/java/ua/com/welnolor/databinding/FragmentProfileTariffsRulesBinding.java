/*
 * Typed holder for the fragment_profile_tariffs_rules layout, whose one referenced view is the
 * rvButtons list. The static inflate and bind methods delegate to ViewDataBinding, which builds
 * the concrete subclass for that layout id and passes the list into the protected constructor.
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

public abstract class FragmentProfileTariffsRulesBinding extends ViewDataBinding {
  /**
   * Nothing here sets an adapter or layout manager; callers attach them before items appear.
   */
  @NonNull
  public final RecyclerView rvButtons;

  /**
   * The subclass supplies rvButtons already found in the inflated tree.
   */
  protected FragmentProfileTariffsRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
  }

  @NonNull
  public static FragmentProfileTariffsRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.getDefaultComponent and is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileTariffsRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no attachment even with attachToRoot true, and no parent layout params.
    return ViewDataBinding.<FragmentProfileTariffsRulesBinding>inflateInternal(inflater, R.layout.fragment_profile_tariffs_rules, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileTariffsRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileTariffsRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is always detached from any parent.
    return ViewDataBinding.<FragmentProfileTariffsRulesBinding>inflateInternal(inflater, R.layout.fragment_profile_tariffs_rules, null, false, component);
  }

  public static FragmentProfileTariffsRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileTariffsRulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding already stored on the view if present. Otherwise the view must be this
    // layout's root.
    return (FragmentProfileTariffsRulesBinding)bind(component, view, R.layout.fragment_profile_tariffs_rules);
  }
}
