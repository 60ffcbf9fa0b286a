/*
 * Exposes the fragment_actualization_signature layout through final fields: a FingerDrawView
 * inside a MaterialCardView, a LinearLayout, a text view, a flat MaterialButton, and the binding
 * of an included item_green_button layout. As in the other binding classes, the inflate and bind
 * overloads pass this layout id to ViewDataBinding, and the subclass constructs the instance. Only
 * the subclass calls the protected constructor, and the values it receives stay fixed afterwards.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.cardOrder.signForm.FingerDrawView;

public abstract class FragmentActualizationSignatureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFlat;

  /**
   * Holds the included layout's own binding rather than a view. Its root view is reached through
   * getRoot(), and its pending work is driven by this binding.
   */
  @NonNull
  public final ItemGreenButtonBinding btnNext;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final FingerDrawView fingerDraw;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount lets the base class keep slots for observed fields. The subclass passes 1 for
   * the included binding.
   */
  protected FragmentActualizationSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnFlat, ItemGreenButtonBinding btnNext,
      MaterialCardView cvContainer, FingerDrawView fingerDraw, LinearLayout llContent,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlat = btnFlat;
    this.btnNext = btnNext;
    this.cvContainer = cvContainer;
    this.fingerDraw = fingerDraw;
    this.llContent = llContent;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentActualizationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActualizationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActualizationSignatureBinding>inflateInternal(inflater, R.layout.fragment_actualization_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActualizationSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActualizationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller places the returned root.
    return ViewDataBinding.<FragmentActualizationSignatureBinding>inflateInternal(inflater, R.layout.fragment_actualization_signature, null, false, component);
  }

  public static FragmentActualizationSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActualizationSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree of this layout. The cast assumes the mapper yields this layout's
    // subclass.
    return (FragmentActualizationSignatureBinding)bind(component, view, R.layout.fragment_actualization_signature);
  }
}
