/*
 * Gives final references to the six views of fragment_date_picker, which are a calendar picker
 * view, a ConstraintLayout, back and save text views, a plain divider View and a guideline, plus
 * static ways to inflate or bind that layout. The overloads without a component supply
 * DataBindingUtil's default component, and every path carries R.layout.fragment_date_picker to the
 * library.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.savvi.rangedatepicker.CalendarPickerView;

import ua.com.welnolor.R;

public abstract class FragmentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * The guideline is a positioning helper for ConstraintLayout and draws nothing; dividerVertical
   * is typed as a plain View, so only View methods are available on it.
   */
  protected FragmentDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPickerView calendarView, View dividerVertical, Guideline guideline,
      ConstraintLayout nextLay, AppCompatTextView tvBack, AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.dividerVertical = dividerVertical;
    this.guideline = guideline;
    this.nextLay = nextLay;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is the layout's top view; when attachToRoot is true, that view
    // is also added to root.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, which leaves placing the root view to the
    // caller.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, null, false, component);
  }

  public static FragmentDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing tree that was inflated from fragment_date_picker instead of
    // inflating a new one.
    return (FragmentDatePickerBinding)bind(component, view, R.layout.fragment_date_picker);
  }
}
