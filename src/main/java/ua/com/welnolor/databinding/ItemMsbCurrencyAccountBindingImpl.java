/*
 * Supplies the concrete holder for item_msb_currency_account. It collects the views by ID into an
 * indexed array, hands the slots to the abstract parent's fields, and tracks one dirty flag. The
 * layout has no variables or observed fields, so a rebind only clears the flag and changes no
 * views.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemMsbCurrencyAccountBindingImpl extends ItemMsbCurrencyAccountBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view ID to its slot in the bindings array; slot 0 is kept for the root, so six
   * IDs need seven slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivAcc, 1);
    sViewsWithIds.put(R.id.llText, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.tvBalance, 5);
    sViewsWithIds.put(R.id.ivChooseCard, 6);
  }

  public ItemMsbCurrencyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 7-slot array, for example the view with ID tvBalance lands in slot 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemMsbCurrencyAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not slot order: slot 0 becomes
    // fromAcc, slot 6 becomes ivChooseCard, and slot 5 is cast to AppCompatTextView for tvBalance.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's tag so it no longer carries layout data once the holder owns it.
    this.fromAcc.setTag(null);
    // Links the root view to this holder so the library can find the binding again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending; writes happen under the instance lock, so the flag
        // is read and written consistently across threads.
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule executeBindings, which will clear the flag.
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
    // Stores nothing and returns true for every variable ID.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, since the local field count
    // passed to the parent is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, so hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
