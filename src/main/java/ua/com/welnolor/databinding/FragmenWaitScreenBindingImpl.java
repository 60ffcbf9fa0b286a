/*
 * Concrete binding for fragmen_wait_screen. A static table assigns each identified view a slot,
 * and the public constructor has the runtime walk the view tree once to fill an array by those
 * slots. The private constructor then hands the array entries to the base class. No expressions
 * are bound, so the rebind cycle tracks only one dirty flag: invalidateAll sets it, and the
 * runtime's scheduled pass calls executeBindings, which clears it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmenWaitScreenBindingImpl extends FragmenWaitScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root view, so the ids start at 1 and mapBindings is asked for 10
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_lay, 1);
    sViewsWithIds.put(R.id.guideLine, 2);
    sViewsWithIds.put(R.id.ivCheckTop, 3);
    sViewsWithIds.put(R.id.lottieView, 4);
    sViewsWithIds.put(R.id.tvHeader, 5);
    sViewsWithIds.put(R.id.tvText, 6);
    sViewsWithIds.put(R.id.tvSubtitleSuccess, 7);
    sViewsWithIds.put(R.id.ivOk, 8);
    sViewsWithIds.put(R.id.nexBtn1, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmenWaitScreenBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmenWaitScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's field order, not slot order: ivOk comes fourth but
    // reads slot 8, and tvText comes last but reads slot 6; zero local fields are observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (androidx.compose.ui.platform.ComposeView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout marker tag left on the root, then setRootTag records this binding on the
    // root so later lookups can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts at -1, with all bits set, before this first call from the constructor
        // replaces it with 1; either nonzero value makes hasPendingBindings report true.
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
    // No variable fields exist to store into, so the value is dropped and true is returned for
    // every id.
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
