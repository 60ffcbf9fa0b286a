/*
 * Fills the FragmentFindCompanyIbanBinding fields and keeps the refresh cycle for a layout with
 * nothing to evaluate. The public constructor has mapBindings collect the views into a nine-slot
 * array. The private constructor casts the slots into the parent fields, tags the root and marks
 * everything dirty. mDirtyFlags, guarded by synchronized(this), is the only state shared by the
 * invalidate, pending and execute methods.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentFindCompanyIbanBindingImpl extends FragmentFindCompanyIbanBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to a slot number. Slot 0 holds the root ConstraintLayout, so the eight ids fill
   * slots 1 to 8 and mapBindings is asked for 9.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.inputLay, 2);
    sViewsWithIds.put(R.id.ivScannerIban, 3);
    sViewsWithIds.put(R.id.tilLocality, 4);
    sViewsWithIds.put(R.id.etIBAN, 5);
    sViewsWithIds.put(R.id.tvError, 6);
    sViewsWithIds.put(R.id.flNextContainer, 7);
    sViewsWithIds.put(R.id.btnNext, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentFindCompanyIbanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentFindCompanyIbanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical order, while slots follow the table. For example,
    // btnNext comes first here but reads bindings[8].
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[8]
        , (ua.com.welnolor.views.MaskEditText) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set before requestRebind, so hasPendingBindings already reports true while
        // the rebind waits.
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
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so a rebind only clears the flags.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and keeps no value.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
