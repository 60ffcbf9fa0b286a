/*
 * Exposes the views of the safe_item layout as typed, non-null fields, filled once by the concrete
 * subclass through the protected constructor. Callers obtain it through ViewDataBinding, either by
 * inflating safe_item with an inflate overload or by wrapping an existing view with bind. The
 * overloads without a component add DataBindingUtil's default component and delegate to the
 * deprecated forms, which name the layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ua.com.welnolor.R;

public abstract class SafeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCardToExpand;

  /**
   * Text typed into this field is read from this TextInputEditText, while tilSum is a separate
   * TextInputLayout field.
   */
  @NonNull
  public final TextInputEditText edBarcode;

  @NonNull
  public final ConstraintLayout inputBarcodeGroup;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  /**
   * Declared as SwitchCompat, so its state is read through the CompoundButton API despite the
   * field's name.
   */
  @NonNull
  public final SwitchCompat ivChooseCard;

  /**
   * Typed as TextInputLayout, so error and hint display on it use the TextInputLayout API.
   */
  @NonNull
  public final TextInputLayout tilSum;

  @NonNull
  public final AppCompatTextView tvCardBalance;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  /**
   * tvError, tvSubtitle and tvTitle are MaterialTextView, while the card text fields are
   * AppCompatTextView.
   */
  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * vDisableCard and vDisableInput are typed as plain View, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View vDisableCard;

  @NonNull
  public final View vDisableInput;

  /**
   * Parameters are sorted by name and filled positionally by the subclass. Several share a type,
   * so an out-of-order argument compiles but binds the wrong view. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected SafeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardToExpand, TextInputEditText edBarcode,
      ConstraintLayout inputBarcodeGroup, AppCompatImageView ivCardIcon, SwitchCompat ivChooseCard,
      TextInputLayout tilSum, AppCompatTextView tvCardBalance, AppCompatTextView tvCardName,
      AppCompatTextView tvCardNumber, MaterialTextView tvError, MaterialTextView tvSubtitle,
      MaterialTextView tvTitle, View vDisableCard, View vDisableInput) {
    // The superclass constructor must run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardToExpand = clCardToExpand;
    this.edBarcode = edBarcode;
    this.inputBarcodeGroup = inputBarcodeGroup;
    this.ivCardIcon = ivCardIcon;
    this.ivChooseCard = ivChooseCard;
    this.tilSum = tilSum;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvError = tvError;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vDisableCard = vDisableCard;
    this.vDisableInput = vDisableInput;
  }

  /**
   * Pass attachToRoot false when a container such as a RecyclerView adds the view itself.
   */
  @NonNull
  public static SafeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.safe_item, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SafeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's generic return gives the library's binding for safe_item, typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.safe_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved, and the returned view is
   * unattached.
   */
  @NonNull
  public static SafeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.safe_item, null, false, component)
   */
  @Deprecated
  @NonNull
  public static SafeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, matching the one-argument form.
    return ViewDataBinding.inflateInternal(inflater, R.layout.safe_item, null, false, component);
  }

  /**
   * The view must come from safe_item, since the binding is looked up by that layout id.
   */
  public static SafeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SafeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast relies on the library returning the binding registered for safe_item.
    return (SafeItemBinding)bind(component, view, R.layout.safe_item);
  }
}
