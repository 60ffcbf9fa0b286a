/*
 * Gives typed access to a Material text field, meaning the TextInputLayout wrapper and its
 * TextInputEditText, plus a title text view from item_actualization_questionnaire_input. An
 * instance comes either from inflating the layout through an inflate overload or from bind on a
 * view already inflated from that layout. Every path ends in ViewDataBinding, which creates the
 * concrete binding whose constructor sets the three final fields. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;

public abstract class ItemActualizationQuestionnaireInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemActualizationQuestionnaireInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editText, TextInputLayout inputLayout,
      AppCompatTextView tvTitle) {
    // Stores the three views after ViewDataBinding records the component, the root and the count
    // of observed local fields; the fields stay fixed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActualizationQuestionnaireInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the new view is added to root,
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActualizationQuestionnaireInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActualizationQuestionnaireInputBinding>inflateInternal(inflater, R.layout.item_actualization_questionnaire_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActualizationQuestionnaireInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActualizationQuestionnaireInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemActualizationQuestionnaireInputBinding>inflateInternal(inflater, R.layout.item_actualization_questionnaire_input, null, false, component);
  }

  public static ItemActualizationQuestionnaireInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActualizationQuestionnaireInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this view and layout id through the base class, then
    // casts it to this type.
    return (ItemActualizationQuestionnaireInputBinding)bind(component, view, R.layout.item_actualization_questionnaire_input);
  }
}
