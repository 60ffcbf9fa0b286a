/*
 * Abstract data-binding type for dialog_security_settings_card_selector. It holds eight final view
 * references, including a RecyclerView and two MaterialTextViews, which are set only through the
 * protected constructor by a subclass that has found them in the inflated tree. The static inflate
 * and bind factories all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ua.com.welnolor.R;

public abstract class DialogSecuritySettingsCardSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout cvPhoneNumber;

  @NonNull
  public final ConstraintLayout frameRoot;

  @NonNull
  public final Guideline guidelineStartPadding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View view6;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will track. The
   * view arguments must come from an inflation of this layout.
   */
  protected DialogSecuritySettingsCardSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, ConstraintLayout cvPhoneNumber,
      ConstraintLayout frameRoot, Guideline guidelineStartPadding, RecyclerView recyclerView,
      MaterialTextView subtitle, MaterialTextView title, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.cvPhoneNumber = cvPhoneNumber;
    this.frameRoot = frameRoot;
    this.guidelineStartPadding = guidelineStartPadding;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
    this.view6 = view6;
  }

  @NonNull
  public static DialogSecuritySettingsCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecuritySettingsCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library resolves the concrete binding class from the layout id. attachToRoot set to true
    // adds the inflated view to root.
    return ViewDataBinding.<DialogSecuritySettingsCardSelectorBinding>inflateInternal(inflater, R.layout.dialog_security_settings_card_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSecuritySettingsCardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecuritySettingsCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from XML are not applied; the caller adds the view
    // wherever it is needed.
    return ViewDataBinding.<DialogSecuritySettingsCardSelectorBinding>inflateInternal(inflater, R.layout.dialog_security_settings_card_selector, null, false, component);
  }

  /**
   * Binds a view tree the caller has already inflated from this layout, using the default
   * component.
   */
  public static DialogSecuritySettingsCardSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecuritySettingsCardSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from dialog_security_settings_card_selector, since the
    // binding class is chosen from that layout id.
    return (DialogSecuritySettingsCardSelectorBinding)bind(component, view, R.layout.dialog_security_settings_card_selector);
  }
}
