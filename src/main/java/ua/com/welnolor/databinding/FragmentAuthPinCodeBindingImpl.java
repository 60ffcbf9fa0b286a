/*
 * Binds a screen whose root layout holds four rows containing ten copies of one included layout
 * (three, three, three and one), plus image views, image buttons, linear layouts and text views
 * found by id. The static tables tell mapBindings where each of the 26 view slots lives. The
 * constructor hands those slots to the superclass and adopts the ten included bindings.
 * Invalidation, the pending-work check, the lifecycle owner and each binding pass are then
 * forwarded to all ten children. The only local state is one long of dirty bits, written under the
 * object's lock and cleared at the start of each pass.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

/**
 * Its observable work is keeping the ten included bindings btn0 to btn9 in step with this binding.
 */
public class FragmentAuthPinCodeBindingImpl extends FragmentAuthPinCodeBinding {

    /**
     * Include table: an entry under parent slot N lists the layout names, the binding slots the
     * included bindings are stored in, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 26 slots, indices 0 to 25, the same count passed to mapBindings below, so no
        // include or id entry may name a slot above 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Parent slot 1 holds three includes stored in slots 5, 6 and 7. Slots 2 and 3 follow the
        // same pattern with 8 to 10 and 11 to 13, and slot 4 holds one, in slot 14, giving ten in
        // all.
        sIncludes.setIncludes(1, 
            new String[] {"view_fab_pin_layout", "view_fab_pin_layout", "view_fab_pin_layout"},
            new int[] {5, 6, 7},
            new int[] {R.layout.view_fab_pin_layout, R.layout.view_fab_pin_layout, R.layout.view_fab_pin_layout});
        sIncludes.setIncludes(2, 
            new String[] {"view_fab_pin_layout", "view_fab_pin_layout", "view_fab_pin_layout"},
            new int[] {8, 9, 10},
            new int[] {R.layout.view_fab_pin_layout, R.layout.view_fab_pin_layout, R.layout.view_fab_pin_layout});
        sIncludes.setIncludes(3, 
            new String[] {"view_fab_pin_layout", "view_fab_pin_layout", "view_fab_pin_layout"},
            new int[] {11, 12, 13},
            new int[] {R.layout.view_fab_pin_layout, R.layout.view_fab_pin_layout, R.layout.view_fab_pin_layout});
        sIncludes.setIncludes(4, 
            new String[] {"view_fab_pin_layout"},
            new int[] {14},
            new int[] {R.layout.view_fab_pin_layout});
        // Views carrying an android id are found by that id and stored at the given slot, here 15
        // to 25. Slots 0 to 14 come from the include table or the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 15);
        sViewsWithIds.put(R.id.ivTitle, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.llNumbContainer, 18);
        sViewsWithIds.put(R.id.ibNumb1, 19);
        sViewsWithIds.put(R.id.ibNumb2, 20);
        sViewsWithIds.put(R.id.ibNumb3, 21);
        sViewsWithIds.put(R.id.ibNumb4, 22);
        sViewsWithIds.put(R.id.fingerIcon, 23);
        sViewsWithIds.put(R.id.btnRemoveCharacter, 24);
        sViewsWithIds.put(R.id.tvRestorePassword, 25);
    }
    // views
    @NonNull
    private final ua.com.welnolor.utils.TouchLayout mboundView0;

    /**
     * Walks the inflated root once with mapBindings to fill a 26-element array, then delegates to
     * the private constructor that consumes it.
     */
    public FragmentAuthPinCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast fixes a slot's type, so the layout must put a matching view or binding in every
     * slot used here, or a ClassCastException is thrown during construction.
     */
    private FragmentAuthPinCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, matching cases 0 to 9 in onFieldChange.
        // Slots 5 to 14 are included bindings, 1 to 4 and 18 linear layouts, 15, 16 and 23 image
        // views, 19 to 22 and 24 image buttons, 17 and 25 text views.
        super(bindingComponent, root, 10
            , (ua.com.welnolor.databinding.ViewFabPinLayoutBinding) bindings[14]
            , (ua.com.welnolor.databinding.ViewFabPinLayoutBinding) bindings[5]
            , (ua.com.welnolor.databinding.ViewFabPinLayoutBinding) bindings[6]
            , (ua.com.welnolor.databinding.ViewFabPinLayoutBinding) bindings[7]
            , (ua.com.welnolor.databinding.ViewFabPinLayoutBinding) bindings[8]
            , (ua.com.welnolor.databinding.ViewFabPinLayoutBinding) bindings[9]
            , (ua.com.welnolor.databinding.ViewFabPinLayoutBinding) bindings[10]
            , (ua.com.welnolor.databinding.ViewFabPinLayoutBinding) bindings[11]
            , (ua.com.welnolor.databinding.ViewFabPinLayoutBinding) bindings[12]
            , (ua.com.welnolor.databinding.ViewFabPinLayoutBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Links each included binding to this one as its container, so a child's rebind request is
        // routed through this binding rather than scheduled on its own.
        setContainedBinding(this.btn0);
        setContainedBinding(this.btn1);
        setContainedBinding(this.btn2);
        setContainedBinding(this.btn3);
        setContainedBinding(this.btn4);
        setContainedBinding(this.btn5);
        setContainedBinding(this.btn6);
        setContainedBinding(this.btn7);
        setContainedBinding(this.btn8);
        setContainedBinding(this.btn9);
        // Clearing the tags on the four llButtons layouts and the root removes the binding markers
        // from those views. setRootTag then stores this binding on the root so it can be looked up
        // from the view.
        this.llButtons1.setTag(null);
        this.llButtons2.setTag(null);
        this.llButtons3.setTag(null);
        this.llButtons4.setTag(null);
        this.mboundView0 = (ua.com.welnolor.utils.TouchLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll dereferences btn0 to btn9
        // directly.
        invalidateAll();
    }

    /**
     * Marks this binding and all ten children fully dirty, then schedules a single rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: any per-child bits already set are replaced by
                // bit 10 alone, which is enough for hasPendingBindings to report true.
                mDirtyFlags = 0x400L;
        }
        btn1.invalidateAll();
        btn2.invalidateAll();
        btn3.invalidateAll();
        btn4.invalidateAll();
        btn5.invalidateAll();
        btn6.invalidateAll();
        btn7.invalidateAll();
        btn8.invalidateAll();
        btn9.invalidateAll();
        btn0.invalidateAll();
        // Scheduling only after the children are invalidated means the coming pass finds every
        // child dirty.
        requestRebind();
    }

    /**
     * Returns true if this binding's own bits are nonzero or if any child still has work. Checks
     * stop at the first hit, in the order own flags, btn1 to btn9, btn0.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags, so child checks run without this binding's
        // lock held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btn1.hasPendingBindings()) {
            return true;
        }
        if (btn2.hasPendingBindings()) {
            return true;
        }
        if (btn3.hasPendingBindings()) {
            return true;
        }
        if (btn4.hasPendingBindings()) {
            return true;
        }
        if (btn5.hasPendingBindings()) {
            return true;
        }
        if (btn6.hasPendingBindings()) {
            return true;
        }
        if (btn7.hasPendingBindings()) {
            return true;
        }
        if (btn8.hasPendingBindings()) {
            return true;
        }
        if (btn9.hasPendingBindings()) {
            return true;
        }
        if (btn0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Stores the owner on this binding, then passes the same owner, null included, to each of the
     * ten children so they all follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btn1.setLifecycleOwner(lifecycleOwner);
        btn2.setLifecycleOwner(lifecycleOwner);
        btn3.setLifecycleOwner(lifecycleOwner);
        btn4.setLifecycleOwner(lifecycleOwner);
        btn5.setLifecycleOwner(lifecycleOwner);
        btn6.setLifecycleOwner(lifecycleOwner);
        btn7.setLifecycleOwner(lifecycleOwner);
        btn8.setLifecycleOwner(lifecycleOwner);
        btn9.setLifecycleOwner(lifecycleOwner);
        btn0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on observed field 0 to 9 to the handler for its button. The ids do not
     * follow button order (0 is btn8, 9 is btn1), so these cases must stay in step with the flag
     * mapping below. Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtn8((ua.com.welnolor.databinding.ViewFabPinLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBtn6((ua.com.welnolor.databinding.ViewFabPinLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBtn4((ua.com.welnolor.databinding.ViewFabPinLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBtn2((ua.com.welnolor.databinding.ViewFabPinLayoutBinding) object, fieldId);
            case 4 :
                return onChangeBtn0((ua.com.welnolor.databinding.ViewFabPinLayoutBinding) object, fieldId);
            case 5 :
                return onChangeBtn9((ua.com.welnolor.databinding.ViewFabPinLayoutBinding) object, fieldId);
            case 6 :
                return onChangeBtn7((ua.com.welnolor.databinding.ViewFabPinLayoutBinding) object, fieldId);
            case 7 :
                return onChangeBtn5((ua.com.welnolor.databinding.ViewFabPinLayoutBinding) object, fieldId);
            case 8 :
                return onChangeBtn3((ua.com.welnolor.databinding.ViewFabPinLayoutBinding) object, fieldId);
            case 9 :
                return onChangeBtn1((ua.com.welnolor.databinding.ViewFabPinLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it ORs in bit 0x1 and returns true so a rebind
     * is requested. Any specific field id returns false and leaves the flags untouched. The nine
     * handlers below do the same with their own bit.
     */
    private boolean onChangeBtn8(ua.com.welnolor.databinding.ViewFabPinLayoutBinding Btn8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtn6(ua.com.welnolor.databinding.ViewFabPinLayoutBinding Btn6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtn4(ua.com.welnolor.databinding.ViewFabPinLayoutBinding Btn4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtn2(ua.com.welnolor.databinding.ViewFabPinLayoutBinding Btn2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtn0(ua.com.welnolor.databinding.ViewFabPinLayoutBinding Btn0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtn9(ua.com.welnolor.databinding.ViewFabPinLayoutBinding Btn9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtn7(ua.com.welnolor.databinding.ViewFabPinLayoutBinding Btn7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtn5(ua.com.welnolor.databinding.ViewFabPinLayoutBinding Btn5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtn3(ua.com.welnolor.databinding.ViewFabPinLayoutBinding Btn3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: localFieldId 9 with fieldId BR._all ORs 0x200 into flags that were 0, giving 0x200.
     * hasPendingBindings then reports true until the next executeBindings clears it.
     */
    private boolean onChangeBtn1(ua.com.welnolor.databinding.ViewFabPinLayoutBinding Btn1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass: clears every dirty bit, then runs bindings on each child in order btn1 to btn9,
     * then btn0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported mid-pass sets a fresh bit
            // rather than being wiped. No single bit is tested here; any nonzero value only
            // signalled that work was pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(btn1);
        executeBindingsOn(btn2);
        executeBindingsOn(btn3);
        executeBindingsOn(btn4);
        executeBindingsOn(btn5);
        executeBindingsOn(btn6);
        executeBindingsOn(btn7);
        executeBindingsOn(btn8);
        executeBindingsOn(btn9);
        executeBindingsOn(btn0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btn8
        flag 1 (0x2L): btn6
        flag 2 (0x4L): btn4
        flag 3 (0x8L): btn2
        flag 4 (0x10L): btn0
        flag 5 (0x20L): btn9
        flag 6 (0x40L): btn7
        flag 7 (0x80L): btn5
        flag 8 (0x100L): btn3
        flag 9 (0x200L): btn1
        flag 10 (0x400L): null
    flag mapping end*/
}
