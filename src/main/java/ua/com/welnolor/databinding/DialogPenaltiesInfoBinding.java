/*
 * Holds final references to four AppCompatTextView views of the dialog_penalties_info layout and
 * provides static factories that inflate that layout or bind an existing view to it. Factories
 * without a component argument read DataBindingUtil.getDefaultComponent() and delegate to
 * overloads that pass the component on to ViewDataBinding.inflateInternal or bind. The fields are
 * assigned once in the constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class DialogPenaltiesInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses supply the views in this argument order; _localFieldCount goes to ViewDataBinding,
   * which sizes its observed-field table from it.
   */
  protected DialogPenaltiesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDescription, AppCompatTextView tvHelp, AppCompatTextView tvOk,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvHelp = tvHelp;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogPenaltiesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPenaltiesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_penalties_info, root, attachToRoot, component);
  }

  /**
   * Uses a null root and false, so the inflated view is returned detached, with no parent layout
   * parameters.
   */
  @NonNull
  public static DialogPenaltiesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPenaltiesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_penalties_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_penalties_info layout; the library result is
   * cast to this type.
   */
  public static DialogPenaltiesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPenaltiesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPenaltiesInfoBinding)bind(component, view, R.layout.dialog_penalties_info);
  }
}
