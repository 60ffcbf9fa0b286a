/*
 * Exposes the list, toolbar and title views of the fragment_choose_open_new_card layout, with
 * static factories to inflate that layout or bind an existing view from it. Default-component
 * overloads forward to the component-taking ones, which call ViewDataBinding with
 * R.layout.fragment_choose_open_new_card. The constructor is protected, so a subclass must resolve
 * the three views and pass them in.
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
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentChooseOpenNewCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The RecyclerView, LargeToolbar and AppCompatTextView have distinct types, so each argument can
   * only reach its own field. _localFieldCount is forwarded for the base class's observed-field
   * table.
   */
  protected FragmentChooseOpenNewCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems, LargeToolbar toolbarView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.toolbarView = toolbarView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentChooseOpenNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout params, and a null
    // root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_open_new_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseOpenNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_choose_open_new_card and returns the binding ViewDataBinding
    // builds for it.
    return ViewDataBinding.<FragmentChooseOpenNewCardBinding>inflateInternal(inflater, R.layout.fragment_choose_open_new_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseOpenNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root and it gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_open_new_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseOpenNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseOpenNewCardBinding>inflateInternal(inflater, R.layout.fragment_choose_open_new_card, null, false, component);
  }

  public static FragmentChooseOpenNewCardBinding bind(@NonNull View view) {
    // The view must come from fragment_choose_open_new_card, or the cast in the overload below
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChooseOpenNewCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding chooses the binding class from the layout id, and the cast expects one that
    // extends this type.
    return (FragmentChooseOpenNewCardBinding)bind(component, view, R.layout.fragment_choose_open_new_card);
  }
}
