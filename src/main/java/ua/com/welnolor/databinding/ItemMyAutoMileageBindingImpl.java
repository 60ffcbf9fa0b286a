/*
 * Supplies the concrete holder for item_my_auto_mileage. It gathers the views by ID into an
 * indexed array, passes eight slots to the parent's fields and keeps the root ConstraintLayout in
 * a private field. A single dirty flag marks pending work. Because the layout declares no
 * variables and observes no fields, executing bindings only clears that flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemMyAutoMileageBindingImpl extends ItemMyAutoMileageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each child ID a slot from 1 to 8; slot 0 holds the root, so the array needs nine
   * entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvAsOf, 1);
    sViewsWithIds.put(R.id.cvAsOf, 2);
    sViewsWithIds.put(R.id.ivCalendar, 3);
    sViewsWithIds.put(R.id.tvDate, 4);
    sViewsWithIds.put(R.id.tvMileage, 5);
    sViewsWithIds.put(R.id.cvMileage, 6);
    sViewsWithIds.put(R.id.etValue, 7);
    sViewsWithIds.put(R.id.rvTypes, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMyAutoMileageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover the root plus eight IDs; lowering the count would leave rvTypes at slot 8
    // out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemMyAutoMileageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order: slot 2 becomes cvAsOf, slot 6 cvMileage, slot
    // 8 rvTypes, and slots 1, 4 and 5 fill tvAsOf, tvDate and tvMileage in that order.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // The root is taken from slot 0 and kept here because the parent declares no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so it no longer carries layout data once this holder owns the view.
    this.mboundView0.setTag(null);
    // Links the root view to this holder so the library can look up the binding from it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing the flag under the instance lock keeps it consistent with hasPendingBindings and
        // executeBindings on other threads.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which resets the flag.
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
    // Accepts any variable ID without storing anything and always reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no fields are observed, since the count passed to the parent is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no binding expressions to apply, clearing the flag completes the pass and ends the
      // pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
