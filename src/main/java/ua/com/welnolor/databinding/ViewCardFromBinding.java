/*
 * Holds twelve final view references for the view_card_from layout, assigned once in the protected
 * constructor from views a subclass resolves. The static inflate overloads create the layout, and
 * the bind overloads attach to a view already inflated from it. Each non-deprecated overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the overload taking an explicit
 * component. That overload casts the result of the ViewDataBinding helper to this type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ViewCardFromBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCardToExpand;

  @NonNull
  public final FrameLayout flTitleContainer;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final AppCompatImageView ivCardIconHeader;

  @NonNull
  public final AppCompatImageView ivChooseCard;

  /**
   * In the implementation below this is slot 0 of the bindings array, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout mlCardFrom;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardBalanceHeader;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNameHeader;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match what the subclass passes positionally. Several parameters share a
   * type, so swapping two of them, such as tvCardName and tvCardNumber, would compile but bind the
   * wrong view.
   */
  protected ViewCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardToExpand, FrameLayout flTitleContainer, AppCompatImageView ivCardIcon,
      AppCompatImageView ivCardIconHeader, AppCompatImageView ivChooseCard,
      ConstraintLayout mlCardFrom, TextView tvCardBalance, TextView tvCardBalanceHeader,
      AppCompatTextView tvCardName, AppCompatTextView tvCardNameHeader,
      AppCompatTextView tvCardNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardToExpand = clCardToExpand;
    this.flTitleContainer = flTitleContainer;
    this.ivCardIcon = ivCardIcon;
    this.ivCardIconHeader = ivCardIconHeader;
    this.ivChooseCard = ivChooseCard;
    this.mlCardFrom = mlCardFrom;
    this.tvCardBalance = tvCardBalance;
    this.tvCardBalanceHeader = tvCardBalanceHeader;
    this.tvCardName = tvCardName;
    this.tvCardNameHeader = tvCardNameHeader;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it stays detached
    // while root still supplies layout parameters.
    return (ViewCardFromBinding)ViewDataBinding.<ViewCardFromBinding>inflateInternal(inflater, R.layout.view_card_from, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return (ViewCardFromBinding)ViewDataBinding.<ViewCardFromBinding>inflateInternal(inflater, R.layout.view_card_from, null, false, component);
  }

  public static ViewCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardFromBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_card_from; the cast narrows the generic ViewDataBinding
    // result to this type.
    return (ViewCardFromBinding)bind(component, view, R.layout.view_card_from);
  }
}
