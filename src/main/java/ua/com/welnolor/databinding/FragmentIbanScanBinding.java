/*
 * Declares the typed view fields of the IBAN scan layout and the static inflate and bind entry
 * points for that layout. The views include a camera preview with its graphic overlay, two image
 * views, two buttons and two text views. Every entry point passes this layout's resource id to the
 * data-binding library, which creates the concrete subclass. That subclass finds the views and
 * hands them to the protected constructor, which stores them.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;
import ua.com.welnolor.utils.camera.CameraSourcePreviewNew;
import ua.com.welnolor.utils.camera.GraphicOverlay;

public abstract class FragmentIbanScanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat cardsContainer;

  @NonNull
  public final CardView cardsScanContainer;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final MaterialButton ibanScan;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final CameraSourcePreviewNew preview;

  @NonNull
  public final MaterialButton qrCodelScan;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvIban;

  @NonNull
  public final TextView tvTitle;

  protected FragmentIbanScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat cardsContainer, CardView cardsScanContainer, GraphicOverlay graphicOverlay,
      Guideline guideLine1, MaterialButton ibanScan, AppCompatImageView ivBack,
      AppCompatImageView ivFlash, CameraSourcePreviewNew preview, MaterialButton qrCodelScan,
      FrameLayout topLayout, TextView tvIban, TextView tvTitle) {
    // The subclass passes 0 here, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsContainer = cardsContainer;
    this.cardsScanContainer = cardsScanContainer;
    this.graphicOverlay = graphicOverlay;
    this.guideLine1 = guideLine1;
    this.ibanScan = ibanScan;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.preview = preview;
    this.qrCodelScan = qrCodelScan;
    this.topLayout = topLayout;
    this.tvIban = tvIban;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentIbanScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIbanScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the root is returned
    // unattached.
    return ViewDataBinding.<FragmentIbanScanBinding>inflateInternal(inflater, R.layout.fragment_iban_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIbanScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIbanScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the root view is created standalone and left unattached.
    return ViewDataBinding.<FragmentIbanScanBinding>inflateInternal(inflater, R.layout.fragment_iban_scan, null, false, component);
  }

  public static FragmentIbanScanBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIbanScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the library chooses the binding class by the
    // layout id given here.
    return (FragmentIbanScanBinding)bind(component, view, R.layout.fragment_iban_scan);
  }
}
