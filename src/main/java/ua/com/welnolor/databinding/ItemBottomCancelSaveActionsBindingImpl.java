/*
 * Binds the bottom cancel/save action layout to typed fields with no data expressions. mapBindings
 * walks the tree into a five-slot array: slot 0 is the root ConstraintLayout and slots 1 to 4 are
 * the ids in sViewsWithIds. The private constructor casts each slot to the type the parent
 * constructor expects. The dirty flag only records that a rebind was requested, and
 * executeBindings just resets it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

  public class ItemBottomCancelSaveActionsBindingImpl extends ItemBottomCancelSaveActionsBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
      sViewsWithIds = new SparseIntArray();
      // Each slot number here must match the cast order in the private constructor; for example,
      // tvSave at 4 becomes the last AppCompatTextView argument.
      sViewsWithIds.put(R.id.dividerVertical, 1);
      sViewsWithIds.put(R.id.guideline, 2);
      sViewsWithIds.put(R.id.tvBack, 3);
      sViewsWithIds.put(R.id.tvSave, 4);
    }
    
    /**
     * Starts at -1 so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    public ItemBottomCancelSaveActionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The 5 is the array size: the root plus four mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private ItemBottomCancelSaveActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passing 0 local fields means no observable is tracked, and onFieldChange never has work to
      // do.
      super(bindingComponent, root, 0
          , (ConstraintLayout) bindings[0]
          , (View) bindings[1]
          , (Guideline) bindings[2]
          , (AppCompatTextView) bindings[3]
          , (AppCompatTextView) bindings[4]
          );
      // Clears the tag on the root container that mapBindings used while mapping; setRootTag then
      // links the root back to this binding.
      this.clTemplateEditActions.setTag(null);
      setRootTag(root);
      invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
      synchronized(this) {
        // 0x1 is the only bit in use; it stays set until executeBindings runs.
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
        // Accepts every variableId, since the layout declares no variables.
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }
    
    @Override
    protected void executeBindings() {
      synchronized(this) {
        // Only clears the flags; no view is updated here.
        mDirtyFlags = 0;
      }
    }
}
