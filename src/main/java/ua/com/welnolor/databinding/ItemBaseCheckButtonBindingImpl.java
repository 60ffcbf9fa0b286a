/*
 * Binds the check-button item layout to typed view fields without binding any data. The public
 * constructor calls mapBindings to walk the inflated tree into an eleven-slot array: slot 0 is the
 * root LinearLayout and slots 1 to 10 are the views listed in sViewsWithIds. The private
 * constructor casts each slot and passes it to the parent class. There are no variables or
 * expressions, so the dirty-flag cycle is bookkeeping only: invalidateAll sets a bit and schedules
 * a rebind, and executeBindings clears the flags without touching any view.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

  public class ItemBaseCheckButtonBindingImpl extends ItemBaseCheckButtonBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
      sViewsWithIds = new SparseIntArray();
      // Each id maps to its slot in the bindings array, and these slots must match the casts in
      // the private constructor; for example, cbSelect at 10 becomes the AppCompatCheckBox
      // argument.
      sViewsWithIds.put(R.id.cardView, 1);
      sViewsWithIds.put(R.id.guideline, 2);
      sViewsWithIds.put(R.id.ivButtonBackground, 3);
      sViewsWithIds.put(R.id.iconSubtitleContainer, 4);
      sViewsWithIds.put(R.id.icon, 5);
      sViewsWithIds.put(R.id.iconSubtitle, 6);
      sViewsWithIds.put(R.id.viewPager, 7);
      sViewsWithIds.put(R.id.title, 8);
      sViewsWithIds.put(R.id.subtitle, 9);
      sViewsWithIds.put(R.id.cbSelect, 10);
    }
    
    /**
     * Starts at -1 (every bit set), so the binding counts as pending until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1;
    
    public ItemBaseCheckButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The 11 is the array size: the root plus the ten mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    
    private ItemBaseCheckButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passing 0 observable local fields means nothing is ever reported through onFieldChange.
      super(bindingComponent, root, 0
          , (LinearLayout) bindings[0]
          , (MaterialCardView) bindings[1]
          , (AppCompatCheckBox) bindings[10]
          , (Guideline) bindings[2]
          , (ImageView) bindings[5]
          , (TextView) bindings[6]
          , (ConstraintLayout) bindings[4]
          , (AppCompatImageView) bindings[3]
          , (TextView) bindings[9]
          , (TextView) bindings[8]
          , (ViewPager2) bindings[7]
          );
      // Clears the tag that mapBindings read on the root container; setRootTag then stores this
      // binding on the root so a later bind call can find it.
      this.actionContainer.setTag(null);
      setRootTag(root);
      invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
      synchronized(this) {
        // Bit 0x1 is the only flag used here; any nonzero value makes hasPendingBindings return
        // true.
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
      boolean variableSet = true;
        // Returns true for every variableId, because the layout declares no variables to match
        // against.
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }
    
    @Override
    protected void executeBindings() {
      synchronized(this) {
        // Only resets the flags; with no expressions to evaluate, views keep whatever state
        // callers set on them directly.
        mDirtyFlags = 0;
      }
    }
}
