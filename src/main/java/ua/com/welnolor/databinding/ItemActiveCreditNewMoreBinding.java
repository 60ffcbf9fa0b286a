/*
 * Declares the typed handle for the compact credit item layout: a logo image, a progress row and
 * text views for amount, closed label, credit name and next payment, each kept in a final field
 * set once by the protected constructor. The inflate overloads build the views from
 * R.layout.item_active_credit_new_more with ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a root view already inflated from it. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload taking one.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemActiveCreditNewMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvClosedText;

  @NonNull
  public final AppCompatTextView tvCreditName;

  @NonNull
  public final AppCompatTextView tvNextPay;

  /**
   * The views are passed in alphabetical order of field name and stored as given; a subclass must
   * match that order, since several arguments share the AppCompatTextView type and a swap would
   * still compile.
   */
  protected ItemActiveCreditNewMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, LinearLayout llProgress,
      AppCompatTextView tvAmount, AppCompatTextView tvClosedText, AppCompatTextView tvCreditName,
      AppCompatTextView tvNextPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llProgress = llProgress;
    this.tvAmount = tvAmount;
    this.tvClosedText = tvClosedText;
    this.tvCreditName = tvCreditName;
    this.tvNextPay = tvNextPay;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the new view is also
   * added to it.
   */
  @NonNull
  public static ItemActiveCreditNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveCreditNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveCreditNewMoreBinding>inflateInternal(inflater, R.layout.item_active_credit_new_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveCreditNewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no container
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ItemActiveCreditNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveCreditNewMoreBinding>inflateInternal(inflater, R.layout.item_active_credit_new_more, null, false, component);
  }

  public static ItemActiveCreditNewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of R.layout.item_active_credit_new_more, the layout id given
   * to the lookup.
   */
  @Deprecated
  public static ItemActiveCreditNewMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemActiveCreditNewMoreBinding)bind(component, view, R.layout.item_active_credit_new_more);
  }
}
