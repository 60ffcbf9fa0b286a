/*
 * Fills the partner-info holder by scanning the inflated hierarchy once and putting each view with
 * a known id into a fixed slot of an array. It then passes those slots to the parent constructor
 * in the parent's parameter order. The layout declares no variables and no observed fields, so the
 * rebind cycle only updates a dirty-flag word: invalidateAll marks it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. Every read and
 * write of the flag word holds this object's monitor.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentSmartCashbackPartnerInfoBindingImpl extends FragmentSmartCashbackPartnerInfoBinding {

  /**
   * No included layouts take part in the scan.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so the
   * ids use slots 1 to 16.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsContent, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.buttonsContainer, 3);
    sViewsWithIds.put(R.id.tvBtnNext, 4);
    sViewsWithIds.put(R.id.tvBtnCancel, 5);
    sViewsWithIds.put(R.id.appBarLayout, 6);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
    sViewsWithIds.put(R.id.clContentContainer, 8);
    sViewsWithIds.put(R.id.tvName, 9);
    sViewsWithIds.put(R.id.tvCategory, 10);
    sViewsWithIds.put(R.id.llCashbackPercentageContainer, 11);
    sViewsWithIds.put(R.id.tvCashbackPercentage, 12);
    sViewsWithIds.put(R.id.tvCashback, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.toolbarView, 15);
    sViewsWithIds.put(R.id.headerElementIcon, 16);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentSmartCashbackPartnerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: the root at index 0 plus the 16 ids mapped above. mapBindings returns the
    // views found in that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentSmartCashbackPartnerInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, since nothing is observed. Each slot is cast to the type its parent
    // parameter expects; for example slot 6 goes to appBarLayout and slot 3 to buttonsContainer,
    // so this order must agree with the numbers in sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[14]
        , (ua.com.welnolor.views.LargeToolbar) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    // Slot 0 is the root CoordinatorLayout. Its tag is cleared, and the root is then tied to this
    // binding so that a later bind on the same view can find it.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run before this body, so the flags start with every bit set and are
    // narrowed here to one bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no expressions to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the all-bits starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables; every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind, since no view value depends on data.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
