/*
 * Declares the typed view fields for the item_counters layout on top of the data binding runtime,
 * and routes every inflate and bind overload to it. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated forms. Those forms call
 * ViewDataBinding with R.layout.item_counters, which produces the concrete subclass; this class
 * only keeps the references that subclass passes up.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;

public abstract class ItemCountersBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etNext;

  @NonNull
  public final TextInputEditText etPrevious;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView ivRemoveCounter;

  @NonNull
  public final TextInputLayout tiNext;

  @NonNull
  public final TextInputLayout tiPrevious;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ConstraintLayout vCounterView;

  /**
   * Subclasses supply the component, root and field count for ViewDataBinding, then each child
   * view in this fixed parameter order. A swapped argument would put the wrong view in a field of
   * matching type.
   */
  protected ItemCountersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextInputEditText etNext, TextInputEditText etPrevious, Guideline guideline,
      AppCompatTextView ivRemoveCounter, TextInputLayout tiNext, TextInputLayout tiPrevious,
      TextView tvNumber, ConstraintLayout vCounterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.etNext = etNext;
    this.etPrevious = etPrevious;
    this.guideline = guideline;
    this.ivRemoveCounter = ivRemoveCounter;
    this.tiNext = tiNext;
    this.tiPrevious = tiPrevious;
    this.tvNumber = tvNumber;
    this.vCounterView = vCounterView;
  }

  @NonNull
  public static ItemCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not hold one. The result is the same as the
    // deprecated four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through here. The layout ID chooses which binding class is built, and
    // root plus attachToRoot decide whether the view is added to a container.
    return ViewDataBinding.<ItemCountersBinding>inflateInternal(inflater, R.layout.item_counters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above, but with a null container and attachToRoot false, so the view is
    // returned unattached.
    return ViewDataBinding.<ItemCountersBinding>inflateInternal(inflater, R.layout.item_counters, null, false, component);
  }

  public static ItemCountersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountersBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding for R.layout.item_counters around an already inflated view.
    // The cast holds only when that view came from this layout.
    return (ItemCountersBinding)bind(component, view, R.layout.item_counters);
  }
}
