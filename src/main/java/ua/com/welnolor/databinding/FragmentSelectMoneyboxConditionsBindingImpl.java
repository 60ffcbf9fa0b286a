/*
 * Concrete binding for the moneybox-conditions screen. Static tables map layout ids to slots in a
 * bindings array, mapBindings fills that array from the root, and the private constructor casts
 * each slot into the parent's fields. The nested btnNext binding is nested under this one.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * btnNext, so the include rebinds and reports together with the outer layout. mDirtyFlags is read
 * and written under synchronized(this). Bit 0x1 marks a whole-object change from btnNext and bit
 * 0x2 a full invalidation.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;

public class FragmentSelectMoneyboxConditionsBindingImpl extends FragmentSelectMoneyboxConditionsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: 0 is the root, 1 is the included bottom_sheet_next, and 2 to 6 are
    // the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The root in slot 0 contains the include, and that include's binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"bottom_sheet_next"},
        new int[] {1},
        new int[] {R.layout.bottom_sheet_next});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 2);
    sViewsWithIds.put(R.id.clData, 3);
    sViewsWithIds.put(R.id.tvOpenCardLabel, 4);
    sViewsWithIds.put(R.id.viewFromCard, 5);
    sViewsWithIds.put(R.id.rvConditions, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentSelectMoneyboxConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 must equal the IncludedLayouts size and be larger than the highest slot index,
    // which is 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSelectMoneyboxConditionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passing 1 as the local field count reserves local field 0, which onFieldChange maps to
    // btnNext.
    super(bindingComponent, root, 1
        , (BottomSheetNextBinding) bindings[1]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[6]
        , (ToolbarView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (SelectedCardView) bindings[5]
        );
    // Nests btnNext under this binding. The overrides below then pass invalidation, pending checks
    // and the lifecycle owner on to it explicitly.
    setContainedBinding(this.btnNext);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the root carried after inflation. setRootTag then stores this binding on root
    // so that a later bind can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 instead of or-ing it drops any 0x1 mark, which is harmless because a full
        // pass covers it.
        mDirtyFlags = 0x2L;
    }
    btnNext.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There is work pending if this binding's own flags are nonzero or if the include still has
    // pending bindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (btnNext.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so both bindings observe under one lifecycle.
    btnNext.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is known. Any other id returns false, meaning nothing was marked dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeBtnNext((BottomSheetNextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBtnNext(BottomSheetNextBinding BtnNext, int fieldId) {
    // Only BR._all, meaning the whole object changed, sets bit 0x1. Any single-field change
    // returns false.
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
      // The flags are cleared before the include runs, so a change that arrives during that step
      // sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(btnNext);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): btnNext
      flag 1 (0x2L): null
    flag mapping end*/
}
