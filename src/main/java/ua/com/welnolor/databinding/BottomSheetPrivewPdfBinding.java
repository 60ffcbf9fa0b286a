package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class BottomSheetPrivewPdfBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPdfTitle;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView wvPdf;

  protected BottomSheetPrivewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvNext,
      androidx.appcompat.widget.AppCompatTextView tvPdfTitle,
      com.github.barteksc.pdfviewer.PDFView wvPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.tvPdfTitle = tvPdfTitle;
    this.wvPdf = wvPdf;
  }

  @NonNull
  public static BottomSheetPrivewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_privew_pdf, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetPrivewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPrivewPdfBinding>inflateInternal(inflater, R.layout.bottom_sheet_privew_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPrivewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_privew_pdf, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetPrivewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPrivewPdfBinding>inflateInternal(inflater, R.layout.bottom_sheet_privew_pdf, null, false, component);
  }

  public static BottomSheetPrivewPdfBinding bind(@NonNull View view) {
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
  public static BottomSheetPrivewPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetPrivewPdfBinding)bind(component, view, R.layout.bottom_sheet_privew_pdf);
  }
}
