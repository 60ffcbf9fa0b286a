/*
 * Exposes the twenty-one views of fragment_urgent_transfers_payout_data as non-null final fields.
 * There are twelve TextViews, four image views, and five ConstraintLayout, FrameLayout and
 * LinearLayout containers. The inflate overloads build the layout, while bind wraps one already
 * inflated. Each path goes through ViewDataBinding, which creates the binding and hands the
 * located views to the protected constructor. Snake-case layout ids appear here in camel case, so
 * transfer_number becomes transferNumber.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentUrgentTransfersPayoutDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonNext1;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView countrySend;

  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView icMore2;

  @NonNull
  public final ImageView imageView52;

  /**
   * This is the only image field typed as AppCompatImageView; icMore, icMore2 and imageView52 are
   * plain ImageView, so AppCompat-specific calls on those need a cast.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout lastDataInput;

  @NonNull
  public final LinearLayout linearLay;

  @NonNull
  public final TextView moreCancel;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView titleSystem1;

  @NonNull
  public final TextView transferNumber;

  @NonNull
  public final TextView transferSum;

  /**
   * The parameters follow alphabetical field order, and twelve of them are TextView. A caller that
   * passes views out of order still compiles but attaches text to the wrong field.
   */
  protected FragmentUrgentTransfersPayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonNext1, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout8, TextView countrySend, FrameLayout frameLayout10,
      ImageView icMore, ImageView icMore2, ImageView imageView52, AppCompatImageView ivBack,
      ConstraintLayout lastDataInput, LinearLayout linearLay, TextView moreCancel,
      TextView senderName, TextView textView116, TextView textView118, TextView textView119,
      TextView textView124, TextView textView140, TextView titleSystem1, TextView transferNumber,
      TextView transferSum) {
    // The component and the local field count go to ViewDataBinding unchanged; only the views are
    // kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext1 = buttonNext1;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout8 = constraintLayout8;
    this.countrySend = countrySend;
    this.frameLayout10 = frameLayout10;
    this.icMore = icMore;
    this.icMore2 = icMore2;
    this.imageView52 = imageView52;
    this.ivBack = ivBack;
    this.lastDataInput = lastDataInput;
    this.linearLay = linearLay;
    this.moreCancel = moreCancel;
    this.senderName = senderName;
    this.textView116 = textView116;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView124 = textView124;
    this.textView140 = textView140;
    this.titleSystem1 = titleSystem1;
    this.transferNumber = transferNumber;
    this.transferSum = transferSum;
  }

  /**
   * Uses the default component with no parent and no attaching, so the root's layout params are
   * not built against any container.
   */
  @NonNull
  public static FragmentUrgentTransfersPayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUrgentTransfersPayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_urgent_transfers_payout_data with the given
    // component and returns the binding created for it.
    return ViewDataBinding.<FragmentUrgentTransfersPayoutDataBinding>inflateInternal(inflater, R.layout.fragment_urgent_transfers_payout_data, null, false, component);
  }

  /**
   * Supplying the container lets the inflater give the root matching layout params; attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static FragmentUrgentTransfersPayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUrgentTransfersPayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUrgentTransfersPayoutDataBinding>inflateInternal(inflater, R.layout.fragment_urgent_transfers_payout_data, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from fragment_urgent_transfers_payout_data, using the default
   * component.
   */
  public static FragmentUrgentTransfersPayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUrgentTransfersPayoutDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUrgentTransfersPayoutDataBinding)bind(component, view, R.layout.fragment_urgent_transfers_payout_data);
  }
}
