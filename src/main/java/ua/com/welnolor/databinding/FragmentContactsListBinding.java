/*
 * Holds typed references to the fragment_contacts_list views: an input card with a phone edit
 * text, a contacts RecyclerView and a toolbar. The settings field is not a view but the binding of
 * an included item_contact_permission_denied layout. The inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, filling in DataBindingUtil's
 * default component when none is passed. A concrete subclass maps the views and passes them to the
 * protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentContactsListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final RecyclerView rvContacts;

  /**
   * This is a nested binding, not a view; reach its own views through its fields and its root
   * through getRoot().
   */
  @NonNull
  public final ItemContactPermissionDeniedBinding settings;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Fields are assigned once here. The subclass passes a local field count of 1 because the
   * included settings binding is observed for changes.
   */
  protected FragmentContactsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvInput, AppCompatEditText phoneInput,
      RecyclerView rvContacts, ItemContactPermissionDeniedBinding settings,
      ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInput = cvInput;
    this.phoneInput = phoneInput;
    this.rvContacts = rvContacts;
    this.settings = settings;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentContactsListBinding>inflateInternal(inflater, R.layout.fragment_contacts_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsListBinding>inflateInternal(inflater, R.layout.fragment_contacts_list, null, false, component);
  }

  public static FragmentContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_contacts_list, and the result carries no
    // @NonNull guarantee.
    return (FragmentContactsListBinding)bind(component, view, R.layout.fragment_contacts_list);
  }
}
