/*
 * Gives typed access to the checkbox and the title text of the
 * item_actualization_questionnaire_checkbox layout. A caller gets an instance either by inflating
 * the layout with an inflate method or by wrapping an existing view with bind. Both routes go
 * through ViewDataBinding, which builds the concrete binding and fills the two final view fields
 * once, in the constructor. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemActualizationQuestionnaireCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Passes the component, the root view and the number of observed local fields up to
   * ViewDataBinding, then stores both views, which are never reassigned.
   */
  protected ItemActualizationQuestionnaireCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cb, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActualizationQuestionnaireCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and when attachToRoot is true
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActualizationQuestionnaireCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActualizationQuestionnaireCheckboxBinding>inflateInternal(inflater, R.layout.item_actualization_questionnaire_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActualizationQuestionnaireCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActualizationQuestionnaireCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the view gets no parent layout parameters and is not
    // attached; the caller must add it to a hierarchy.
    return ViewDataBinding.<ItemActualizationQuestionnaireCheckboxBinding>inflateInternal(inflater, R.layout.item_actualization_questionnaire_checkbox, null, false, component);
  }

  public static ItemActualizationQuestionnaireCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActualizationQuestionnaireCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (ItemActualizationQuestionnaireCheckboxBinding)bind(component, view, R.layout.item_actualization_questionnaire_checkbox);
  }
}
