/*
 * Declares the typed handle for the active credit item layout, holding fourteen views: a main
 * container with logo images, credit name, next payment, expected payment and amount texts and a
 * progress row, and a propositional block with its own container, curve line, text container,
 * text, arrow and image. The protected constructor sets each final field once from views passed in
 * by a subclass. The inflate overloads build the views from R.layout.item_active_credit_new
 * through ViewDataBinding.inflateInternal, the bind overloads wrap an existing root of that
 * layout, and the overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ua.com.welnolor.R;

public abstract class ItemActiveCreditNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView curveLine;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * A ShapeableImageView, unlike ivLogo, so it can take a shape from the layout.
   */
  @NonNull
  public final ShapeableImageView ivLogoAuto;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * A child container, not the root; ItemActiveCreditNewBindingImpl keeps the root in its own
   * field.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView propositionArrow;

  @NonNull
  public final ConstraintLayout propositionalContainer;

  @NonNull
  public final ShapeableImageView propositionalImg;

  @NonNull
  public final TextView propositionalText;

  @NonNull
  public final ConstraintLayout propositionalTextContainer;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCreditName;

  @NonNull
  public final AppCompatTextView tvExpPay;

  @NonNull
  public final AppCompatTextView tvNextPay;

  /**
   * The parameters follow the field names in alphabetical order, not the layout order:
   * propositionArrow comes before propositionalContainer because uppercase A sorts before
   * lowercase a. ItemActiveCreditNewBindingImpl must pass its mapped views in exactly this order,
   * since each argument is stored in the field at the same position and a swapped pair of
   * same-typed views would compile but bind the wrong widgets.
   */
  protected ItemActiveCreditNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView curveLine, AppCompatImageView ivLogo, ShapeableImageView ivLogoAuto,
      LinearLayout llProgress, ConstraintLayout mainContainer, ImageView propositionArrow,
      ConstraintLayout propositionalContainer, ShapeableImageView propositionalImg,
      TextView propositionalText, ConstraintLayout propositionalTextContainer,
      AppCompatTextView tvAmount, AppCompatTextView tvCreditName, AppCompatTextView tvExpPay,
      AppCompatTextView tvNextPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curveLine = curveLine;
    this.ivLogo = ivLogo;
    this.ivLogoAuto = ivLogoAuto;
    this.llProgress = llProgress;
    this.mainContainer = mainContainer;
    this.propositionArrow = propositionArrow;
    this.propositionalContainer = propositionalContainer;
    this.propositionalImg = propositionalImg;
    this.propositionalText = propositionalText;
    this.propositionalTextContainer = propositionalTextContainer;
    this.tvAmount = tvAmount;
    this.tvCreditName = tvCreditName;
    this.tvExpPay = tvExpPay;
    this.tvNextPay = tvNextPay;
  }

  /**
   * With attachToRoot false, root supplies layout params only and the new view is returned
   * unattached.
   */
  @NonNull
  public static ItemActiveCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveCreditNewBinding>inflateInternal(inflater, R.layout.item_active_credit_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveCreditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the inflated root has no container layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ItemActiveCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveCreditNewBinding>inflateInternal(inflater, R.layout.item_active_credit_new, null, false, component);
  }

  public static ItemActiveCreditNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of R.layout.item_active_credit_new, the layout id used
   * for the lookup.
   */
  @Deprecated
  public static ItemActiveCreditNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActiveCreditNewBinding)bind(component, view, R.layout.item_active_credit_new);
  }
}
