/*
 * Gives typed access to the views of the item_actualization_questionnaire_selector layout: a
 * Material card container, an image view, a value text and a title text. Callers either inflate
 * the layout or wrap an existing view with bind, and both paths run through ViewDataBinding, which
 * creates the concrete binding. That binding's constructor sets the four final view fields once.
 * Each overload without a component argument forwards with DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemActualizationQuestionnaireSelectorBinding extends ViewDataBinding {
  /**
   * Card that holds the selector row, separate from the title text.
   */
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView ivChooser;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemActualizationQuestionnaireSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvContainer, AppCompatImageView ivChooser,
      AppCompatTextView tvText, AppCompatTextView tvTitle) {
    // ViewDataBinding keeps the component, root and observed local field count; the four views are
    // then stored and not changed later.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivChooser = ivChooser;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActualizationQuestionnaireSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root, false
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActualizationQuestionnaireSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActualizationQuestionnaireSelectorBinding>inflateInternal(inflater, R.layout.item_actualization_questionnaire_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActualizationQuestionnaireSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActualizationQuestionnaireSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must place it.
    return ViewDataBinding.<ItemActualizationQuestionnaireSelectorBinding>inflateInternal(inflater, R.layout.item_actualization_questionnaire_selector, null, false, component);
  }

  public static ItemActualizationQuestionnaireSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActualizationQuestionnaireSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast returns it as this type.
    return (ItemActualizationQuestionnaireSelectorBinding)bind(component, view, R.layout.item_actualization_questionnaire_selector);
  }
}
