/*
 * Fills the FragmentFindTaxesNewBinding fields from a six-slot array built by mapBindings. The
 * included bar's root view is turned into its own binding before the parent constructor runs. It
 * then clears tags, stores itself on the root and schedules a first rebind. mDirtyFlags, guarded
 * by synchronized(this), is the state shared by the refresh methods.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentFindTaxesNewBindingImpl extends FragmentFindTaxesNewBinding {

  /**
   * Stays null even though the layout has an include, because the constructor binds slot 2 itself.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 2 to 5 come from ids. Slot 0 is the root FrameLayout and slot 1 has no id entry, so
   * the array needs 6 slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ibanQrBar, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.tvCurrent, 4);
    sViewsWithIds.put(R.id.rvCompany, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentFindTaxesNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentFindTaxesNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 holds the include's root, which IbamQrAppbarBinding.bind wraps. An empty slot passes
    // null instead.
    super(bindingComponent, root, 0
        , (bindings[2] != null) ? ua.com.welnolor.databinding.IbamQrAppbarBinding.bind((View) bindings[2]) : null
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // llContainer fills slot 1 without an id entry, and its tag is cleared along with the root's.
    this.llContainer.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // There is nothing to bind, so a rebind only clears the flags.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
