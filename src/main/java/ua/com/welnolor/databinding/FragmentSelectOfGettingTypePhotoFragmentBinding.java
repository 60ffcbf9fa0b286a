/*
 * Gives typed access to the five views of the fragment_select_of_getting_type_photo_fragment
 * layout, along with inflate and bind factories for it. Each factory without a component argument
 * reads DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * hands the layout id to ViewDataBinding, which returns the concrete binding for this layout. The
 * constructor only stores the views its subclass has already located.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentSelectOfGettingTypePhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentScreen;

  @NonNull
  public final AppCompatImageView exampleImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ToolbarView toolBarView;

  /**
   * A ComposeView holds Jetpack Compose content inside this view-based layout. What it shows is
   * set elsewhere through setContent.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * The view arguments arrive already resolved from the inflated tree. _localFieldCount sets how
   * many observable fields the base class reserves for change tracking.
   */
  protected FragmentSelectOfGettingTypePhotoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat contentScreen, AppCompatImageView exampleImage,
      AppCompatTextView titleText, ToolbarView toolBarView, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScreen = contentScreen;
    this.exampleImage = exampleImage;
    this.titleText = titleText;
    this.toolBarView = toolBarView;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentSelectOfGettingTypePhotoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The object should be an instance of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectOfGettingTypePhotoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id chooses both the resource to inflate and the binding class to create. A null
    // component is allowed.
    return ViewDataBinding.<FragmentSelectOfGettingTypePhotoFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_of_getting_type_photo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectOfGettingTypePhotoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The object should be an instance of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectOfGettingTypePhotoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates a standalone tree, and its root gets
    // no parent layout params.
    return ViewDataBinding.<FragmentSelectOfGettingTypePhotoFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_of_getting_type_photo_fragment, null, false, component);
  }

  public static FragmentSelectOfGettingTypePhotoFragmentBinding bind(@NonNull View view) {
    // view should be the root of a tree already inflated from this layout, for example inside a
    // fragment's onViewCreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The object should be an instance of DataBindingComponent.
   */
  @Deprecated
  public static FragmentSelectOfGettingTypePhotoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding mapped to this layout id for view, and the cast narrows it
    // to this class.
    return (FragmentSelectOfGettingTypePhotoFragmentBinding)bind(component, view, R.layout.fragment_select_of_getting_type_photo_fragment);
  }
}
