package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.views.EditFieldWithTitle;
import com.google.android.material.checkbox.MaterialCheckBox;
import ua.com.welnolor.R;

public abstract class ItemAddCommunalCompanyNewSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbSelected;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ItemActualizationQuestionnaireInputBinding efEdit;

  @NonNull
  public final EditFieldWithTitle efSpinner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etCounterName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMonth;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPrevious;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etTo;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiFrom;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiMonths;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiPrevious;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiTo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final View withDay;

  protected ItemAddCommunalCompanyNewSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbSelected,
      ConstraintLayout clContent,
      ItemActualizationQuestionnaireInputBinding efEdit,
      EditFieldWithTitle efSpinner,
      androidx.appcompat.widget.AppCompatEditText etCounterName,
      androidx.appcompat.widget.AppCompatEditText etDate,
      androidx.appcompat.widget.AppCompatEditText etFrom,
      androidx.appcompat.widget.AppCompatEditText etMonth,
      androidx.appcompat.widget.AppCompatEditText etNext,
      androidx.appcompat.widget.AppCompatEditText etPrevious,
      androidx.appcompat.widget.AppCompatEditText etTo,
      com.google.android.material.textfield.TextInputLayout tiDate,
      com.google.android.material.textfield.TextInputLayout tiFrom,
      com.google.android.material.textfield.TextInputLayout tiMonths,
      com.google.android.material.textfield.TextInputLayout tiNext,
      com.google.android.material.textfield.TextInputLayout tiPrevious,
      com.google.android.material.textfield.TextInputLayout tiTo,
      androidx.appcompat.widget.AppCompatTextView tvSum,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      View withDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.clContent = clContent;
    this.efEdit = efEdit;
    this.efSpinner = efSpinner;
    this.etCounterName = etCounterName;
    this.etDate = etDate;
    this.etFrom = etFrom;
    this.etMonth = etMonth;
    this.etNext = etNext;
    this.etPrevious = etPrevious;
    this.etTo = etTo;
    this.tiDate = tiDate;
    this.tiFrom = tiFrom;
    this.tiMonths = tiMonths;
    this.tiNext = tiNext;
    this.tiPrevious = tiPrevious;
    this.tiTo = tiTo;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.withDay = withDay;
  }

  @NonNull
  public static ItemAddCommunalCompanyNewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_communal_company_new_spinner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddCommunalCompanyNewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCommunalCompanyNewSpinnerBinding>inflateInternal(inflater, R.layout.item_add_communal_company_new_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCommunalCompanyNewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_communal_company_new_spinner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddCommunalCompanyNewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddCommunalCompanyNewSpinnerBinding>inflateInternal(inflater, R.layout.item_add_communal_company_new_spinner, null, false, component);
  }

  public static ItemAddCommunalCompanyNewSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAddCommunalCompanyNewSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddCommunalCompanyNewSpinnerBinding)bind(component, view, R.layout.item_add_communal_company_new_spinner);
  }
}
