/*
 * Gives typed, final references to the ten views of the dialog_list_view_actualization layout
 * (title and subtitle text, a RecyclerView of items, two dividers, a guideline, a group, and back
 * and save text views), plus static ways to create or attach the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Calls that give no component use DataBindingUtil.getDefaultComponent(). A
 * subclass finds the views in the hierarchy and passes them to the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class DialogListViewActualizationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as passed. Several parameters share a type, so a subclass that swaps two of
   * them still compiles but points fields at the wrong views. _localFieldCount is how many
   * observable fields the superclass tracks.
   */
  protected DialogListViewActualizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View dividerHorizontal, View dividerVertical,
      Group groupData, Guideline guideline, RecyclerView rvItems, AppCompatTextView tvBack,
      AppCompatTextView tvSave, AppCompatTextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.groupData = groupData;
    this.guideline = guideline;
    this.rvItems = rvItems;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogListViewActualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and goes through the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogListViewActualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding for its top view cast to this type.
    return ViewDataBinding.<DialogListViewActualizationBinding>inflateInternal(inflater, R.layout.dialog_list_view_actualization, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListViewActualizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogListViewActualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<DialogListViewActualizationBinding>inflateInternal(inflater, R.layout.dialog_list_view_actualization, null, false, component);
  }

  public static DialogListViewActualizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogListViewActualizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_list_view_actualization, because
    // ViewDataBinding.bind chooses the binding by this layout id.
    return (DialogListViewActualizationBinding)bind(component, view, R.layout.dialog_list_view_actualization);
  }
}
