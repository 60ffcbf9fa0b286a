/*
 * Gives typed access to the eleven views of the fragment_send_b_date layout, and static factories
 * that inflate that layout or bind an existing tree built from it. The constructor copies each
 * view passed by its subclass into a public final field and does no lookups of its own. Overloads
 * without a component argument fetch DataBindingUtil's default component and call the deprecated
 * overloads. Those overloads give the layout id to ViewDataBinding, which returns the binding
 * class mapped to that layout, cast to this type. Fields follow the view ids as written, including
 * the numbered ones.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentSendBDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout datePickerContainer;

  @NonNull
  public final TextView dateSelectTv;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView titleSystem;

  /**
   * Hosts Jetpack Compose content in the lower part of this view-based screen. Its content is
   * assigned elsewhere.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * All eleven views must be supplied already found in the inflated tree, in this parameter order.
   * _localFieldCount sets how many observable fields the base tracks.
   */
  protected FragmentSendBDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout8, ConstraintLayout datePickerContainer,
      TextView dateSelectTv, ImageView imageView52, TextView infoTv, AppCompatImageView ivBack,
      ImageView ivCalendar, ImageView selectIv, TextView textView8, TextView titleSystem,
      ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout8 = constraintLayout8;
    this.datePickerContainer = datePickerContainer;
    this.dateSelectTv = dateSelectTv;
    this.imageView52 = imageView52;
    this.infoTv = infoTv;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.selectIv = selectIv;
    this.textView8 = textView8;
    this.titleSystem = titleSystem;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentSendBDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the tree detached from root, which then only supplies layout
    // params, as LayoutInflater does in general.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The object should be an instance of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSendBDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_send_b_date and builds its mapped binding. A null
    // component is accepted.
    return ViewDataBinding.<FragmentSendBDateBinding>inflateInternal(inflater, R.layout.fragment_send_b_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendBDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a standalone tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The object should be an instance of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSendBDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without any parent layout params.
    return ViewDataBinding.<FragmentSendBDateBinding>inflateInternal(inflater, R.layout.fragment_send_b_date, null, false, component);
  }

  public static FragmentSendBDateBinding bind(@NonNull View view) {
    // Use this when the view tree was already inflated from fragment_send_b_date, for example by a
    // fragment's inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The object should be an instance of DataBindingComponent.
   */
  @Deprecated
  public static FragmentSendBDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view, and the cast narrows it
    // to this type.
    return (FragmentSendBDateBinding)bind(component, view, R.layout.fragment_send_b_date);
  }
}
