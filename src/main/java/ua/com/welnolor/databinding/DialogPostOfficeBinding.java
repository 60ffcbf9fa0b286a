/*
 * Holds final references to six views of the dialog_post_office layout and offers static factories
 * that inflate the layout or bind a view that is already inflated. Those views are three TextView,
 * an AppCompatTextView, a ConstraintLayout and an ImageView. Factories without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate to overloads that hand it to
 * ViewDataBinding.inflateInternal or bind. DialogPostOfficeBindingImpl fills these fields from the
 * view array it builds when constructed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class DialogPostOfficeBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final ImageView postIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The argument order must match the slots the subclass casts out of its binding array; each
   * field is set once here.
   */
  protected DialogPostOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, AppCompatTextView nextButton, ConstraintLayout nextLay, ImageView postIcon,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.nextButton = nextButton;
    this.nextLay = nextLay;
    this.postIcon = postIcon;
    this.time = time;
    this.title = title;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise a non-null root only supplies
   * its layout parameters.
   */
  @NonNull
  public static DialogPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_post_office, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static DialogPostOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_post_office, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_post_office layout; the library result is cast
   * to this type.
   */
  public static DialogPostOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPostOfficeBinding)bind(component, view, R.layout.dialog_post_office);
  }
}
