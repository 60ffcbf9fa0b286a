/*
 * Holds typed references to the nine named views of the preview_pdf_or_xls_dialog layout and
 * offers static ways to get such a binding, either by inflating that layout or by attaching to a
 * view already inflated from it. Each overload without a component argument forwards to its twin
 * with DataBindingUtil.getDefaultComponent(). Those twins pass R.layout.preview_pdf_or_xls_dialog
 * to ViewDataBinding.inflateInternal or to the base bind, which return the concrete subclass. The
 * fields are set once in the constructor, so callers reach the views through them instead of
 * calling findViewById.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class PreviewPdfOrXlsDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView cvPdfContainer;

  @NonNull
  public final TextView endStatementsDate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView startStatementsDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a FrameLayout, so this field offers only container methods; it is not a WebView
   * itself.
   */
  @NonNull
  public final FrameLayout webView;

  protected PreviewPdfOrXlsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, MaterialCardView cvPdfContainer, TextView endStatementsDate,
      ImageView ivClose, LinearLayout linear, ConstraintLayout rootContainer,
      TextView startStatementsDate, TextView tvTitle, FrameLayout webView) {
    // _localFieldCount is how many observable fields the base class must track; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvPdfContainer = cvPdfContainer;
    this.endStatementsDate = endStatementsDate;
    this.ivClose = ivClose;
    this.linear = linear;
    this.rootContainer = rootContainer;
    this.startStatementsDate = startStatementsDate;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static PreviewPdfOrXlsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PreviewPdfOrXlsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewPdfOrXlsDialogBinding>inflateInternal(inflater, R.layout.preview_pdf_or_xls_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewPdfOrXlsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PreviewPdfOrXlsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the returned root is unparented, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<PreviewPdfOrXlsDialogBinding>inflateInternal(inflater, R.layout.preview_pdf_or_xls_dialog, null, false, component);
  }

  public static PreviewPdfOrXlsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PreviewPdfOrXlsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated preview_pdf_or_xls_dialog layout for this cast to the
    // dialog binding to hold.
    return (PreviewPdfOrXlsDialogBinding)bind(component, view, R.layout.preview_pdf_or_xls_dialog);
  }
}
