/*
 * Concrete binding for item_mini_casko_company. It maps the inflated view tree into eleven slots
 * and hands the ten id-mapped views to the abstract parent in the parent's argument order. It
 * keeps slot 0, the card at the root, for itself. It holds no variables and observes no fields, so
 * a rebind only clears the dirty flag. mDirtyFlags, guarded by this object's lock, records whether
 * a rebind is still pending.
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

public class ItemMiniCaskoCompanyBindingImpl extends ItemMiniCaskoCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 before any
   * rebind runs.
   */
  private long mDirtyFlags = -1L;

  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.guideLineCompany, 2);
    sViewsWithIds.put(R.id.iv_badge, 3);
    sViewsWithIds.put(R.id.ivMarkerNew, 4);
    sViewsWithIds.put(R.id.iconCompanyLogo, 5);
    sViewsWithIds.put(R.id.llContainer, 6);
    sViewsWithIds.put(R.id.tvFullPriceCompany, 7);
    sViewsWithIds.put(R.id.priceTv, 8);
    sViewsWithIds.put(R.id.textTv, 9);
    sViewsWithIds.put(R.id.next, 10);
  }

  public ItemMiniCaskoCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: index 0 is the root view, and indexes 1 to 10 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemMiniCaskoCompanyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not the index order. For example,
    // iconCompanyLogo is index 5 and ivBadge is index 3, so they appear as bindings[5] and then
    // bindings[3].
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending state; hasPendingBindings then returns false until invalidateAll sets
      // the flag again.
      mDirtyFlags = 0;
    }
  }
}
