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
import ua.com.welnolor.R;

public abstract class ContractBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnNext;

  @NonNull
  public final android.widget.FrameLayout flFirst;

  @NonNull
  public final android.widget.FrameLayout flSecond;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llOrderContract;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSecond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected ContractBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnNext,
      android.widget.FrameLayout flFirst,
      android.widget.FrameLayout flSecond,
      AppCompatImageView ivClose,
      LinearLayout llOrderContract,
      com.github.barteksc.pdfviewer.PDFView pdfView,
      androidx.appcompat.widget.AppCompatTextView tvSecond,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.flFirst = flFirst;
    this.flSecond = flSecond;
    this.ivClose = ivClose;
    this.llOrderContract = llOrderContract;
    this.pdfView = pdfView;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ContractBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.contract_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContractBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContractBottomSheetBinding>inflateInternal(inflater, R.layout.contract_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ContractBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.contract_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContractBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContractBottomSheetBinding>inflateInternal(inflater, R.layout.contract_bottom_sheet, null, false, component);
  }

  public static ContractBottomSheetBinding bind(@NonNull View view) {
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
  public static ContractBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContractBottomSheetBinding)bind(component, view, R.layout.contract_bottom_sheet);
  }
}
