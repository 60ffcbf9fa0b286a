/*
 * Fills the FragmentFindCompanyNewBinding fields from an eleven-slot array built by mapBindings,
 * then tags the root and schedules a first rebind. Unlike the sibling bindings, it keeps no
 * separate root field, because the root itself is the public clContainer. The refresh methods
 * share mDirtyFlags under synchronized(this) and have no expressions to evaluate.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentFindCompanyNewBindingImpl extends FragmentFindCompanyNewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id maps to slot 0, which holds the root, so the ten ids fill slots 1 to 10 and mapBindings
   * is asked for 11.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.llNotFound, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
    sViewsWithIds.put(R.id.rvCompany, 4);
    sViewsWithIds.put(R.id.nextLay, 5);
    sViewsWithIds.put(R.id.nextBtn, 6);
    sViewsWithIds.put(R.id.appBarLayout, 7);
    sViewsWithIds.put(R.id.toolbarView, 8);
    sViewsWithIds.put(R.id.etSearch, 9);
    sViewsWithIds.put(R.id.tvHint, 10);
  }

  public FragmentFindCompanyNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentFindCompanyNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root CoordinatorLayout, becomes clContainer. Every other slot is cast in the
    // parent's alphabetical order.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (ua.com.welnolor.views.LargeToolbar) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit is set before requestRebind, so hasPendingBindings reports true
        // until the rebind runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-ones start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply, so a rebind only resets the flags to zero.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
