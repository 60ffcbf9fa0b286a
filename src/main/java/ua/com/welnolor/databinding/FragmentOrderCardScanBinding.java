/*
 * Holds typed references to the nine views of fragment_order_card_scan and provides factories that
 * inflate that layout or bind a view already holding it. The views include a
 * CameraSourcePreviewNew preview with a GraphicOverlay over it, back and flash images, a
 * MaterialButton and the ConstraintLayout root. The overloads without a component use
 * DataBindingUtil's default component and forward to the @Deprecated overloads, which pass
 * R.layout.fragment_order_card_scan to ViewDataBinding. FragmentOrderCardScanBindingImpl fills the
 * fields from the views it finds by id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;
import ua.com.welnolor.utils.camera.CameraSourcePreviewNew;
import ua.com.welnolor.utils.camera.GraphicOverlay;

public abstract class FragmentOrderCardScanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CardView cardsScanContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final CameraSourcePreviewNew preview;

  @NonNull
  public final TextView textView96;

  /**
   * Receives the layout's root view: FragmentOrderCardScanBindingImpl passes bindings[0], the
   * root, here.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Only a subclass can construct this, supplying all nine views in this parameter order; each is
   * stored unchanged in a final field.
   */
  protected FragmentOrderCardScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, CardView cardsScanContainer, LinearLayout container,
      GraphicOverlay graphicOverlay, AppCompatImageView ivBack, AppCompatImageView ivFlash,
      CameraSourcePreviewNew preview, TextView textView96, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardsScanContainer = cardsScanContainer;
    this.container = container;
    this.graphicOverlay = graphicOverlay;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.preview = preview;
    this.textView96 = textView96;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentOrderCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOrderCardScanBinding>inflateInternal(inflater, R.layout.fragment_order_card_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCardScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller adds it.
    return ViewDataBinding.<FragmentOrderCardScanBinding>inflateInternal(inflater, R.layout.fragment_order_card_scan, null, false, component);
  }

  public static FragmentOrderCardScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCardScanBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of fragment_order_card_scan; the cast narrows the general binding
    // type.
    return (FragmentOrderCardScanBinding)bind(component, view, R.layout.fragment_order_card_scan);
  }
}
