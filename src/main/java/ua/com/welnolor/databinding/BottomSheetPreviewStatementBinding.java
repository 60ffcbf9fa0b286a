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

public abstract class BottomSheetPreviewStatementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEndDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPdfTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStartDate;

  @NonNull
  public final View viewLine;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView wvPdf;

  protected BottomSheetPreviewStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatTextView tvEndDate,
      androidx.appcompat.widget.AppCompatTextView tvNext,
      androidx.appcompat.widget.AppCompatTextView tvPdfTitle,
      androidx.appcompat.widget.AppCompatTextView tvStartDate,
      View viewLine,
      com.github.barteksc.pdfviewer.PDFView wvPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvEndDate = tvEndDate;
    this.tvNext = tvNext;
    this.tvPdfTitle = tvPdfTitle;
    this.tvStartDate = tvStartDate;
    this.viewLine = viewLine;
    this.wvPdf = wvPdf;
  }

  @NonNull
  public static BottomSheetPreviewStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_preview_statement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetPreviewStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPreviewStatementBinding>inflateInternal(inflater, R.layout.bottom_sheet_preview_statement, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPreviewStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_preview_statement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetPreviewStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPreviewStatementBinding>inflateInternal(inflater, R.layout.bottom_sheet_preview_statement, null, false, component);
  }

  public static BottomSheetPreviewStatementBinding bind(@NonNull View view) {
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
  public static BottomSheetPreviewStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetPreviewStatementBinding)bind(component, view, R.layout.bottom_sheet_preview_statement);
  }
}
