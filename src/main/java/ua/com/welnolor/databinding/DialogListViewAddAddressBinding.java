/*
 * Gives typed, final references to nine views of dialog_list_view_add_address: a title, a close
 * button, a search edit text with an icon, two FrameLayouts, a LottieAnimationView and a
 * RecyclerView of items. Inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id, and bind overloads end in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills
 * in when no component is given. The fields are set only through the protected constructor, by a
 * subclass that has already found the views.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

public abstract class DialogListViewAddAddressBinding extends ViewDataBinding {
  /**
   * clLoader and clLoaderContainer share the FrameLayout type, so only the constructor's argument
   * order keeps them apart.
   */
  @NonNull
  public final FrameLayout clLoader;

  @NonNull
  public final FrameLayout clLoaderContainer;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatEditText searchLayout;

  @NonNull
  public final TextView title;

  /**
   * Assigns every field once. The argument order must match the parameter order, because a swap
   * between same-typed views compiles without error.
   */
  protected DialogListViewAddAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clLoader, FrameLayout clLoaderContainer,
      AppCompatImageButton close, ConstraintLayout container, AppCompatImageView ivSearch,
      LottieAnimationView loaderView, RecyclerView rvItems, AppCompatEditText searchLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoader = clLoader;
    this.clLoaderContainer = clLoaderContainer;
    this.close = close;
    this.container = container;
    this.ivSearch = ivSearch;
    this.loaderView = loaderView;
    this.rvItems = rvItems;
    this.searchLayout = searchLayout;
    this.title = title;
  }

  @NonNull
  public static DialogListViewAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogListViewAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_list_view_add_address into root, attaching only if attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<DialogListViewAddAddressBinding>inflateInternal(inflater, R.layout.dialog_list_view_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListViewAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogListViewAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the view.
    return ViewDataBinding.<DialogListViewAddAddressBinding>inflateInternal(inflater, R.layout.dialog_list_view_add_address, null, false, component);
  }

  public static DialogListViewAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogListViewAddAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id, so the cast fails for a view from
    // another layout.
    return (DialogListViewAddAddressBinding)bind(component, view, R.layout.dialog_list_view_add_address);
  }
}
