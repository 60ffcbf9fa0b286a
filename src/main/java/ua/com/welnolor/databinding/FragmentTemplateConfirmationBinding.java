/*
 * Gives typed access to the eight views of the fragment_template_confirmation layout. These
 * include a scrolling area with a RecyclerView, a minimize row, a toolbar, a card, a next-button
 * container and a ComposeView. Static inflate and bind methods are the entry points. The overloads
 * without a component pass the library's default component on to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_template_confirmation. A subclass must provide every view through the
 * protected constructor, since the fields are final and have no other setter.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;
import ua.com.welnolor.views.motion.CardFromNew;

public abstract class FragmentTemplateConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final CardFromNew card;

  @NonNull
  public final FrameLayout flNextContainer;

  @NonNull
  public final AppCompatImageView ivMinMax;

  @NonNull
  public final LinearLayout llMinimize;

  @NonNull
  public final RecyclerView rvPaySum;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LargeToolbar toolBar;

  @NonNull
  public final ComposeView viewBottom;

  /**
   * Stores the views in the order the subclass passes them. The super call must come first and
   * receives _localFieldCount, the number of observed fields the library will track.
   */
  protected FragmentTemplateConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardFromNew card, FrameLayout flNextContainer,
      AppCompatImageView ivMinMax, LinearLayout llMinimize, RecyclerView rvPaySum,
      NestedScrollView scroll, LargeToolbar toolBar, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.flNextContainer = flNextContainer;
    this.ivMinMax = ivMinMax;
    this.llMinimize = llMinimize;
    this.rvPaySum = rvPaySum;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentTemplateConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplateConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the layout is inflated into a container. root builds the layout
    // params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use R.layout.fragment_template_confirmation, so every
    // inflate path yields a binding for this one layout.
    return ViewDataBinding.<FragmentTemplateConfirmationBinding>inflateInternal(inflater, R.layout.fragment_template_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with parent null and attachToRoot false.
    return ViewDataBinding.<FragmentTemplateConfirmationBinding>inflateInternal(inflater, R.layout.fragment_template_confirmation, null, false, component);
  }

  public static FragmentTemplateConfirmationBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view under R.layout.fragment_template_confirmation and
    // casts it to this type.
    return (FragmentTemplateConfirmationBinding)bind(component, view, R.layout.fragment_template_confirmation);
  }
}
