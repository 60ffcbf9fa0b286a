/*
 * Holds final, typed references to the empty-list text view, the list and the toolbar of the
 * fragment_credits_archive layout, plus static entry points that build or attach a binding for it.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the overload that calls the library with this layout id. A concrete subclass locates the views
 * and hands them to the protected constructor.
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
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentCreditsArchiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyListTv;

  @NonNull
  public final RecyclerView rvCreditsArchive;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Receives each view already found and cast by the subclass; the fields are final, so they point
   * at the same views for the life of the binding.
   */
  protected FragmentCreditsArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyListTv, RecyclerView rvCreditsArchive, ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListTv = emptyListTv;
    this.rvCreditsArchive = rvCreditsArchive;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentCreditsArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // and the inflated root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditsArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditsArchiveBinding>inflateInternal(inflater, R.layout.fragment_credits_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditsArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditsArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<FragmentCreditsArchiveBinding>inflateInternal(inflater, R.layout.fragment_credits_archive, null, false, component);
  }

  public static FragmentCreditsArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditsArchiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library builds the fragment_credits_archive binding around
    // the given, already inflated view tree.
    return (FragmentCreditsArchiveBinding)bind(component, view, R.layout.fragment_credits_archive);
  }
}
