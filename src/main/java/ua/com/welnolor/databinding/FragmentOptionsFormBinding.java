/*
 * Wraps the fragment_options_form layout, exposing its logo image, title text, LargeToolbar and
 * the RecyclerView rvDocuments as final typed fields. Static factories inflate the layout or bind
 * a view that already holds it. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the @Deprecated overloads, which pass
 * R.layout.fragment_options_form to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentOptionsFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Callable only from a subclass that has located all four views; each is stored as given.
   */
  protected FragmentOptionsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, RecyclerView rvDocuments, LargeToolbar toolBarView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rvDocuments = rvDocuments;
    this.toolBarView = toolBarView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOptionsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentOptionsFormBinding>inflateInternal(inflater, R.layout.fragment_options_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the caller must insert the returned root view itself.
    return ViewDataBinding.<FragmentOptionsFormBinding>inflateInternal(inflater, R.layout.fragment_options_form, null, false, component);
  }

  public static FragmentOptionsFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionsFormBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of fragment_options_form; the cast narrows the general binding type.
    return (FragmentOptionsFormBinding)bind(component, view, R.layout.fragment_options_form);
  }
}
