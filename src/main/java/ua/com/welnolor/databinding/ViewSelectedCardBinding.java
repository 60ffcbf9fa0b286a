/*
 * Exposes the seven views of the view_selected_card layout as typed fields of a data binding,
 * including the MaterialCardView cvEmptyState and the root ConstraintLayout clContainer. The
 * static inflate and bind overloads come in pairs: each short form adds DataBindingUtil's default
 * component and calls the deprecated form, which passes R.layout.view_selected_card to
 * ViewDataBinding. ViewSelectedCardBindingImpl extends this class and supplies every view from its
 * mapped binding slots.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ViewSelectedCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardAmount;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView cardNumber;

  /**
   * In ViewSelectedCardBindingImpl this field receives slot 0 of the bindings array, which holds
   * the root view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialCardView cvEmptyState;

  @NonNull
  public final AppCompatImageView ivChooseCard;

  /**
   * Parameters follow field-name order, not layout order. ViewSelectedCardBindingImpl depends on
   * this order, for example passing slot 4 as cardAmount and slot 1 as cardImage, so reordering
   * the parameters would put views into the wrong fields.
   */
  protected ViewSelectedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardAmount, AppCompatImageView cardImage, AppCompatTextView cardName,
      AppCompatTextView cardNumber, ConstraintLayout clContainer, MaterialCardView cvEmptyState,
      AppCompatImageView ivChooseCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAmount = cardAmount;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.clContainer = clContainer;
    this.cvEmptyState = cvEmptyState;
    this.ivChooseCard = ivChooseCard;
  }

  @NonNull
  public static ViewSelectedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal together with the layout id.
    return ViewDataBinding.<ViewSelectedCardBinding>inflateInternal(inflater, R.layout.view_selected_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewSelectedCardBinding>inflateInternal(inflater, R.layout.view_selected_card, null, false, component);
  }

  public static ViewSelectedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, so view must be the root of a view_selected_card layout.
    return (ViewSelectedCardBinding)bind(component, view, R.layout.view_selected_card);
  }
}
