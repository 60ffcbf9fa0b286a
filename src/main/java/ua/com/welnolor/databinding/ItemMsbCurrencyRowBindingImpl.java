/*
 * Supplies the concrete holder for item_msb_currency_row. It collects the views by ID into an
 * indexed array, passes eleven slots to the parent's fields and keeps the root ConstraintLayout
 * privately. One dirty flag tracks pending work. With no variables or observed fields, a rebind
 * only clears that flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemMsbCurrencyRowBindingImpl extends ItemMsbCurrencyRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps child view IDs to array slots 1 to 11; slot 0 is the root, so the array needs twelve
   * slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvCurrency, 1);
    sViewsWithIds.put(R.id.currencyContainer, 2);
    sViewsWithIds.put(R.id.currencyFlag, 3);
    sViewsWithIds.put(R.id.currencyIcon, 4);
    sViewsWithIds.put(R.id.currency, 5);
    sViewsWithIds.put(R.id.tvBuy, 6);
    sViewsWithIds.put(R.id.buyContainer, 7);
    sViewsWithIds.put(R.id.buyValue, 8);
    sViewsWithIds.put(R.id.tvSell, 9);
    sViewsWithIds.put(R.id.sellContainer, 10);
    sViewsWithIds.put(R.id.sellValue, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMsbCurrencyRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 12 must equal the highest slot plus one, or mapBindings would have no slot for
    // sellValue at index 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemMsbCurrencyRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent's parameter order, not slot order: for example slot 7 is
    // buyContainer, slot 1 is tvCurrency in tenth position, and slot 9 is tvSell last.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.flexbox.FlexboxLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        );
    // The root sits in slot 0 and is kept here because the parent class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so it no longer carries layout data once this holder owns the view.
    this.mboundView0.setTag(null);
    // Links the root view to this holder so the library can find the binding from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single pending bit under the instance lock, the same lock hasPendingBindings and
        // executeBindings use.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which resets the flag to 0.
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
    // Stores nothing and reports success for any variable ID.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, matching the local field count of 0, so no change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clearing the flag is needed because there are no expressions to apply to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
