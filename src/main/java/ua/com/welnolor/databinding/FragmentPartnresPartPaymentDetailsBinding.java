package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentPartnresPartPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTouchHandler;

  @NonNull
  public final AppCompatImageView ivCompanyIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCompanyName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCompanySite;

  @NonNull
  public final BottomViewPartnerDetailsBinding viewBottom;

  protected FragmentPartnresPartPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTouchHandler,
      AppCompatImageView ivCompanyIcon,
      androidx.appcompat.widget.AppCompatTextView tvCompanyName,
      androidx.appcompat.widget.AppCompatTextView tvCompanySite,
      BottomViewPartnerDetailsBinding viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTouchHandler = flTouchHandler;
    this.ivCompanyIcon = ivCompanyIcon;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySite = tvCompanySite;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentPartnresPartPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_partnres_part_payment_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPartnresPartPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnresPartPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_partnres_part_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnresPartPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_partnres_part_payment_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPartnresPartPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnresPartPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_partnres_part_payment_details, null, false, component);
  }

  public static FragmentPartnresPartPaymentDetailsBinding bind(@NonNull View view) {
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
  public static FragmentPartnresPartPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartnresPartPaymentDetailsBinding)bind(component, view, R.layout.fragment_partnres_part_payment_details);
  }
}
