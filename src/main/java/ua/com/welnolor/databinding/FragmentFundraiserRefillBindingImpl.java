package ua.com.welnolor.databinding;
import ua.com.welnolor.R;
import ua.com.welnolor.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentFundraiserRefillBindingImpl extends FragmentFundraiserRefillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arcProgress, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.clRefill, 3);
        sViewsWithIds.put(R.id.emoji, 4);
        sViewsWithIds.put(R.id.etAmount, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.ilAmount, 7);
        sViewsWithIds.put(R.id.llHeader, 8);
        sViewsWithIds.put(R.id.llInfo, 9);
        sViewsWithIds.put(R.id.llProgress, 10);
        sViewsWithIds.put(R.id.llTemplates, 11);
        sViewsWithIds.put(R.id.loaderView, 12);
        sViewsWithIds.put(R.id.motionContainer, 13);
        sViewsWithIds.put(R.id.space, 14);
        sViewsWithIds.put(R.id.toolbarView, 15);
        sViewsWithIds.put(R.id.tv1000, 16);
        sViewsWithIds.put(R.id.tv300, 17);
        sViewsWithIds.put(R.id.tv500, 18);
        sViewsWithIds.put(R.id.tvAmountTitle, 19);
        sViewsWithIds.put(R.id.tvCardTitle, 20);
        sViewsWithIds.put(R.id.tvCollected, 21);
        sViewsWithIds.put(R.id.tvCollectedAmount, 22);
        sViewsWithIds.put(R.id.tvCommission, 23);
        sViewsWithIds.put(R.id.tvCommissionTitle, 24);
        sViewsWithIds.put(R.id.tvFundraiserName, 25);
        sViewsWithIds.put(R.id.tvFundraiserOwner, 26);
        sViewsWithIds.put(R.id.tvPlan, 27);
        sViewsWithIds.put(R.id.tvPlanAmount, 28);
        sViewsWithIds.put(R.id.vBg, 29);
        sViewsWithIds.put(R.id.viewBottom, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFundraiserRefillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentFundraiserRefillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ua.com.welnolor.core.modules.views.ArcProgress) bindings[1]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (ua.com.welnolor.views.LargeToolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.compose.ui.platform.ComposeView) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
