package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import ua.com.welnolor.views.CountdownTimeIndicator;
import ua.com.welnolor.R;

public abstract class FragmentCardScanPToPBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardTypeSelection;

  @NonNull
  public final MaterialCardView cardsScanContainer;

  @NonNull
  public final View horizontalScan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFlash;

  @NonNull
  public final ua.com.welnolor.utils.camera.CameraSourcePreviewNew preview;

  @NonNull
  public final View verticalScan;

  protected FragmentCardScanPToPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardTypeSelection,
      MaterialCardView cardsScanContainer,
      View horizontalScan,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivFlash,
      ua.com.welnolor.utils.camera.CameraSourcePreviewNew preview,
      View verticalScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTypeSelection = cardTypeSelection;
    this.cardsScanContainer = cardsScanContainer;
    this.horizontalScan = horizontalScan;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.preview = preview;
    this.verticalScan = verticalScan;
  }

  @NonNull
  public static FragmentCardScanPToPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_scan_p_to_p, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardScanPToPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardScanPToPBinding>inflateInternal(inflater, R.layout.fragment_card_scan_p_to_p, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardScanPToPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_scan_p_to_p, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardScanPToPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardScanPToPBinding>inflateInternal(inflater, R.layout.fragment_card_scan_p_to_p, null, false, component);
  }

  public static FragmentCardScanPToPBinding bind(@NonNull View view) {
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
  public static FragmentCardScanPToPBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardScanPToPBinding)bind(component, view, R.layout.fragment_card_scan_p_to_p);
  }
}
