/*
 * Exposes typed references to the id'd views of the card_from_view layout: two ConstraintLayouts,
 * two ImageViews, and text views for a title, card name, number, number title, description and
 * balance. A subclass supplies the resolved views through the protected constructor. Callers get
 * instances only from the static inflate and bind factories. Those factories default the component
 * through DataBindingUtil and end in ViewDataBinding.inflateInternal or bind with
 * R.layout.card_from_view.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class CardFromViewBinding extends ViewDataBinding {
  /**
   * Both this field and mlCardFrom are typed as ConstraintLayout. Each subclass cast requires the
   * layout to use that class or a subclass of it for these ids.
   */
  @NonNull
  public final ConstraintLayout clCardToExpand;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivChooseCard;

  @NonNull
  public final ConstraintLayout mlCardFrom;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardDescription;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches field order. Swapping two arguments of the same type, such as
   * tvCardName and tvCardNumber, would compile but bind the wrong views.
   */
  protected CardFromViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardToExpand, ImageView ivCardIcon, ImageView ivChooseCard,
      ConstraintLayout mlCardFrom, TextView tvCardBalance, TextView tvCardDescription,
      TextView tvCardName, TextView tvCardNumber, TextView tvCardNumberTitle, TextView tvTitle) {
    // The base class stores the root view and sets up tracking for _localFieldCount observable
    // slots before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardToExpand = clCardToExpand;
    this.ivCardIcon = ivCardIcon;
    this.ivChooseCard = ivChooseCard;
    this.mlCardFrom = mlCardFrom;
    this.tvCardBalance = tvCardBalance;
    this.tvCardDescription = tvCardDescription;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CardFromViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardFromViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_from_view and returns the binding created for its root view.
    return ViewDataBinding.<CardFromViewBinding>inflateInternal(inflater, R.layout.card_from_view, root, attachToRoot, component);
  }

  @NonNull
  public static CardFromViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardFromViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot, so the caller is responsible for adding the returned
    // root to a hierarchy.
    return ViewDataBinding.<CardFromViewBinding>inflateInternal(inflater, R.layout.card_from_view, null, false, component);
  }

  public static CardFromViewBinding bind(@NonNull View view) {
    // Expects view to be the root of card_from_view, and binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFromViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding, and this cast narrows it to
    // CardFromViewBinding.
    return (CardFromViewBinding)bind(component, view, R.layout.card_from_view);
  }
}
