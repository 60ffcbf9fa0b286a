/*
 * Fills the merchant-invoice binding by mapping the inflated tree into 16 slots and casting each
 * slot into the matching superclass field. The layout has no includes, observed fields or
 * variables. Its only state is a one-bit dirty flag that invalidateAll sets and executeBindings
 * clears without updating any view.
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

public class FragmentCreateMerchantInvoiceBindingImpl extends FragmentCreateMerchantInvoiceBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Indexes run from 1 to 15; slot 0 is left for the root view, which mapBindings fills on its
    // own.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll, 1);
    sViewsWithIds.put(R.id.tvDescTitle, 2);
    sViewsWithIds.put(R.id.tvOprionalTitle, 3);
    sViewsWithIds.put(R.id.tvTextSize, 4);
    sViewsWithIds.put(R.id.tiDesc, 5);
    sViewsWithIds.put(R.id.etDesc, 6);
    sViewsWithIds.put(R.id.toolBar, 7);
    sViewsWithIds.put(R.id.ivMerchant, 8);
    sViewsWithIds.put(R.id.tvMerchant, 9);
    sViewsWithIds.put(R.id.tvSumTitle, 10);
    sViewsWithIds.put(R.id.tiSum, 11);
    sViewsWithIds.put(R.id.etSum, 12);
    sViewsWithIds.put(R.id.tvCurrency, 13);
    sViewsWithIds.put(R.id.flNextContainer, 14);
    sViewsWithIds.put(R.id.btnNext, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCreateMerchantInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is one more than the highest id index, so every slot from 0 to 15 has a place.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentCreateMerchantInvoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing here is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (android.widget.FrameLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (ua.com.welnolor.views.LargeToolbar) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // The root is kept in its own field because the superclass has no slot for it; its tag is
    // cleared after mapping.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag and schedules a pass, and that pass only resets the flag.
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
      // Pending means the flag is set, which is true after invalidateAll until executeBindings has
      // run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id is accepted and its value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole pass; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
