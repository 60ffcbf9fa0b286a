/*
 * Concrete binding for the bottom_sheet_g_pay layout. It maps the layout's 11 views once into an
 * array and passes them to the base constructor in field order. It has no includes, observed
 * fields or expressions, so its dirty-flag word only marks whether invalidateAll has run since
 * executeBindings last cleared it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class BottomSheetGPayBindingImpl extends BottomSheetGPayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; for example, R.id.btnAddToGPay goes to slot
    // 8, which becomes the first constructor argument.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.ivGPay, 3);
    sViewsWithIds.put(R.id.ivPaymentSystem, 4);
    sViewsWithIds.put(R.id.tvCardNumber, 5);
    sViewsWithIds.put(R.id.tvDescriptionBody, 6);
    sViewsWithIds.put(R.id.flButtonContainer, 7);
    sViewsWithIds.put(R.id.btnAddToGPay, 8);
    sViewsWithIds.put(R.id.btnOpenGPay, 9);
    sViewsWithIds.put(R.id.ivGPayIcon, 10);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BottomSheetGPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root rootContainer in slot 0 and the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BottomSheetGPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no field is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Runs last so that the first rebind is requested only once every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses.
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, clearing the flags is the entire rebind.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
