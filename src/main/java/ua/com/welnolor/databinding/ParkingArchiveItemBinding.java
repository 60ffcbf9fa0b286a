/*
 * Exposes the views of the parking_archive_item layout through Android data binding: eight text
 * views, two images and a frame layout. Every static inflate and bind method routes into
 * ViewDataBinding, using inflateInternal for a new view and bind for an existing one. Each passes
 * the parking_archive_item layout ID, and the overloads without a component pass DataBindingUtil's
 * default component. The constructor is protected, so instances come from a concrete subclass such
 * as ParkingArchiveItemBindingImpl. That subclass finds the views and passes them in this
 * constructor's parameter order.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ParkingArchiveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeNewTv;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final FrameLayout strokeLay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTxt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTxt;

  @NonNull
  public final TextView tvParkingAddress;

  @NonNull
  public final TextView tvParkingId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTxt;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The views arrive
   * already looked up, in exactly this order.
   */
  protected ParkingArchiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeNewTv, ImageView imageView31, ImageView imageView32, FrameLayout strokeLay,
      TextView tvAmount, TextView tvAmountTxt, TextView tvDate, TextView tvDateTxt,
      TextView tvParkingAddress, TextView tvParkingId, TextView tvTime, TextView tvTimeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNewTv = badgeNewTv;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.strokeLay = strokeLay;
    this.tvAmount = tvAmount;
    this.tvAmountTxt = tvAmountTxt;
    this.tvDate = tvDate;
    this.tvDateTxt = tvDateTxt;
    this.tvParkingAddress = tvParkingAddress;
    this.tvParkingId = tvParkingId;
    this.tvTime = tvTime;
    this.tvTimeTxt = tvTimeTxt;
  }

  @NonNull
  public static ParkingArchiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingArchiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // shapes the view's layout parameters.
    return ViewDataBinding.<ParkingArchiveItemBinding>inflateInternal(inflater, R.layout.parking_archive_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParkingArchiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingArchiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned view to a
    // hierarchy itself.
    return ViewDataBinding.<ParkingArchiveItemBinding>inflateInternal(inflater, R.layout.parking_archive_item, null, false, component);
  }

  public static ParkingArchiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkingArchiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which holds only when view was
    // inflated from parking_archive_item.
    return (ParkingArchiveItemBinding)bind(component, view, R.layout.parking_archive_item);
  }
}
