/*
 * Holds typed references to the views of the layout_credit_term layout, so callers reach them
 * without their own id lookups. The inflate overloads build the view tree and pass its root to
 * bind, which looks up fifteen required children by id in a fixed order and stores them, with the
 * LinearLayout root, in a new instance. If any child is absent, the lookup stops at the first gap
 * and fails with a NullPointerException naming that id. As a result, every instance has all of its
 * fields set. Beyond these final view references there is no state, and no call order matters
 * after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class LayoutCreditTermBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnMorePays;

  @NonNull
  public final ImageView gradient1;

  @NonNull
  public final ImageView gradient2;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView monthlyPayment;

  /**
   * Only exposed here. This class sets no adapter or layout manager on the RecyclerView, so the
   * caller must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView monthsRecyclerView;

  @NonNull
  public final TextView morePayment;

  @NonNull
  public final ConstraintLayout scrollLay;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCountPayments;

  @NonNull
  public final TextView tvCountPaymentsHeader;

  @NonNull
  public final TextView tvCountPaymentsHeader2;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSubInfo;

  private LayoutCreditTermBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnMorePays, @NonNull ImageView gradient1,
      @NonNull ImageView gradient2, @NonNull ImageView imageView21, @NonNull ImageView ivSelector,
      @NonNull TextView monthlyPayment, @NonNull RecyclerView monthsRecyclerView,
      @NonNull TextView morePayment, @NonNull ConstraintLayout scrollLay,
      @NonNull TextView textView3, @NonNull TextView tvCountPayments,
      @NonNull TextView tvCountPaymentsHeader, @NonNull TextView tvCountPaymentsHeader2,
      @NonNull TextView tvInfo, @NonNull TextView tvSubInfo) {
    this.rootView = rootView;
    this.btnMorePays = btnMorePays;
    this.gradient1 = gradient1;
    this.gradient2 = gradient2;
    this.imageView21 = imageView21;
    this.ivSelector = ivSelector;
    this.monthlyPayment = monthlyPayment;
    this.monthsRecyclerView = monthsRecyclerView;
    this.morePayment = morePayment;
    this.scrollLay = scrollLay;
    this.textView3 = textView3;
    this.tvCountPayments = tvCountPayments;
    this.tvCountPaymentsHeader = tvCountPaymentsHeader;
    this.tvCountPaymentsHeader2 = tvCountPaymentsHeader2;
    this.tvInfo = tvInfo;
    this.tvSubInfo = tvSubInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditTermBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand when asked. Inflating with
    // attach true would return the parent instead of the layout's own root, and bind would then
    // search the wrong tree. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_credit_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditTermBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides the message. If both gradient2 and tvInfo are absent,
    // gradient2 is checked first, so id still holds R.id.gradient2 when the block is left and only
    // gradient2 is reported.
    missingId: {
      id = R.id.btnMorePays;
      AppCompatTextView btnMorePays = ViewBindings.findChildViewById(rootView, id);
      if (btnMorePays == null) {
        break missingId;
      }

      id = R.id.gradient1;
      ImageView gradient1 = ViewBindings.findChildViewById(rootView, id);
      if (gradient1 == null) {
        break missingId;
      }

      id = R.id.gradient2;
      ImageView gradient2 = ViewBindings.findChildViewById(rootView, id);
      if (gradient2 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.monthly_payment;
      TextView monthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayment == null) {
        break missingId;
      }

      id = R.id.months_recycler_view;
      RecyclerView monthsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthsRecyclerView == null) {
        break missingId;
      }

      id = R.id.morePayment;
      TextView morePayment = ViewBindings.findChildViewById(rootView, id);
      if (morePayment == null) {
        break missingId;
      }

      id = R.id.scrollLay;
      ConstraintLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvCountPayments;
      TextView tvCountPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPayments == null) {
        break missingId;
      }

      id = R.id.tvCountPaymentsHeader;
      TextView tvCountPaymentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPaymentsHeader == null) {
        break missingId;
      }

      id = R.id.tvCountPaymentsHeader2;
      TextView tvCountPaymentsHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPaymentsHeader2 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSubInfo;
      TextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubInfo == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. If the root is not a LinearLayout, the
      // cast throws ClassCastException here rather than the missing-view error below.
      return new LayoutCreditTermBinding((LinearLayout) rootView, btnMorePays, gradient1, gradient2,
          imageView21, ivSelector, monthlyPayment, monthsRecyclerView, morePayment, scrollLay,
          textView3, tvCountPayments, tvCountPaymentsHeader, tvCountPaymentsHeader2, tvInfo,
          tvSubInfo);
    }
    // Turns the numeric id into its "package:type/entry" name for the message, for example
    // "ua.com.welnolor:id/tvInfo".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
