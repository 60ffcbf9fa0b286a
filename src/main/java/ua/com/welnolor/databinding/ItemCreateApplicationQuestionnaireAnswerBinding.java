/*
 * Declares the two text-view fields, tvAnswer and tvQuestion, for the
 * item_create_application_questionnaire_answer layout. It routes the inflate and bind overloads to
 * the ViewDataBinding runtime with that layout's ID. The overloads without a component fill in
 * DataBindingUtil's default component, and the deprecated forms take one explicitly. The runtime
 * returns the concrete subclass, and the cast in bind depends on the view coming from this layout.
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

public abstract class ItemCreateApplicationQuestionnaireAnswerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Subclasses pass tvAnswer before tvQuestion. Both are AppCompatTextView, so a swapped pair
   * would still compile.
   */
  protected ItemCreateApplicationQuestionnaireAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvAnswer, AppCompatTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemCreateApplicationQuestionnaireAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated form below called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateApplicationQuestionnaireAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout ID picks the binding class to build, and root with attachToRoot controls whether
    // the view is added to a container.
    return ViewDataBinding.<ItemCreateApplicationQuestionnaireAnswerBinding>inflateInternal(inflater, R.layout.item_create_application_questionnaire_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateApplicationQuestionnaireAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateApplicationQuestionnaireAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container is given, so the view is created detached with no parent layout parameters.
    return ViewDataBinding.<ItemCreateApplicationQuestionnaireAnswerBinding>inflateInternal(inflater, R.layout.item_create_application_questionnaire_answer, null, false, component);
  }

  public static ItemCreateApplicationQuestionnaireAnswerBinding bind(@NonNull View view) {
    // Uses the default component so callers need not hold one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateApplicationQuestionnaireAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout. Any other view
    // makes the cast fail.
    return (ItemCreateApplicationQuestionnaireAnswerBinding)bind(component, view, R.layout.item_create_application_questionnaire_answer);
  }
}
