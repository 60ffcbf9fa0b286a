/*
 * Concrete binding for the camera-photo layout. A static table assigns twelve view ids to slots
 * 1–12, and the public constructor has mapBindings walk the inflated tree into a 13-slot array.
 * The private constructor then casts each slot and hands it to FragmentCardOrderMakePhotoBinding.
 * The binding declares no variables, so one dirty flag is its only state: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCardOrderMakePhotoBindingSw600dpImpl extends FragmentCardOrderMakePhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0; for example,
        // surfaceView lands in bindings[2] and is passed on as the PreviewView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.containerMaskView, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.surfaceView, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.maskView, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivFrame, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.vMaskTop, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.vMaskBottom, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivBack, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvImageCounter, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvHeader, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvFromGallery, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivTakePhoto, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivFlash, 12);
    }

    public FragmentCardOrderMakePhotoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 13 is the twelve mapped ids plus the root, so a table entry numbered
        // 13 or higher would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCardOrderMakePhotoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order, and the 0
        // is the local field count because there are no observable fields; a view whose class
        // differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (ua.com.welnolor.utils.camera.FlexibleMaskedView) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the existing tag on topLayout; setRootTag then records this binding on root, and
        // invalidateAll schedules the first binding pass.
        this.topLayout.setTag(null);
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

    /**
     * Stores nothing and returns true for any variableId and any value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables there is nothing to push into views, so clearing the flag under the lock
     * is the whole pass; hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
