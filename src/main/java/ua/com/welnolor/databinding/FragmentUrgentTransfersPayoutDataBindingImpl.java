/*
 * Concrete binding for fragment_urgent_transfers_payout_data. One pass over the inflated tree
 * collects twenty-one id-matched views plus the root into a 22-slot array, and those views are
 * passed to the abstract parent. Nothing is evaluated, so the lifecycle reduces to one dirty bit:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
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

public class FragmentUrgentTransfersPayoutDataBindingImpl extends FragmentUrgentTransfersPayoutDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 of the array from mapBindings is the root ConstraintLayout, so the 21 ids occupy
    // slots 1 to 21 and the array length passed below is 22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout8, 1);
    sViewsWithIds.put(R.id.imageView52, 2);
    sViewsWithIds.put(R.id.title_system1, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.constraintLayout10, 5);
    sViewsWithIds.put(R.id.frameLayout10, 6);
    sViewsWithIds.put(R.id.textView116, 7);
    sViewsWithIds.put(R.id.textView119, 8);
    sViewsWithIds.put(R.id.textView118, 9);
    sViewsWithIds.put(R.id.textView124, 10);
    sViewsWithIds.put(R.id.transfer_number, 11);
    sViewsWithIds.put(R.id.transfer_sum, 12);
    sViewsWithIds.put(R.id.country_send, 13);
    sViewsWithIds.put(R.id.sender_name, 14);
    sViewsWithIds.put(R.id.textView140, 15);
    sViewsWithIds.put(R.id.ic_more, 16);
    sViewsWithIds.put(R.id.linear_lay, 17);
    sViewsWithIds.put(R.id.moreCancel, 18);
    sViewsWithIds.put(R.id.ic_more2, 19);
    sViewsWithIds.put(R.id.last_data_input, 20);
    sViewsWithIds.put(R.id.button_next1, 21);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentUrgentTransfersPayoutDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, the view with R.id.transfer_sum is stored at index 12 and later cast to
    // TextView for transferSum; a view of an incompatible type at that id fails the cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentUrgentTransfersPayoutDataBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameters, so the indices jump around:
    // buttonNext1 is read from slot 21 and constraintLayout8 from slot 1. The 0 means no local
    // fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The binding starts out dirty, with a rebind already scheduled when construction finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initializer with the single bit used by this binding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the lock used for writes; the result stays true until an executeBindings
        // pass has cleared the flag.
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
    // Clearing the flag is the only work done; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no change can arrive and false is returned.
    return false;
  }
}
