/*
 * Concrete date-picker binding that maps the 13 views of the layout into an array once, hands them
 * to the base constructor and keeps one dirty-flag word that drives rebinds. Bit 0x1 is set when
 * the included item_select_date binding reports a change, and invalidateAll sets the word to 0x2.
 * executeBindings clears the word and then runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into rvContent, so the parent and the child
 * are invalidated, checked and given a lifecycle together. The flags are only read or written
 * under the instance lock.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

public class BottomSheetDatePickerBindingImpl extends BottomSheetDatePickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the 13 slots of the bindings array; the include entry says the view in slot 1
    // (rootContainer) holds the include named item_select_date, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"item_select_date"},
            new int[] {2},
            new int[] {R.layout.item_select_date});
    // Each view id maps to the slot the private constructor reads, for example R.id.close goes to
    // slot 11 and becomes the close field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDivider, 4);
    sViewsWithIds.put(R.id.tvHint, 5);
    sViewsWithIds.put(R.id.dividerHorizontal, 6);
    sViewsWithIds.put(R.id.dividerVertical, 7);
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.tvBack, 9);
    sViewsWithIds.put(R.id.tvSave, 10);
    sViewsWithIds.put(R.id.close, 11);
    sViewsWithIds.put(R.id.groupData, 12);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BottomSheetDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view once and returns a 13-element array filled according to
    // sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BottomSheetDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the single observed field, the included rvContent, which
    // onFieldChange knows as id 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (ua.com.welnolor.databinding.ItemSelectDateBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The NestedScrollView in slot 0 is the layout's outer view; it is kept privately and has no
    // public field.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.rootContainer.setTag(null);
    // Registers rvContent as a child binding of this one.
    setContainedBinding(this.rvContent);
    setRootTag(root);
    // Called last, once every field is assigned, because invalidateAll touches rvContent.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; this is harmless because
        // rvContent is invalidated right after.
        mDirtyFlags = 0x2L;
    }
    rvContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child is checked outside the lock, after the own flags are found to be zero.
    if (rvContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding on the same lifecycle owner as this one.
    rvContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Only local field 0, the included binding, exists; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRvContent((ua.com.welnolor.databinding.ItemSelectDateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRvContent(ua.com.welnolor.databinding.ItemSelectDateBinding RvContent, int fieldId) {
    // Only a change of all fields (BR._all) marks this binding dirty and returns true; any other
    // field id returns false and leaves the flags alone.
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
      // Flags are cleared before the child runs, so a change arriving during the child's execution
      // sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    // No own views carry expressions, so executing the child binding is the only work.
    executeBindingsOn(rvContent);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
