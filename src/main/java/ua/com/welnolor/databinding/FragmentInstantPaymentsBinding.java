/*
 * Exposes the seven views of the fragment_instant_payments layout as final fields and provides the
 * static factories that produce the binding. Every inflate or bind overload that omits the
 * component fetches DataBindingUtil's default one and forwards to a deprecated Object-taking
 * overload, which passes the layout resource to ViewDataBinding. The library builds the binding
 * registered for that layout, and its subclass fills the fields once through the protected
 * constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentInstantPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LinearLayout infoLay;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final RecyclerView rvFormData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final ComposeView viewBottom;

  /**
   * Stores each view under its matching field after ViewDataBinding receives the component and
   * local field count; the subclass must supply the views in this parameter order.
   */
  protected FragmentInstantPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, LinearLayout infoLay, TextView infoTv,
      RecyclerView rvFormData, NestedScrollView scrollView, ToolbarView toolbarView,
      ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.infoLay = infoLay;
    this.infoTv = infoTv;
    this.rvFormData = rvFormData;
    this.scrollView = scrollView;
    this.toolbarView = toolbarView;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentInstantPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInstantPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lives only in this overload and the detached twin below, so both must change
    // together if the resource is renamed.
    return ViewDataBinding.<FragmentInstantPaymentsBinding>inflateInternal(inflater, R.layout.fragment_instant_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstantPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation via the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInstantPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a tree that is not yet in the hierarchy; the caller adds it.
    return ViewDataBinding.<FragmentInstantPaymentsBinding>inflateInternal(inflater, R.layout.fragment_instant_payments, null, false, component);
  }

  public static FragmentInstantPaymentsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_instant_payments instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInstantPaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding that the library's bind returns for this layout id.
    return (FragmentInstantPaymentsBinding)bind(component, view, R.layout.fragment_instant_payments);
  }
}
