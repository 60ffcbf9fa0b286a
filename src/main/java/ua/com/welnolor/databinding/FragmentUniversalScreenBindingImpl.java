/*
 * Concrete binding for fragment_universal_screen. It walks the inflated tree once, collects
 * fifteen id-matched views plus the root into a slot array, and passes them to the abstract
 * parent. No variables or expressions are evaluated, so the rebind cycle only moves a dirty flag.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports which of the two happened last.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentUniversalScreenBindingImpl extends FragmentUniversalScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so these
    // ids use 1 to 15, and the array size of 16 passed below must stay one above the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsContent, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.buttonsContainer, 3);
    sViewsWithIds.put(R.id.tvBtnNext, 4);
    sViewsWithIds.put(R.id.tvBtnCancel, 5);
    sViewsWithIds.put(R.id.appBarLayout, 6);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
    sViewsWithIds.put(R.id.clContentContainer, 8);
    sViewsWithIds.put(R.id.headerElementIcon, 9);
    sViewsWithIds.put(R.id.headerElementImage, 10);
    sViewsWithIds.put(R.id.headerElementCountDownIndicator, 11);
    sViewsWithIds.put(R.id.ivCountdownExpired, 12);
    sViewsWithIds.put(R.id.headerElementText, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.logo, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentUniversalScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans root once and stores every view whose id is in sViewsWithIds at its slot;
    // for example, the view with R.id.nsContent lands at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentUniversalScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's parameter order, not in slot order: appBarLayout comes first
    // but is read from index 6, and tvBtnNext comes last but is read from index 4. The 0 registers
    // no observable local fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        , (ua.com.welnolor.views.CountdownTimeIndicator) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view so the binding
    // can later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns the flag rather than OR-ing into it, which replaces the all-ones field initializer
    // with the single bit this binding uses.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that writes the flag; the result is true from construction until
    // executeBindings has run.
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
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // No view property is set here; clearing the flag is the only effect, and afterwards
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * With zero local fields registered in the constructor, there is nothing to observe, so false is
   * returned.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
