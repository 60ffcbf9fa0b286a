/*
 * Concrete binding that wires an included sub-binding into its own rebind cycle. mapBindings fills
 * 11 slots: the root, the included binding and nine id-bearing views. The parent constructor
 * receives them, and the child is then registered as contained. Bit 0x2 of mDirtyFlags marks a
 * full invalidation and bit 0x1 marks a change reported by the child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each cover this binding and then the
 * child, so the two never drift apart.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentAdditionalDocumentsBindingImpl extends FragmentAdditionalDocumentsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 (the root) holds an include named item_profile_horizontal_button. Its binding is
    // built from the given layout and stored in slot 1, which the table of 11 slots records.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"item_profile_horizontal_button"},
            new int[] {1},
            new int[] {R.layout.item_profile_horizontal_button});
    // Ids start at slot 2 because slots 0 and 1 are already taken by the root and the include.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolBarView, 2);
    sViewsWithIds.put(R.id.nameContainer, 3);
    sViewsWithIds.put(R.id.yourName, 4);
    sViewsWithIds.put(R.id.personFio, 5);
    sViewsWithIds.put(R.id.infoTitle, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.sendDocument, 8);
    sViewsWithIds.put(R.id.ivIcon, 9);
    sViewsWithIds.put(R.id.viewBottom, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAdditionalDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count is 11: root plus included binding plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentAdditionalDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is passed: slot 0 tracks getPhotoItem, and onFieldChange handles changes to
    // it.
    super(bindingComponent, root, 1
        , (ua.com.welnolor.databinding.ItemProfileHorizontalButtonBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (ua.com.welnolor.views.motion.ToolbarView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.compose.ui.platform.ComposeView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Makes this binding the parent of the included one, so the child's rebind requests go through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.getPhotoItem);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit. The child is invalidated too, so both rebind on the
        // same pass.
        mDirtyFlags = 0x2L;
    }
    getPhotoItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent can still have a dirty child, so the child is checked as well.
    if (getPhotoItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is forwarded so that anything the included binding observes follows the
    // same lifecycle.
    getPhotoItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, the included binding, is the only observed field, so every other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeGetPhotoItem((ua.com.welnolor.databinding.ItemProfileHorizontalButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGetPhotoItem(ua.com.welnolor.databinding.ItemProfileHorizontalButtonBinding GetPhotoItem, int fieldId) {
    switch (fieldId) {
      // field id 0: the whole included binding changed
      case 0: {
        synchronized(this) {
            // Sets the child-changed bit. Returning true tells ViewDataBinding that a rebind is
            // needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the child runs, so any change reported during the pass sets
        // fresh bits and causes another pass.
        mDirtyFlags = 0;
    }
    // The child's pending bindings run right away, inside this pass.
    executeBindingsOn(getPhotoItem);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
