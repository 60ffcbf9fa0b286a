/*
 * Holds the SEPA info layout's back button, header, request text, toolbar with its title and
 * subtitle texts, and background image as final fields. Static factories inflate
 * fragment_sepa_info or bind an existing view to it through ViewDataBinding. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * supply the layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * The subclass that calls the constructor supplies every view, and the fields do not change after
 * construction.
 */
public abstract class FragmentSepaInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final AppCompatTextView sendReq;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarSubtitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * The views are positional; passing two of the same type in swapped order would compile but fill
   * the wrong fields.
   */
  protected FragmentSepaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayout llHeader, AppCompatTextView sendReq, Toolbar toolbar,
      AppCompatTextView tvToolbarSubtitle, AppCompatTextView tvToolbarTitle,
      AppCompatImageView viewBg) {
    // Must run before the fields are assigned, as Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.sendReq = sendReq;
    this.toolbar = toolbar;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentSepaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSepaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates for this cast.
    return ViewDataBinding.<FragmentSepaInfoBinding>inflateInternal(inflater, R.layout.fragment_sepa_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSepaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSepaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view is returned unattached.
    return ViewDataBinding.<FragmentSepaInfoBinding>inflateInternal(inflater, R.layout.fragment_sepa_info, null, false, component);
  }

  /**
   * The view must be the root of fragment_sepa_info.
   */
  public static FragmentSepaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSepaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view belongs to fragment_sepa_info.
    return (FragmentSepaInfoBinding)bind(component, view, R.layout.fragment_sepa_info);
  }
}
