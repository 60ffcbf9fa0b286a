/*
 * Holds the two views of the fragment_tariffs_new layout, a RecyclerView and a ToolbarView, and
 * offers static factories for the binding. Calls without a component fall back to the library's
 * default component and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_tariffs_new and
 * cast the result.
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

public abstract class FragmentTariffsNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Called only from a subclass, which passes views already cast. The fields are final, so they
   * are set once here.
   */
  protected FragmentTariffsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvButtons, ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentTariffsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTariffsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when not null, lends layout params to the inflated view. It becomes the parent only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTariffsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tariffs_new through the library. The library picks the binding
    // class for that layout and passes component to it.
    return ViewDataBinding.<FragmentTariffsNewBinding>inflateInternal(inflater, R.layout.fragment_tariffs_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTariffsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTariffsNewBinding>inflateInternal(inflater, R.layout.fragment_tariffs_new, null, false, component);
  }

  public static FragmentTariffsNewBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTariffsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding stored for or created on view under this layout ID, cast to this type.
    return (FragmentTariffsNewBinding)bind(component, view, R.layout.fragment_tariffs_new);
  }
}
