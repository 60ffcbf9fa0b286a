/*
 * Gives typed access to a SwitchCompat and its title text in the
 * item_actualization_questionnaire_switch layout. Instances come from the inflate overloads or
 * from bind on a view inflated from that layout. All of these paths end in ViewDataBinding, which
 * builds the concrete binding whose constructor fills the two final fields. Overloads that take no
 * component supply DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemActualizationQuestionnaireSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemActualizationQuestionnaireSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat mSwitch, AppCompatTextView tvTitle) {
    // Records component, root and observed local field count in ViewDataBinding, then keeps both
    // views for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwitch = mSwitch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActualizationQuestionnaireSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the inflated view is added to root or only
    // measured against root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActualizationQuestionnaireSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActualizationQuestionnaireSwitchBinding>inflateInternal(inflater, R.layout.item_actualization_questionnaire_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActualizationQuestionnaireSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActualizationQuestionnaireSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemActualizationQuestionnaireSwitchBinding>inflateInternal(inflater, R.layout.item_actualization_questionnaire_switch, null, false, component);
  }

  public static ItemActualizationQuestionnaireSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActualizationQuestionnaireSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for this view and layout id from the base class and casts it to this
    // type.
    return (ItemActualizationQuestionnaireSwitchBinding)bind(component, view, R.layout.item_actualization_questionnaire_switch);
  }
}
