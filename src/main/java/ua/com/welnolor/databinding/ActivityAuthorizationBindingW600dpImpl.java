/*
 * Binding for the activity_authorization layout variant that also contains a guideline. The
 * constructor locates six id-bearing views plus the root in one mapBindings pass and passes all
 * seven to the parent, so every field is set, guideline included. No variables or observed fields
 * exist, and the dirty-flag methods only track whether a rebind is pending.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

public class ActivityAuthorizationBindingW600dpImpl extends ActivityAuthorizationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clContentContainer, 1);
    sViewsWithIds.put(R.id.ivBackground, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.no_internet_view, 4);
    sViewsWithIds.put(R.id.btn_no_internet, 5);
    sViewsWithIds.put(R.id.supportButton, 6);
  }

  public ActivityAuthorizationBindingW600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 7 covers root slot 0 and ids in slots 1 to 6. Placing guideline at 3 puts
    // no_internet_view, btn_no_internet and supportButton one slot higher than in
    // ActivityAuthorizationBindingImpl.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAuthorizationBindingW600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[0]
        , (Guideline) bindings[3]
        , (LottieAnimationView) bindings[2]
        , (LinearLayoutCompat) bindings[4]
        , (AppCompatImageView) bindings[6]
        );
    this.contentFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The flag was set to 0x1 just before this call, so hasPendingBindings reports true until the
    // scheduled executeBindings resets it.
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
    // Always false because no observable fields are registered.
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
