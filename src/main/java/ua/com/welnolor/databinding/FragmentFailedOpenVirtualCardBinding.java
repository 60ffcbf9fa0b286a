/*
 * Holds typed handles for the failed-virtual-card screen: a card image, two TextViews, a toolbar
 * and an AppCompatTextView. Each inflate overload creates the fragment_failed_open_virtual_card
 * layout through inflateInternal, and bind attaches to a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default one. The five view fields are final and are
 * set once by the subclass constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentFailedOpenVirtualCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvToMainScreen;

  /**
   * Stores the views found by the subclass; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentFailedOpenVirtualCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCard, TextView textView130,
      LargeToolbar toolbarView, TextView tvMessage, AppCompatTextView tvToMainScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.textView130 = textView130;
    this.toolbarView = toolbarView;
    this.tvMessage = tvMessage;
    this.tvToMainScreen = tvToMainScreen;
  }

  /**
   * Inflates under root with the default component. Root supplies the layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentFailedOpenVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentFailedOpenVirtualCardBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFailedOpenVirtualCardBinding>inflateInternal(inflater, R.layout.fragment_failed_open_virtual_card, root, attachToRoot, component);
  }

  /**
   * Creates the layout without a parent, through the component overload below.
   */
  @NonNull
  public static FragmentFailedOpenVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFailedOpenVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFailedOpenVirtualCardBinding>inflateInternal(inflater, R.layout.fragment_failed_open_virtual_card, null, false, component);
  }

  /**
   * A default-component shortcut for binding a view that already exists.
   */
  @NonNull
  public static FragmentFailedOpenVirtualCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the view came from fragment_failed_open_virtual_card.
   */
  @NonNull
  @Deprecated
  public static FragmentFailedOpenVirtualCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFailedOpenVirtualCardBinding)bind(component, view, R.layout.fragment_failed_open_virtual_card);
  }
}
