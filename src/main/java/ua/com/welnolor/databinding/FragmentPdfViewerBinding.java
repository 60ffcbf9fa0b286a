/*
 * Exposes four views of the fragment_pdf_viewer layout: a LinearLayout named bsPreview, a title, a
 * next button and a PDFView from the barteksc pdfviewer library. It sits on AndroidX
 * ViewDataBinding, and callers obtain it through inflate or bind, where the plain overloads add
 * DataBindingUtil's default component before delegating. FragmentPdfViewerBindingImpl supplies the
 * views from its mapped array, and here they are kept in final public fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import ua.com.welnolor.R;

public abstract class FragmentPdfViewerBinding extends ViewDataBinding  {
  /**
   * FragmentPdfViewerBindingImpl passes slots 0, 3, 1 and 2 in this order, so bsPreview receives
   * the layout's root view.
   */
  protected FragmentPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
                  , LinearLayout bsPreview, AppCompatTextView tvNext, AppCompatTextView tvPdfTitle
                  , PDFView wvPdf) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bsPreview = bsPreview;
      this.tvNext = tvNext;
      this.tvPdfTitle = tvPdfTitle;
      this.wvPdf = wvPdf;
  }
  public final LinearLayout bsPreview;
  public final AppCompatTextView tvNext;
  public final AppCompatTextView tvPdfTitle;
  public final PDFView wvPdf;
      @NonNull
      public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
      @Deprecated
      public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // Inflates R.layout.fragment_pdf_viewer through the library and returns the binding cast
          // to this type; with attachToRoot false a parent only lends layout parameters.
          return ViewDataBinding.<FragmentPdfViewerBinding>inflateInternal(inflater, R.layout.fragment_pdf_viewer, root, attachToRoot, component);    }

      @NonNull
      public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
      @Deprecated
      public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
          // No parent is used here, so the returned root is detached and the caller must attach
          // it.
          return ViewDataBinding.<FragmentPdfViewerBinding>inflateInternal(inflater, R.layout.fragment_pdf_viewer, null, false, component);
      }

      @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
      @Deprecated
      public static FragmentPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
          // Looks up the binding for this layout id on an existing view; the cast requires the
          // library to return this class or a subclass.
          return (FragmentPdfViewerBinding)bind(component, view, R.layout.fragment_pdf_viewer);
      }
}
