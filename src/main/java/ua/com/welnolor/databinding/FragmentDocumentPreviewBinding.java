package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import ua.com.welnolor.R;

public abstract class FragmentDocumentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView vpDocuments;

  protected FragmentDocumentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.barteksc.pdfviewer.PDFView vpDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpDocuments = vpDocuments;
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_document_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentPreviewBinding>inflateInternal(inflater, R.layout.fragment_document_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_document_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentPreviewBinding>inflateInternal(inflater, R.layout.fragment_document_preview, null, false, component);
  }

  public static FragmentDocumentPreviewBinding bind(@NonNull View view) {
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
  public static FragmentDocumentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocumentPreviewBinding)bind(component, view, R.layout.fragment_document_preview);
  }
}
