/*
 * Supplies the concrete binding for item_transfer_outside. The public constructor locates the
 * views and hands them to the abstract parent. It then records the binding on the root view and
 * marks it dirty. Because the binding has no variables or expressions, executeBindings only clears
 * the dirty flag and changes no view.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemTransferOutsideBindingImpl extends ItemTransferOutsideBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; the slot numbers here must match the
   * indexes read in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvSetting, 1);
    sViewsWithIds.put(R.id.switchButton, 2);
    sViewsWithIds.put(R.id.barrier, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

  public ItemTransferOutsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of 5 slots: slot 0 is the root
    // layout, and slots 1 to 4 are the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTransferOutsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, which fits onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so that a later bind
    // on the same view can find it.
    this.boundRootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces whatever value the flag held, including the all-ones start value, with the
        // single bit 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, so both the initial all-ones value and 0x1 return
      // true here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no rebind is needed after a change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id, storing nothing and triggering no rebind.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag to zero; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
