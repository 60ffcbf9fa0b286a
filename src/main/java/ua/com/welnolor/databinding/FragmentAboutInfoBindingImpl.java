/*
 * Concrete binding for fragment_about_info. Its MotionLayout root fills slot 0 and is stored
 * directly in the base field instead of a separate root field. The runtime scans the tree once
 * into a 7-entry array using the static id table. The constructor then distributes the entries,
 * registers itself on the root and schedules a first bind, which only clears the dirty flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentAboutInfoBindingImpl extends FragmentAboutInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots run from 1 to 6; the root takes slot 0 and needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backLay, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivHeaderIcon, 3);
    sViewsWithIds.put(R.id.tvHeaderTitle, 4);
    sViewsWithIds.put(R.id.tvHeaderSubtitle, 5);
    sViewsWithIds.put(R.id.webView, 6);
  }

  public FragmentAboutInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAboutInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvHeaderSubtitle reads slot 5 before tvHeaderTitle reads slot 4 because arguments follow the
    // base class's field order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        );
    // Clears the tag left on the root, then setRootTag stores this binding there so later lookups
    // of the root find it.
    this.motionLayout.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
