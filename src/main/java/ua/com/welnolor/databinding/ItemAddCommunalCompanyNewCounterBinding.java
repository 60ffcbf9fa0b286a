/*
 * Gives typed access to the item_add_communal_company_new_counter layout. The layout is a
 * ConstraintLayout root holding three text inputs, each a TextInputLayout wrapping a
 * TextInputEditText: counter name, previous value and next value, plus a Guideline. Callers use
 * the inflate overloads or bind. These reach ViewDataBinding, which creates
 * ItemAddCommunalCompanyNewCounterBindingImpl, and that class passes the eight views into the
 * protected constructor in its parameter order. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;

public abstract class ItemAddCommunalCompanyNewCounterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextInputEditText etCounterName;

  @NonNull
  public final TextInputEditText etNext;

  @NonNull
  public final TextInputEditText etPrevious;

  /**
   * Guideline used as a constraint anchor inside clContent; it draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout tiCounterName;

  @NonNull
  public final TextInputLayout tiNext;

  @NonNull
  public final TextInputLayout tiPrevious;

  protected ItemAddCommunalCompanyNewCounterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, TextInputEditText etCounterName,
      TextInputEditText etNext, TextInputEditText etPrevious, Guideline guideline,
      TextInputLayout tiCounterName, TextInputLayout tiNext, TextInputLayout tiPrevious) {
    // The implementation passes 0 as the local field count because it observes no fields; the
    // eight views are then stored and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etCounterName = etCounterName;
    this.etNext = etNext;
    this.etPrevious = etPrevious;
    this.guideline = guideline;
    this.tiCounterName = tiCounterName;
    this.tiNext = tiNext;
    this.tiPrevious = tiPrevious;
  }

  @NonNull
  public static ItemAddCommunalCompanyNewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the new view is added to
    // root, otherwise root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCommunalCompanyNewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCommunalCompanyNewCounterBinding>inflateInternal(inflater, R.layout.item_add_communal_company_new_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCommunalCompanyNewCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCommunalCompanyNewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ItemAddCommunalCompanyNewCounterBinding>inflateInternal(inflater, R.layout.item_add_communal_company_new_counter, null, false, component);
  }

  public static ItemAddCommunalCompanyNewCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCommunalCompanyNewCounterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for the view and this layout id, and the cast
    // returns it as this type.
    return (ItemAddCommunalCompanyNewCounterBinding)bind(component, view, R.layout.item_add_communal_company_new_counter);
  }
}
