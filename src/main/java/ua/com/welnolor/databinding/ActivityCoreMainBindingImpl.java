/*
 * Concrete binding for the core main layout. The constructor finds the ten id-bearing views and
 * the root in one mapBindings pass, stores them by slot in an Object array and casts each slot to
 * the parent's field type. No variables or observed fields exist, so the dirty-flag methods only
 * track whether a rebind is pending.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.NavBarView;
import ua.com.welnolor.utils.swipe.TwoLayerDragLayout;

public class ActivityCoreMainBindingImpl extends ActivityCoreMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.swipeLayout, 1);
    sViewsWithIds.put(R.id.flContainerFull, 2);
    sViewsWithIds.put(R.id.clMainContainer, 3);
    sViewsWithIds.put(R.id.flContainer, 4);
    sViewsWithIds.put(R.id.bnvMain, 5);
    sViewsWithIds.put(R.id.lottieView, 6);
    sViewsWithIds.put(R.id.ivAvatarContainer, 7);
    sViewsWithIds.put(R.id.ivAvatar, 8);
    sViewsWithIds.put(R.id.ivInfo, 9);
    sViewsWithIds.put(R.id.composeTabs, 10);
  }

  public ActivityCoreMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 11 is root slot 0 plus ids in slots 1 to 10. For example, R.id.bnvMain maps to 5, so
    // bindings[5] is cast to NavBarView and becomes bnvMain.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCoreMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (NavBarView) bindings[5]
        , (ConstraintLayout) bindings[3]
        , (ComposeView) bindings[10]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[8]
        , (FrameLayout) bindings[7]
        , (AppCompatImageView) bindings[9]
        , (LottieAnimationView) bindings[6]
        , (TwoLayerDragLayout) bindings[1]
        , (FrameLayout) bindings[0]
        );
    // Slot 0 is the FrameLayout root. Clearing its tag and calling setRootTag attach this binding
    // to it for later bind calls.
    this.topContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The field starts with all bits set; any call here leaves only bit 0 set before the rebind
      // is scheduled.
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
    // After this reset, hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
