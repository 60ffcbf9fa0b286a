/*
 * Exposes typed view references for the fragment_virtual_card_with_token layout, plus static
 * factories that inflate that layout or bind an existing tree of it. Two subclasses in this
 * document fill the fields. FragmentVirtualCardWithTokenBindingImpl passes null for
 * horizontalCard, nscView and tvContainer, while FragmentVirtualCardWithTokenBindingSw600dpImpl
 * supplies all twelve. Each factory without a component argument uses DataBindingUtil's default
 * component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentVirtualCardWithTokenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView animIv;

  @NonNull
  public final AppCompatImageView horizontalCard;

  @NonNull
  public final AppCompatImageView imageView59;

  @NonNull
  public final AppCompatImageView imageView64;

  @NonNull
  public final TextView laterBtn;

  @NonNull
  public final NestedScrollView nscView;

  @NonNull
  public final TextView panTv;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView133;

  /**
   * Typed as the app's LargeToolbar, so both subclasses cast the view with this id to that class.
   */
  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final ConstraintLayout tvContainer;

  /**
   * _localFieldCount sizes ViewDataBinding's table of watched observable fields. The twelve views
   * are stored as given, including any null a subclass passes.
   */
  protected FragmentVirtualCardWithTokenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView animIv, AppCompatImageView horizontalCard,
      AppCompatImageView imageView59, AppCompatImageView imageView64, TextView laterBtn,
      NestedScrollView nscView, TextView panTv, TextView textView130, TextView textView131,
      TextView textView133, LargeToolbar toolbarView, ConstraintLayout tvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animIv = animIv;
    this.horizontalCard = horizontalCard;
    this.imageView59 = imageView59;
    this.imageView64 = imageView64;
    this.laterBtn = laterBtn;
    this.nscView = nscView;
    this.panTv = panTv;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView133 = textView133;
    this.toolbarView = toolbarView;
    this.tvContainer = tvContainer;
  }

  @NonNull
  public static FragmentVirtualCardWithTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualCardWithTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVirtualCardWithTokenBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_with_token, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVirtualCardWithTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualCardWithTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container sets the root's layout
    // parameters.
    return ViewDataBinding.<FragmentVirtualCardWithTokenBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_with_token, null, false, component);
  }

  public static FragmentVirtualCardWithTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualCardWithTokenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets or creates the binding for a view of this layout and casts it to this type.
    return (FragmentVirtualCardWithTokenBinding)bind(component, view, R.layout.fragment_virtual_card_with_token);
  }
}
