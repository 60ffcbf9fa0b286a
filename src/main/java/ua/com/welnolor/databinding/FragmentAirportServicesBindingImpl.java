/*
 * Concrete binding that collects the root and eleven id-bearing views in one pass and hands them
 * to the parent constructor. Because the root is itself a named field, no separate root reference
 * is kept. The dirty-flag cycle runs with no variables. invalidateAll sets 0x1 and schedules a
 * rebind, executeBindings resets the flag, and hasPendingBindings reports any nonzero value. Each
 * access to the flag is made under the instance lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentAirportServicesBindingImpl extends FragmentAirportServicesBinding {

  /**
   * Without include tags, no include table is needed.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps ids to slots 1 to 11. Slot 0 is the root. For example, R.id.rvServices lands in
    // bindings[10] and becomes the rvServices argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cvCardBack, 1);
    sViewsWithIds.put(R.id.ivCardBackDesign, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvAirportServiceTitle, 4);
    sViewsWithIds.put(R.id.ivInfo, 5);
    sViewsWithIds.put(R.id.llEnableService, 6);
    sViewsWithIds.put(R.id.tvEnableText, 7);
    sViewsWithIds.put(R.id.tvDescription, 8);
    sViewsWithIds.put(R.id.tvError, 9);
    sViewsWithIds.put(R.id.rvServices, 10);
    sViewsWithIds.put(R.id.btnSupport, 11);
  }

  public FragmentAirportServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentAirportServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root MotionLayout and goes straight into mlContainer, so the casts depend
    // on slot numbers matching sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    // mlContainer is the root, so this removes the layout marker tag from the root before
    // setRootTag stores this binding on it.
    this.mlContainer.setTag(null);
    setRootTag(root);
    // Field initializers have already set the flags to all ones, and this call narrows them to 0x1
    // and schedules the first rebind.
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything, since no variable is used.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the whole rebind, and afterwards hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so change notifications never lead to a rebind.
    return false;
  }
}
