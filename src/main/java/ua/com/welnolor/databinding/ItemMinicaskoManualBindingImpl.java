/*
 * Concrete binding for item_minicasko_manual. It maps the view tree into five slots and passes
 * slots 1 to 4 to the parent, wrapping slot 1 in its own nested binding. It keeps the root
 * ConstraintLayout from slot 0. With no variables and no observed fields, executeBindings only
 * resets mDirtyFlags, the lock-guarded marker of a pending rebind.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemMinicaskoManualBindingImpl extends ItemMinicaskoManualBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etItem, 1);
    sViewsWithIds.put(R.id.labelContainer, 2);
    sViewsWithIds.put(R.id.tvLabel, 3);
    sViewsWithIds.put(R.id.btnItem, 4);
  }

  public ItemMinicaskoManualBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMinicaskoManualBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // etItem is bound through ItemOsagoPickViewBinding.bind on the view at index 1, and is null if
    // mapBindings found no view for that index.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , bindings[1] != null ? ItemOsagoPickViewBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
    // Accepts any variable id without storing the value and reports it as set.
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
      mDirtyFlags = 0;
    }
  }
}
