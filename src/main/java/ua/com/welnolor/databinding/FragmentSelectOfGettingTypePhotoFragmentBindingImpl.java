/*
 * Concrete binding for the photo-type layout, with no includes and no variables. The static map
 * gives slots 1 to 5 to the views with ids, mapBindings fills a six-slot array with the root in
 * slot 0, and the private constructor casts each slot into a parent field. Change tracking uses a
 * single bit, 0x1, which means a full invalidation. executeBindings only clears that bit because
 * the layout has no expressions to apply.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public class FragmentSelectOfGettingTypePhotoFragmentBindingImpl extends FragmentSelectOfGettingTypePhotoFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts, so there is no include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBarView, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.contentScreen, 3);
    sViewsWithIds.put(R.id.exampleImage, 4);
    sViewsWithIds.put(R.id.viewBottom, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentSelectOfGettingTypePhotoFragmentBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Six slots are needed: the root plus the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSelectOfGettingTypePhotoFragmentBindingImpl(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Passing 0 as the local field count means no observable fields are registered, so
    // onFieldChange returns false for every input.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (ToolbarView) bindings[1]
        , (ComposeView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's inflation tag before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing narrower than a full pass can become dirty.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind, and hasPendingBindings then reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
