/*
 * Builds the partners holder by scanning the hierarchy once into a nine-slot array and handing the
 * slots to the parent constructor in its parameter order. No variables or observed fields exist,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag word,
 * each under this object's monitor.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentSmartCashbackPartnersBindingImpl extends FragmentSmartCashbackPartnersBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each view id gets a fixed slot from 1 to 8; slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvRequest, 1);
    sViewsWithIds.put(R.id.categoriesControls, 2);
    sViewsWithIds.put(R.id.filters, 3);
    sViewsWithIds.put(R.id.llCategoryContainer, 4);
    sViewsWithIds.put(R.id.tvAllCategories, 5);
    sViewsWithIds.put(R.id.tvCategory, 6);
    sViewsWithIds.put(R.id.ivFilter, 7);
    sViewsWithIds.put(R.id.toolBarView, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSmartCashbackPartnersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSmartCashbackPartnersBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not the slot order. For example,
    // categoriesControls comes from slot 2 and rvRequest from slot 1, so both must agree with
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[2]
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (ua.com.welnolor.views.LargeToolbar) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Slot 0 is the root ConstraintLayout. Its tag is cleared before the root is tied to this
    // binding.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-bits starting value of the flags with one bit and schedules a rebind.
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
    // Pending whenever any flag bit is set.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables in the layout, every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing depends on data, so a rebind only clears the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
