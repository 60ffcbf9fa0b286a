/*
 * Gives typed access to the two views of fragment_open_new_card_statements, a FrameLayout
 * container and an empty-state TextView. Instances are built by inflating that layout or by
 * binding a view that already holds it. The overloads that take no component fill in
 * DataBindingUtil's default component and forward to the @Deprecated overloads, which hand the
 * layout id to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentOpenNewCardStatementsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clContainer;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Only a subclass can call this, after it has found both views; they are kept as given in final
   * fields.
   */
  protected FragmentOpenNewCardStatementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clContainer, TextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvEmptyState = tvEmptyState;
  }

  @NonNull
  public static FragmentOpenNewCardStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenNewCardStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false leaves it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<FragmentOpenNewCardStatementsBinding>inflateInternal(inflater, R.layout.fragment_open_new_card_statements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenNewCardStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenNewCardStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentOpenNewCardStatementsBinding>inflateInternal(inflater, R.layout.fragment_open_new_card_statements, null, false, component);
  }

  public static FragmentOpenNewCardStatementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenNewCardStatementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding result to this type; view should be the root of the
    // fragment_open_new_card_statements layout.
    return (FragmentOpenNewCardStatementsBinding)bind(component, view, R.layout.fragment_open_new_card_statements);
  }
}
