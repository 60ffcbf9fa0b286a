/*
 * Binding for the activity_authorization layout whose mapped ids include no guideline. The
 * constructor locates five id-bearing views plus the root with mapBindings and passes them to the
 * parent, with null for guideline. No variables or observed fields exist, so the dirty-flag
 * methods only record whether a rebind is pending.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

public class ActivityAuthorizationBindingImpl extends ActivityAuthorizationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clContentContainer, 1);
    sViewsWithIds.put(R.id.ivBackground, 2);
    sViewsWithIds.put(R.id.no_internet_view, 3);
    sViewsWithIds.put(R.id.btn_no_internet, 4);
    sViewsWithIds.put(R.id.supportButton, 5);
  }

  public ActivityAuthorizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 6 is the root slot plus ids in slots 1 to 5. For example, R.id.btn_no_internet maps to
    // 4, so bindings[4] becomes btnNoInternet.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[0]
        , null
        , (LottieAnimationView) bindings[2]
        , (LinearLayoutCompat) bindings[3]
        , (AppCompatImageView) bindings[5]
        );
    // Slot 0 is the root FrameLayout. Clearing its tag and calling setRootTag attaches this
    // binding to the root for later bind calls.
    this.contentFrame.setTag(null);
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
      // Returns true for every id without storing anything, since the layout declares no
      // variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
