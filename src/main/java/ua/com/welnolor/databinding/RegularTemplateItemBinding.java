/*
 * Gives typed, non-null access to the views of the regular_template_item layout through the data
 * binding library. A caller gets an instance either by inflating the layout with an inflate
 * overload or by wrapping an already inflated view with bind. Both paths end in ViewDataBinding,
 * which builds the concrete subclass and fills every field through the protected constructor. The
 * overloads without a component argument only add DataBindingUtil's default component before
 * delegating to their deprecated counterparts. As a result, the layout id appears in just two
 * inflateInternal calls and one bind call.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ua.com.welnolor.R;

/**
 * Every field is final and set once in the constructor, so a binding refers to the same view
 * objects for its whole life. The class declares view references only, with no variable setters.
 */
public abstract class RegularTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountNumberTxt;

  @NonNull
  public final TextView amountErrorTv;

  /**
   * The amount text is read from this EditText. Error text for it goes to the separate
   * amountErrorTv view rather than to the field itself.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView amountLimitErrorTv;

  /**
   * This is a second, independent amount input, with its own error view amountLimitErrorTv and
   * currency label textCurrencyLimit.
   */
  @NonNull
  public final EditText amountLimitInput;

  @NonNull
  public final TextView balanceTitleTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView byDebtTv;

  @NonNull
  public final ConstraintLayout constLimitLay;

  @NonNull
  public final ConstraintLayout constantAmountLay;

  @NonNull
  public final TextView constantSumTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView fundsTxt;

  @NonNull
  public final TextView infoLimitTxt;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout limitLay;

  /**
   * Typed as the platform Switch, not a compat or material switch, so only the framework Switch
   * API is available on it.
   */
  @NonNull
  public final Switch limitSwitch;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final FrameLayout lineSeparator;

  @NonNull
  public final FrameLayout lineSeparator2;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView nextPaymentLimitTxt;

  /**
   * Typed as MaterialCheckBox, so its checked state is read through the CompoundButton API.
   */
  @NonNull
  public final MaterialCheckBox scShow;

  @NonNull
  public final ConstraintLayout sumLauout;

  @NonNull
  public final TextView templateCompany;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textCurrencyLimit;

  @NonNull
  public final TextView textView18;

  /**
   * Parameters are sorted by name in ASCII order, which is why constLimitLay precedes
   * constantAmountLay and lineSeparator2 precedes linearLayout6. The concrete subclass passes
   * views positionally in this order. Many parameters share the type TextView, so swapping two of
   * them would compile and silently put the wrong view into a field. _localFieldCount is the
   * number of observable fields the subclass tracks, and it is passed through unchanged.
   */
  protected RegularTemplateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountNumber, TextView accountNumberTxt,
      TextView amountErrorTv, EditText amountInput, TextView amountLimitErrorTv,
      EditText amountLimitInput, TextView balanceTitleTv, TextView balanceTv, TextView byDebtTv,
      ConstraintLayout constLimitLay, ConstraintLayout constantAmountLay, TextView constantSumTv,
      TextView dateTv, TextView fundsTxt, TextView infoLimitTxt, ImageView ivInfo, ImageView ivLogo,
      ConstraintLayout limitLay, Switch limitSwitch, TextView limitTv, FrameLayout lineSeparator,
      FrameLayout lineSeparator2, LinearLayout linearLayout6, TextView nextPaymentLimitTxt,
      MaterialCheckBox scShow, ConstraintLayout sumLauout, TextView templateCompany,
      TextView templateName, TextView textCurrency, TextView textCurrencyLimit,
      TextView textView18) {
    // Java requires the ViewDataBinding constructor to run before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.accountNumberTxt = accountNumberTxt;
    this.amountErrorTv = amountErrorTv;
    this.amountInput = amountInput;
    this.amountLimitErrorTv = amountLimitErrorTv;
    this.amountLimitInput = amountLimitInput;
    this.balanceTitleTv = balanceTitleTv;
    this.balanceTv = balanceTv;
    this.byDebtTv = byDebtTv;
    this.constLimitLay = constLimitLay;
    this.constantAmountLay = constantAmountLay;
    this.constantSumTv = constantSumTv;
    this.dateTv = dateTv;
    this.fundsTxt = fundsTxt;
    this.infoLimitTxt = infoLimitTxt;
    this.ivInfo = ivInfo;
    this.ivLogo = ivLogo;
    this.limitLay = limitLay;
    this.limitSwitch = limitSwitch;
    this.limitTv = limitTv;
    this.lineSeparator = lineSeparator;
    this.lineSeparator2 = lineSeparator2;
    this.linearLayout6 = linearLayout6;
    this.nextPaymentLimitTxt = nextPaymentLimitTxt;
    this.scShow = scShow;
    this.sumLauout = sumLauout;
    this.templateCompany = templateCompany;
    this.templateName = templateName;
    this.textCurrency = textCurrency;
    this.textCurrencyLimit = textCurrencyLimit;
    this.textView18 = textView18;
  }

  /**
   * This is the usual entry point for list or parent inflation. Pass attachToRoot false when a
   * container such as a RecyclerView adds the view itself.
   */
  @NonNull
  public static RegularTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the process-wide default component from DataBindingUtil and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.regular_template_item, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static RegularTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, so the binding the library creates for this
    // layout id comes back already typed as this class without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.regular_template_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a container, and the
   * view is returned unattached. The caller must add it to a parent.
   */
  @NonNull
  public static RegularTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in the null-root, no-attach inflation
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.regular_template_item, null, false, component)
   */
  @Deprecated
  @NonNull
  public static RegularTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, so this form differs from the three-argument one only
    // in that no parent is involved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.regular_template_item, null, false, component);
  }

  /**
   * The view must have been inflated from regular_template_item, since the library picks the
   * binding class by this layout id.
   */
  public static RegularTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RegularTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast relies on the library returning the binding registered for
    // regular_template_item.
    return (RegularTemplateItemBinding)bind(component, view, R.layout.regular_template_item);
  }
}
