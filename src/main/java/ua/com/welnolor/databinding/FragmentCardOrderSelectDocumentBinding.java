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
import ua.com.welnolor.core.modules.views.CardOrderStepView;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Binding for R.layout.fragment_card_order_select_document. Each final field is a view with an id
 * in that layout, set once in the constructor and never reassigned.
 */
public abstract class FragmentCardOrderSelectDocumentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final CardOrderStepView stepView;

  @NonNull
  public final LargeToolbar toolBarView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
   * three views must come in the same order as the fields.
   */
  protected FragmentCardOrderSelectDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvButtons, CardOrderStepView stepView,
      LargeToolbar toolBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.stepView = stepView;
    this.toolBarView = toolBarView;
  }

  @NonNull
  public static FragmentCardOrderSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent so callers need not supply one. The
    // deprecated overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view the binding is attached to.
   * @param attachToRoot whether the root should be attached to the layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it. With true, it is added to root.
    return ViewDataBinding.<FragmentCardOrderSelectDocumentBinding>inflateInternal(inflater, R.layout.fragment_card_order_select_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardOrderSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardOrderSelectDocumentBinding>inflateInternal(inflater, R.layout.fragment_card_order_select_document, null, false, component);
  }

  @NonNull
  public static FragmentCardOrderSelectDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param view The root view of the inflated binding layout. Use {@link #getRoot()} to access it
   *             later.
   * @param component The DataBindingComponent or null.
   * @return The bound binding.
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderSelectDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_card_order_select_document. A view
    // from another layout is rejected, not bound.
    return (FragmentCardOrderSelectDocumentBinding)bind(component, view, R.layout.fragment_card_order_select_document);
  }
}
