/*
 * Concrete binding for fragment_profile_personal_data, with a ConstraintLayout root and an
 * included item_green_button binding. The static tables place the include inside slot 1
 * (flBtnContainer) at slot 2 and give nine view IDs the slots 3–11; the constructor fills a
 * 12-slot array, passes the typed views to the parent and registers btnSave as a contained
 * binding. Dirty state spans parent and child: invalidateAll and hasPendingBindings also cover
 * btnSave, a whole-object change from btnSave sets bit 0x1, and executeBindings clears the flags
 * and then runs the child's pending bindings. The lifecycle owner is passed on to btnSave too.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.R;
import ua.com.welnolor.views.TextInputLayoutCursorGreen;

public class FragmentProfilePersonalDataBindingImpl extends FragmentProfilePersonalDataBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 12 is the number of slots; the include table is indexed by the slot of the view that
    // contains the include.
    sIncludes = new IncludedLayouts(12);
    // Slot 1 holds one include, tagged item_green_button; its binding goes to slot 2 and is
    // inflated from R.layout.item_green_button.
    sIncludes.setIncludes(1, 
        new String[] {"item_green_button"},
        new int[] {2},
        new int[] {R.layout.item_green_button});
    // Views with IDs take slots 3–11; slot 0 is the root, and slots 1 and 2 come from the include
    // table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll, 3);
    sViewsWithIds.put(R.id.tvProfileTitle, 4);
    sViewsWithIds.put(R.id.llData, 5);
    sViewsWithIds.put(R.id.emailContainer, 6);
    sViewsWithIds.put(R.id.email, 7);
    sViewsWithIds.put(R.id.phoneContainer, 8);
    sViewsWithIds.put(R.id.phoneNumber, 9);
    sViewsWithIds.put(R.id.rvButtons, 10);
    sViewsWithIds.put(R.id.loaderView, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentProfilePersonalDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentProfilePersonalDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, index 0, which onFieldChange treats as btnSave.
    super(bindingComponent, root, 1
        , (ItemGreenButtonBinding) bindings[2]
        , (TextInputEditText) bindings[7]
        , (TextInputLayoutCursorGreen) bindings[6]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (LottieAnimationView) bindings[11]
        , (TextInputLayoutCursorGreen) bindings[8]
        , (TextInputEditText) bindings[9]
        , (RecyclerView) bindings[10]
        , (NestedScrollView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // Links btnSave to this binding as its container, so the child's rebind requests are routed
    // through this parent.
    setContainedBinding(this.btnSave);
    // flBtnContainer is not in sViewsWithIds, so it is found through its layout tag; that tag is
    // cleared here, as the root's is.
    this.flBtnContainer.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything; 0x1 is kept for changes reported by btnSave.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full rebind also refreshes the included button.
    btnSave.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts here too; for example, after btnSave.invalidateAll() alone,
    // this returns true.
    if (btnSave.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child is given the same owner, so its lifecycle-aware bindings follow this one's.
    btnSave.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only index 0 (btnSave) is handled; any other index returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeBtnSave((ItemGreenButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBtnSave(ItemGreenButtonBinding BtnSave, int fieldId) {
    // Field id 0 is a change to the whole object; only that id sets 0x1 and returns true, while
    // for example id 5 returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the child runs, so a change raised during the child's pass
      // sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    // Runs btnSave's pending bindings now, in the same pass as this parent.
    executeBindingsOn(btnSave);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; every id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
