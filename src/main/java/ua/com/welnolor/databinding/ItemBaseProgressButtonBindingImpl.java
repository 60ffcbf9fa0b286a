/*
 * Wires the progress-button layout, which holds the base-button layout as a child binding.
 * mapBindings fills a three-slot array: slot 0 is the root, slot 1 is the ItemBaseButtonBinding
 * built from the include declared in sIncludes, and slot 2 is the progress bar. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to baseButton, so parent and
 * child refresh together. The parent has no expressions of its own and only tracks dirty bits.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

  public class ItemBaseProgressButtonBindingImpl extends ItemBaseProgressButtonBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
      // The size 3 matches the bindings array; setIncludes on index 0 records that the root holds
      // one include, item_base_button, placed in slot 1.
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      sIncludes.setIncludes(0, 
          new String[] {"item_base_button"},
          new int[] {1},
          new int[] {R.layout.item_base_button});
      sViewsWithIds = new SparseIntArray();
      // The progress bar takes slot 2, the last index of the three-slot array.
      sViewsWithIds.put(R.id.clProgressBar, 2);
    }
    
    private long mDirtyFlags = -1;
    
    public ItemBaseProgressButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private ItemBaseProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Reserving one local field gives baseButton id 0, which is the id onFieldChange later
      // receives for it.
      super(bindingComponent, root, 1
          , (ConstraintLayout) bindings[0]
          , (ItemBaseButtonBinding) bindings[1]
          , (ContentLoadingProgressBar) bindings[2]
          );
      this.actionContainer.setTag(null);
      // Registers baseButton as a child so its rebinds follow this binding's.
      setContainedBinding(this.baseButton);
      setRootTag(root);
      invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
      synchronized(this) {
        // Uses bit 0x2, leaving 0x1 for a change reported by baseButton, and then invalidates the
        // child as well.
        mDirtyFlags = 0x2L;
      }
      baseButton.invalidateAll();
      requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
      }
      // Also reports pending when only the child is dirty, for example right after
      // baseButton.invalidateAll while this binding's own flags are 0.
      if (baseButton.hasPendingBindings()) {
        return true;
      }
      return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the owner down so the included layout observes the same lifecycle.
      baseButton.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
          // Local field 0 is baseButton, as reserved by the constructor's field count.
          return onChangeBaseButton((ItemBaseButtonBinding) object, fieldId);
      }
      return false;
    }
    private boolean onChangeBaseButton(ItemBaseButtonBinding BaseButton, int fieldId) {
      // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to any single
      // property is ignored.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }
    
    @Override
    protected void executeBindings() {
      synchronized(this) {
        mDirtyFlags = 0;
      }
      // Clears this binding's flags first, then runs the child's pending bindings so that both are
      // current when this returns.
      executeBindingsOn(baseButton);
    }
}
