/*
 * Concrete binding for fragment_order_card_scan: it finds the layout's views by id, hands them to
 * the parent constructor and tracks whether a rebind is pending. The layout binds no expressions,
 * so executeBindings only clears the dirty flag. The constructor ends with invalidateAll, so a new
 * instance always starts with one pending rebind.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentOrderCardScanBindingImpl extends FragmentOrderCardScanBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so ids start
   * at 1.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set so hasPendingBindings is true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.textView96, 2);
    sViewsWithIds.put(R.id.cardsScanContainer, 3);
    sViewsWithIds.put(R.id.preview, 4);
    sViewsWithIds.put(R.id.graphicOverlay, 5);
    sViewsWithIds.put(R.id.ivFlash, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.btnNext, 8);
  }

  public FragmentOrderCardScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids in sViewsWithIds, 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentOrderCardScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, since nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (ua.com.welnolor.utils.camera.GraphicOverlay) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (ua.com.welnolor.utils.camera.CameraSourcePreviewNew) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root's tag is cleared here and then setRootTag stores this binding on root, so bind can
    // later find it from the view.
    this.topLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; any nonzero value reports a pending rebind.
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
    // The layout declares no variables, so nothing is stored and true is returned for any id.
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
      // Clearing the flags is all there is to do; after this hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
