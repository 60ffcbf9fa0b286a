/*
 * Concrete binding for fragment_order_cash_map that finds its views by id, builds the nested
 * binding for the included view_map_buttons layout and keeps it in step with the parent.
 * Invalidation, pending checks, lifecycle owner and execution all pass through to viewMapButtons,
 * so the parent counts as pending whenever the child does. Dirty bit 0x1 records a change reported
 * by the child; bit 0x2 marks a full invalidation.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

public class FragmentOrderCashMapBindingImpl extends FragmentOrderCashMapBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;
  static {
    // Five slots: root 0, the included layout 1 and the three ids 2 through 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside the view in slot 0, the root, and its binding goes into slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"view_map_buttons"},
            new int[] {1},
            new int[] {R.layout.view_map_buttons});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 2);
    sViewsWithIds.put(R.id.mapContainer, 3);
    sViewsWithIds.put(R.id.flTouchHandler, 4);
  }

  public FragmentOrderCashMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentOrderCashMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the nested binding is observed as local field 0, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (ua.com.welnolor.views.motion.ToolbarView) bindings[2]
        , (ua.com.welnolor.databinding.ViewMapButtonsBinding) bindings[1]
        );
    this.clContainer.setTag(null);
    // Registers viewMapButtons as a child of this binding so the two are linked for later rebinds.
    setContainedBinding(this.viewMapButtons);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2, kept apart from bit 0x1, which the child's change notices set.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so both layouts rebind together.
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
    // Own flags are checked first; if they are clear, a pending rebind in the child still counts
    // as pending here.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the child so the included layout follows the same lifecycle.
    viewMapButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewMapButtons((ua.com.welnolor.databinding.ViewMapButtonsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewMapButtons(ua.com.welnolor.databinding.ViewMapButtonsBinding ViewMapButtons, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // For example, with flags at 0 a child notice with BR._all makes them 0x1, so
          // hasPendingBindings returns true; other field ids return false and leave the flags
          // unchanged.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The parent has no expressions of its own, so the real work is running the child's pending
    // bindings.
    executeBindingsOn(viewMapButtons);
  }
}
