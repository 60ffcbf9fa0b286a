/*
 * Holds fixed references to the eight views of the change-name dialog: a title, a close image, an
 * AppCompatEditText for input, two divider views, a guideline and two more AppCompatTextViews. It
 * offers static entry points that inflate dialog_change_name or attach to an already built view.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent and delegate to those
 * that pass R.layout.dialog_change_name to the library. DialogChangeNameBindingImpl extends it and
 * keeps the FrameLayout root privately, so callers reach the root only through getRoot().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class DialogChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  /**
   * The only editable view. Its current text is read from here, since the binding itself stores no
   * value.
   */
  @NonNull
  public final AppCompatEditText etField;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * dividerHorizontal and dividerVertical are both plain Views, and tvBack, tvSave and tvTitle are
   * all AppCompatTextViews. Swapping arguments within either group compiles but misplaces the
   * references.
   */
  protected DialogChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerHorizontal, View dividerVertical, AppCompatEditText etField, Guideline guideline,
      AppCompatImageView ivClose, AppCompatTextView tvBack, AppCompatTextView tvSave,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.etField = etField;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component. With attachToRoot true, the dialog tree is appended to
   * root.
   */
  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_change_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeNameBinding>inflateInternal(inflater, R.layout.dialog_change_name, root, attachToRoot, component);
  }

  /**
   * Returns a parentless tree, with null root and attachToRoot false, for the caller to attach.
   */
  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_change_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeNameBinding>inflateInternal(inflater, R.layout.dialog_change_name, null, false, component);
  }

  /**
   * Expects the root of dialog_change_name, since the delegate passes that layout id to the
   * library lookup.
   */
  public static DialogChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeNameBinding)bind(component, view, R.layout.dialog_change_name);
  }
}
