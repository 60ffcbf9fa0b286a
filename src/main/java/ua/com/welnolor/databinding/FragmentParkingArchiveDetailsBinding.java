package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentParkingArchiveDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardPaymentImg;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView operationAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView operationDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView operationDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvParkingAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvParkingId;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  protected FragmentParkingArchiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardPaymentImg,
      AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatTextView operationAmount,
      androidx.appcompat.widget.AppCompatTextView operationDate,
      androidx.appcompat.widget.AppCompatTextView operationDescription,
      androidx.appcompat.widget.AppCompatTextView tvCardNumber,
      androidx.appcompat.widget.AppCompatTextView tvParkingAddress,
      androidx.appcompat.widget.AppCompatTextView tvParkingId,
      androidx.appcompat.widget.AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPaymentImg = cardPaymentImg;
    this.ivBack = ivBack;
    this.operationAmount = operationAmount;
    this.operationDate = operationDate;
    this.operationDescription = operationDescription;
    this.tvCardNumber = tvCardNumber;
    this.tvParkingAddress = tvParkingAddress;
    this.tvParkingId = tvParkingId;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentParkingArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_parking_archive_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentParkingArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingArchiveDetailsBinding>inflateInternal(inflater, R.layout.fragment_parking_archive_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkingArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_parking_archive_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentParkingArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingArchiveDetailsBinding>inflateInternal(inflater, R.layout.fragment_parking_archive_details, null, false, component);
  }

  public static FragmentParkingArchiveDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentParkingArchiveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParkingArchiveDetailsBinding)bind(component, view, R.layout.fragment_parking_archive_details);
  }
}
