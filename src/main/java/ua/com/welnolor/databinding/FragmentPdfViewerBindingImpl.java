/*
 * Builds the concrete binding for fragment_pdf_viewer. mapBindings fills a four-slot array using a
 * static table of id-to-slot numbers, and the root LinearLayout in slot 0 becomes the bsPreview
 * field. No variables or observed fields exist, so the dirty flag, guarded by synchronized(this),
 * is the only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentPdfViewerBindingImpl extends FragmentPdfViewerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts.
    sIncludes = null;
    // Slot numbers for the three child ids; slot 0 is the root, which needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPdfTitle, 1);
    sViewsWithIds.put(R.id.wvPdf, 2);
    sViewsWithIds.put(R.id.tvNext, 3);
  }

  /**
   * Size 4 covers the root slot plus the three mapped ids, the highest being slot 3 for tvNext.
   */
  public FragmentPdfViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0, the root, is cast to LinearLayout and passed as bsPreview; the other slots follow the
   * superclass parameter order.
   */
  private FragmentPdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
    );
    // bsPreview is the root view here, so its plain tag is cleared before setRootTag records this
    // binding on the same view.
    this.bsPreview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
