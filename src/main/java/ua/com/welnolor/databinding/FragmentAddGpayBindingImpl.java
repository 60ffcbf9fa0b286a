/*
 * Concrete binding for the layout. It gathers the root and thirteen id-bearing views in one pass
 * over the tree and hands them to the parent constructor. It then keeps the usual dirty-flag cycle
 * even though nothing is bound to data. invalidateAll sets the flag and schedules a rebind,
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is still set.
 * Every read and write of the flag happens under the instance lock, so calls from any thread see a
 * consistent value.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentAddGpayBindingImpl extends FragmentAddGpayBinding {

  /**
   * There are no include tags, so mapBindings gets no include table.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
    // numbering starts at 1. For example, R.id.tvAdd goes to bindings[10], which becomes the tvAdd
    // constructor argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clHeader, 1);
    sViewsWithIds.put(R.id.ivGradient, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.ivGPayLogo, 4);
    sViewsWithIds.put(R.id.tvHeaderTitle, 5);
    sViewsWithIds.put(R.id.ivCardType, 6);
    sViewsWithIds.put(R.id.tvCardNumber, 7);
    sViewsWithIds.put(R.id.tvDescription, 8);
    sViewsWithIds.put(R.id.clAdd, 9);
    sViewsWithIds.put(R.id.tvAdd, 10);
    sViewsWithIds.put(R.id.ivGPayLogoBtn, 11);
    sViewsWithIds.put(R.id.anim_iv, 12);
    sViewsWithIds.put(R.id.tvAddLater, 13);
  }
  /**
   * The root ConstraintLayout is kept so its tag can be cleared during construction.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAddGpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 14 slots: the root in slot 0 plus the 13 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentAddGpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are passed because nothing here is observed. Each cast picks a slot
    // by the numbers in sViewsWithIds, so changing one side without the other gives a view to the
    // wrong field or throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The layout marker tag is removed from the root view, and root is then tagged with this
    // binding so a later lookup on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers ran right after super returned, so mDirtyFlags is all ones at this point.
    // This call narrows it to 0x1 and schedules the first rebind.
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
    // Accepts any id and reports true without storing anything, since no variable is ever read.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // This is the only step a rebind performs: the flag is reset, so hasPendingBindings
        // returns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * No local field is observed, so every change notification is declined and no rebind follows.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
