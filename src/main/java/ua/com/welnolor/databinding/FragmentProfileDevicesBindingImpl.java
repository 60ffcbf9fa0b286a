/*
 * Concrete binding for fragment_profile_devices, with a NestedScrollView as its root. A static
 * table gives nine view IDs the slots 1–9, the public constructor fills a 10-slot array from the
 * inflated tree, and the private constructor passes the typed views to the parent. There are no
 * variables or watched fields, so the dirty flag only tracks whether the first pass is pending,
 * and executeBindings just clears it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public class FragmentProfileDevicesBindingImpl extends FragmentProfileDevicesBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @NonNull
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers must match the casts in the private constructor; for example recycler is
    // slot 9, so bindings[9] is cast to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.devicesTitle, 1);
    sViewsWithIds.put(R.id.constraintLayout19, 2);
    sViewsWithIds.put(R.id.activeDevicesTitle, 3);
    sViewsWithIds.put(R.id.appCompatImageView, 4);
    sViewsWithIds.put(R.id.currentDeviceName, 5);
    sViewsWithIds.put(R.id.textView140, 6);
    sViewsWithIds.put(R.id.devicesContainer, 7);
    sViewsWithIds.put(R.id.textView141, 8);
    sViewsWithIds.put(R.id.recycler, 9);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentProfileDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 is the array size, the root slot plus nine ID slots; keep it one above the highest
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentProfileDevicesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: activeDevicesTitle is the
    // first argument but is read from slot 3.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found later from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag meaning rebind everything.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id returns true and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are watched, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views; the pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
