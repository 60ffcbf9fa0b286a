package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.views.CountdownTimeIndicator;
import ua.com.welnolor.R;

public abstract class FragmentCardScanAtbBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ua.com.welnolor.utils.camera.GraphicOverlay<ua.com.welnolor.utils.camera.activity.OcrGraphic> graphicOverlay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFlash;

  @NonNull
  public final ua.com.welnolor.utils.camera.CameraSourcePreviewNew preview;

  protected FragmentCardScanAtbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext,
      ua.com.welnolor.utils.camera.GraphicOverlay<ua.com.welnolor.utils.camera.activity.OcrGraphic> graphicOverlay,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivFlash,
      ua.com.welnolor.utils.camera.CameraSourcePreviewNew preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.graphicOverlay = graphicOverlay;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.preview = preview;
  }

  @NonNull
  public static FragmentCardScanAtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_scan_atb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardScanAtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardScanAtbBinding>inflateInternal(inflater, R.layout.fragment_card_scan_atb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardScanAtbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_scan_atb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardScanAtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardScanAtbBinding>inflateInternal(inflater, R.layout.fragment_card_scan_atb, null, false, component);
  }

  public static FragmentCardScanAtbBinding bind(@NonNull View view) {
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
  public static FragmentCardScanAtbBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardScanAtbBinding)bind(component, view, R.layout.fragment_card_scan_atb);
  }
}
