/*
 * Exposes the seven views of fragment_open_virtual_card_success, two images, several text views
 * and a LargeToolbar, as final typed fields. Instances come from inflating that layout or from
 * binding a view that already holds it. The overloads without a component argument pass
 * DataBindingUtil's default component to the @Deprecated overloads. Those overloads give
 * R.layout.fragment_open_virtual_card_success to the ViewDataBinding helpers and return the typed
 * binding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentOpenVirtualCardSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView641;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView panTv1;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvMainScreen;

  @NonNull
  public final TextView tvMessage;

  /**
   * The seven views arrive already found by a subclass and are stored unchanged; since every field
   * is final they cannot be replaced after construction.
   */
  protected FragmentOpenVirtualCardSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView641, ImageView ivCard, TextView panTv1,
      TextView textView130, LargeToolbar toolbarView, AppCompatTextView tvMainScreen,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView641 = imageView641;
    this.ivCard = ivCard;
    this.panTv1 = panTv1;
    this.textView130 = textView130;
    this.toolbarView = toolbarView;
    this.tvMainScreen = tvMainScreen;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentOpenVirtualCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenVirtualCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view;
    // with true, the view is added to root.
    return ViewDataBinding.<FragmentOpenVirtualCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_open_virtual_card_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenVirtualCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenVirtualCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached.
    return ViewDataBinding.<FragmentOpenVirtualCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_open_virtual_card_success, null, false, component);
  }

  public static FragmentOpenVirtualCardSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenVirtualCardSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of this layout; the result is cast down from the general
    // binding type.
    return (FragmentOpenVirtualCardSuccessBinding)bind(component, view, R.layout.fragment_open_virtual_card_success);
  }
}
