/*
 * Exposes four views of the fragment_add_comunal_company layout as typed, non-null fields and
 * gives static factories that inflate that layout or wrap a view already inflated from it. It is a
 * separate class from the communal company binding and uses its own resource id. All factories end
 * in ViewDataBinding, and a concrete subclass sets the fields once through the protected
 * constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentAddComunalCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFormData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * A ComposeView whose content is set from Compose code.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * Arguments come in alphabetical field order; the count of observed local fields comes from the
   * subclass.
   */
  protected FragmentAddComunalCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFormData, NestedScrollView scrollView,
      ToolbarView toolbarView, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFormData = rvFormData;
    this.scrollView = scrollView;
    this.toolbarView = toolbarView;
    this.viewBottom = viewBottom;
  }

  /**
   * Uses the default component; attachToParent true adds the root to parent.
   */
  @NonNull
  public static FragmentAddComunalCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking inflate paths end here, passing the layout resource to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentAddComunalCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddComunalCompanyBinding>inflateInternal(inflater, R.layout.fragment_add_comunal_company, parent, attachToParent, component);
  }

  /**
   * Creates an unattached root that the caller must place itself.
   */
  @NonNull
  public static FragmentAddComunalCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddComunalCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddComunalCompanyBinding>inflateInternal(inflater, R.layout.fragment_add_comunal_company, null, false, component);
  }

  /**
   * Not marked non-null, unlike the inflate factories.
   */
  public static FragmentAddComunalCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddComunalCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_add_comunal_company.
    return (FragmentAddComunalCompanyBinding)bind(component, view, R.layout.fragment_add_comunal_company);
  }
}
