package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class BottomSheetCardStatementPreviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnNext;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvSendEmail;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvShare;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final RecyclerView wvPdf;

  @NonNull
  public final android.widget.LinearLayout bntContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startStatementsDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView endStatementsDate;

  protected BottomSheetCardStatementPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnNext,
      com.google.android.material.card.MaterialCardView cvSendEmail,
      com.google.android.material.card.MaterialCardView cvShare,
      AppCompatImageView ivClose,
      LinearLayout linear,
      com.github.barteksc.pdfviewer.PDFView pdfView,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      RecyclerView wvPdf,
      android.widget.LinearLayout bntContainer,
      androidx.appcompat.widget.AppCompatTextView startStatementsDate,
      androidx.appcompat.widget.AppCompatTextView endStatementsDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvSendEmail = cvSendEmail;
    this.cvShare = cvShare;
    this.ivClose = ivClose;
    this.linear = linear;
    this.pdfView = pdfView;
    this.tvTitle = tvTitle;
    this.wvPdf = wvPdf;
    this.bntContainer = bntContainer;
    this.startStatementsDate = startStatementsDate;
    this.endStatementsDate = endStatementsDate;
  }

  @NonNull
  public static BottomSheetCardStatementPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_card_statement_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetCardStatementPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCardStatementPreviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_statement_preview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCardStatementPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_card_statement_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetCardStatementPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCardStatementPreviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_statement_preview, null, false, component);
  }

  public static BottomSheetCardStatementPreviewBinding bind(@NonNull View view) {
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
  public static BottomSheetCardStatementPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCardStatementPreviewBinding)bind(component, view, R.layout.bottom_sheet_card_statement_preview);
  }
}
