/*
 * Concrete binding for the info screen. A single mapping pass fills thirteen slots: the root plus
 * twelve views with ids. The twelve go to the parent constructor, and the root, which has no
 * public field, is kept privately. The layout has no variables and no observed fields, so the
 * dirty flags only record that a pass is due, and executing one just clears them.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentMiniCaskoInfoBindingImpl extends FragmentMiniCaskoInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets its own slot from 1 to 12, and slot 0 is always the root, so mapBindings is
    // asked for 13 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.ivBackMiniKasko, 2);
    sViewsWithIds.put(R.id.guideLineCompany, 3);
    sViewsWithIds.put(R.id.cvIconCompanyLogo, 4);
    sViewsWithIds.put(R.id.iconCompanyLogo, 5);
    sViewsWithIds.put(R.id.tvDecription, 6);
    sViewsWithIds.put(R.id.llContainer, 7);
    sViewsWithIds.put(R.id.priceTv, 8);
    sViewsWithIds.put(R.id.textTv, 9);
    sViewsWithIds.put(R.id.rvFields, 10);
    sViewsWithIds.put(R.id.nextButtonContainer, 11);
    sViewsWithIds.put(R.id.nextButton, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMiniCaskoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentMiniCaskoInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slots above, not the order of the ids: nextButton was put at 12, so
    // bindings[12] is passed as nextButton; the 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried so that it could be found during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is only one thing to rebind, the layout as a whole.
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
    // No variables exist on this layout, so the value is dropped while true is still reported for
    // every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags; with no expressions there is nothing to write to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
