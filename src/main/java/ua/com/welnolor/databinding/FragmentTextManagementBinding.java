/*
 * Holds the seven views of the fragment_text_management layout, which are a clear button, a save
 * text view, a title and four TextInputEditText fields. It provides static factories that inflate
 * or attach the layout. The overloads without a component use the library's default component and
 * delegate to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_text_management.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.R;

public abstract class FragmentTextManagementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final TextInputEditText etEnText;

  @NonNull
  public final TextInputEditText etKey;

  @NonNull
  public final TextInputEditText etRuText;

  @NonNull
  public final TextInputEditText etUkText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes views already cast by a subclass, whose argument order must match this parameter list.
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  protected FragmentTextManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClear, AppCompatTextView btnSave, TextInputEditText etEnText,
      TextInputEditText etKey, TextInputEditText etRuText, TextInputEditText etUkText,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.etEnText = etEnText;
    this.etKey = etKey;
    this.etRuText = etRuText;
    this.etUkText = etUkText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTextManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view its layout params, and attachToRoot decides whether
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_text_management through the library, which returns the matching
    // binding built with component.
    return ViewDataBinding.<FragmentTextManagementBinding>inflateInternal(inflater, R.layout.fragment_text_management, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTextManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with the parent fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentTextManagementBinding>inflateInternal(inflater, R.layout.fragment_text_management, null, false, component);
  }

  public static FragmentTextManagementBinding bind(@NonNull View view) {
    // For a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout ID and casts it to this type.
    return (FragmentTextManagementBinding)bind(component, view, R.layout.fragment_text_management);
  }
}
