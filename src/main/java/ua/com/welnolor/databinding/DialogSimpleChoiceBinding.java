/*
 * Abstract data-binding type for dialog_simple_choice. It holds nine final view references: a
 * close image, three divider views, a guideline, a RecyclerView, and three AppCompatTextViews. A
 * subclass sets them once through the protected constructor. The static inflate and bind factories
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class DialogSimpleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final View topDividerHorizontal;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount is the number of
   * observable fields they track.
   */
  protected DialogSimpleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, View dividerHorizontal, View dividerVertical, Guideline guideline,
      RecyclerView rvButtons, View topDividerHorizontal, AppCompatTextView tvBack,
      AppCompatTextView tvSave, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.guideline = guideline;
    this.rvButtons = rvButtons;
    this.topDividerHorizontal = topDividerHorizontal;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSimpleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding class from the layout id. When attachToRoot is true,
    // the inflated layout is also added to root.
    return ViewDataBinding.<DialogSimpleChoiceBinding>inflateInternal(inflater, R.layout.dialog_simple_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied and the caller attaches
    // the view itself.
    return ViewDataBinding.<DialogSimpleChoiceBinding>inflateInternal(inflater, R.layout.dialog_simple_choice, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, using the default component.
   */
  public static DialogSimpleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_simple_choice, since ViewDataBinding.bind chooses the
    // class by that layout id.
    return (DialogSimpleChoiceBinding)bind(component, view, R.layout.dialog_simple_choice);
  }
}
