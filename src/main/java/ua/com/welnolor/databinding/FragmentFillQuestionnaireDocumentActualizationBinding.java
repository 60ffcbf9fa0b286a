/*
 * Gives typed access to the views of the questionnaire layout: a RecyclerView, a LargeToolbar, an
 * AppCompatTextView, a FrameLayout, and a BottomSheetNextBinding object instead of a view. The
 * static factories inflate R.layout.fragment_fill_questionnaire_document_actualization or bind to
 * an existing tree from it. The short overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentFillQuestionnaireDocumentActualizationBinding extends ViewDataBinding {
  /**
   * btnNext is a BottomSheetNextBinding, not a view, so its views are reached through that
   * object's own fields or its root view.
   */
  @NonNull
  public final BottomSheetNextBinding btnNext;

  @NonNull
  public final FrameLayout flNextContainer;

  /**
   * The RecyclerView shows nothing until the caller sets a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * Named toolbarView here, unlike toolBarView in the fill-form binding, so code copied between
   * the two needs the name adjusted.
   */
  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Stores each argument in the field of the same name. The subclass creating this object must
   * supply btnNext as a binding object built for the nested layout.
   */
  protected FragmentFillQuestionnaireDocumentActualizationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BottomSheetNextBinding btnNext,
      FrameLayout flNextContainer, RecyclerView rvQuestions, LargeToolbar toolbarView,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.flNextContainer = flNextContainer;
    this.rvQuestions = rvQuestions;
    this.toolbarView = toolbarView;
    this.tvLabel = tvLabel;
  }

  /**
   * root must be non-null here. With attachToRoot false, it only supplies layout params for the
   * inflated root.
   */
  @NonNull
  public static FragmentFillQuestionnaireDocumentActualizationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillQuestionnaireDocumentActualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The same layout id appears in both inflate paths and in bind, and they must stay in step.
    return ViewDataBinding.<FragmentFillQuestionnaireDocumentActualizationBinding>inflateInternal(inflater, R.layout.fragment_fill_questionnaire_document_actualization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillQuestionnaireDocumentActualizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillQuestionnaireDocumentActualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillQuestionnaireDocumentActualizationBinding>inflateInternal(inflater, R.layout.fragment_fill_questionnaire_document_actualization, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static FragmentFillQuestionnaireDocumentActualizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillQuestionnaireDocumentActualizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding type registered for this layout id.
    return (FragmentFillQuestionnaireDocumentActualizationBinding)bind(component, view, R.layout.fragment_fill_questionnaire_document_actualization);
  }
}
