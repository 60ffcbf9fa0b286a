/*
 * Concrete binding for the marketplace map screen, which contains one included layout. The mapping
 * pass finds the root, the two frame layouts and the included buttons binding. It then registers
 * that child so its changes and rebinds flow through this binding. Dirty bits, invalidation,
 * pending checks and the lifecycle owner are all forwarded to the child, so both are always
 * rebound together.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

public class FragmentMarketplaceMapBindingImpl extends FragmentMarketplaceMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 holds the included buttons binding, and 2 and 3 hold the two
    // frame layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Declares that the view at slot 0 contains one include, stored at slot 1 and built from
    // R.layout.view_map_buttons_new.
    sIncludes.setIncludes(0, 
            new String[] {"view_map_buttons_new"},
            new int[] {1},
            new int[] {R.layout.view_map_buttons_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapContainer, 2);
    sViewsWithIds.put(R.id.flTouchHandler, 3);
  }

  public FragmentMarketplaceMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMarketplaceMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed local field, used for the included binding as local field 0; the
    // slot order must match the mapping above.
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (ua.com.welnolor.databinding.ViewMapButtonsNewBinding) bindings[1]
        );
    this.clContainer.setTag(null);
    // Registers the child so that its changes arrive in onFieldChange and its bindings run when
    // this one executes.
    setContainedBinding(this.viewMapButtons);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks this binding itself, and 0x1 is kept for changes in the child; the child
        // is invalidated as well, so a full rebind covers both.
        mDirtyFlags = 0x2L;
    }
    viewMapButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work waiting in the child also counts, so callers that check this before drawing see pending
    // child updates.
    if (viewMapButtons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without this the included layout would keep no lifecycle owner and would not observe
    // lifecycle-aware data on its own.
    viewMapButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0 :
        return onChangeViewMapButtons((ua.com.welnolor.databinding.ViewMapButtonsNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewMapButtons(ua.com.welnolor.databinding.ViewMapButtonsNewBinding ViewMapButtons, int fieldId) {
    switch (fieldId) {
      // A change of the whole child ORs in 0x1, for example flags 0x2 become 0x3; returning true
      // lets the caller request a rebind.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the child runs, so any change raised during that run sets a fresh
    // bit instead of being wiped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(viewMapButtons);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
