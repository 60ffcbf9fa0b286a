/*
 * Concrete binding for fragment_new_referral that finds every view with an id in an inflated tree
 * and hands it to the abstract base. A static table gives each view id a slot. The public
 * constructor has mapBindings walk the root once into a 55-entry array, and the private
 * constructor casts each slot into the base constructor's parameter order. There are no variables
 * and no observed fields, so the only state is a dirty-flag word: invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentNewReferralBindingImpl extends FragmentNewReferralBinding {

    /**
     * No included layouts carry their own bindings, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the array built by mapBindings. Slots run from 1 to
     * 54; slot 0 is kept for the root, which is found without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.back_lay gets slot 1, and the private constructor casts bindings[1] to
        // FrameLayout and passes it to the base parameter that becomes backLay.
        sViewsWithIds.put(R.id.back_lay, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivInfo, 4);
        sViewsWithIds.put(R.id.appCompatTextView, 5);
        sViewsWithIds.put(R.id.constraintLayout14, 6);
        sViewsWithIds.put(R.id.info_lay, 7);
        sViewsWithIds.put(R.id.canEarn, 8);
        sViewsWithIds.put(R.id.earn_value, 9);
        sViewsWithIds.put(R.id.frameLayout2, 10);
        sViewsWithIds.put(R.id.inviteFriend, 11);
        sViewsWithIds.put(R.id.friend_value, 12);
        sViewsWithIds.put(R.id.friend_value_all, 13);
        sViewsWithIds.put(R.id.inviteFriendDone, 14);
        sViewsWithIds.put(R.id.friend_value_done, 15);
        sViewsWithIds.put(R.id.friend_value_all_done, 16);
        sViewsWithIds.put(R.id.earn_cashback, 17);
        sViewsWithIds.put(R.id.cashback_value, 18);
        sViewsWithIds.put(R.id.constraintLayout22, 19);
        sViewsWithIds.put(R.id.ic_gift, 20);
        sViewsWithIds.put(R.id.tvSubsc, 21);
        sViewsWithIds.put(R.id.guideline1, 22);
        sViewsWithIds.put(R.id.tvSum, 23);
        sViewsWithIds.put(R.id.tvSeconds, 24);
        sViewsWithIds.put(R.id.tvsec, 25);
        sViewsWithIds.put(R.id.tvMinutes, 26);
        sViewsWithIds.put(R.id.tvmin, 27);
        sViewsWithIds.put(R.id.tvHours, 28);
        sViewsWithIds.put(R.id.tvhour, 29);
        sViewsWithIds.put(R.id.tvDays, 30);
        sViewsWithIds.put(R.id.tvday, 31);
        sViewsWithIds.put(R.id.constraintLayout17, 32);
        sViewsWithIds.put(R.id.appCompatTextView21, 33);
        sViewsWithIds.put(R.id.tvReferalUrl, 34);
        sViewsWithIds.put(R.id.ivShare, 35);
        // Ids with underscores reach their camel-case fields by slot, not by name: ivShare_main is
        // slot 36, which the constructor casts to ImageView for ivShareMain.
        sViewsWithIds.put(R.id.ivShare_main, 36);
        sViewsWithIds.put(R.id.all_contacts, 37);
        sViewsWithIds.put(R.id.all_contacts_count, 38);
        sViewsWithIds.put(R.id.ivn_contacts, 39);
        sViewsWithIds.put(R.id.inv_contacts_count, 40);
        sViewsWithIds.put(R.id.search_ed, 41);
        sViewsWithIds.put(R.id.frameLayout3, 42);
        sViewsWithIds.put(R.id.frameLayout4, 43);
        sViewsWithIds.put(R.id.constraintLayo4, 44);
        sViewsWithIds.put(R.id.add_number, 45);
        sViewsWithIds.put(R.id.civ_add_ic, 46);
        sViewsWithIds.put(R.id.tvContactName, 47);
        sViewsWithIds.put(R.id.rvContacts, 48);
        sViewsWithIds.put(R.id.next_lay, 49);
        sViewsWithIds.put(R.id.contLay, 50);
        sViewsWithIds.put(R.id.contactCountTv, 51);
        sViewsWithIds.put(R.id.contactsTv, 52);
        sViewsWithIds.put(R.id.contactsAmountTv, 53);
        // The highest slot is 54, which is why the array below has 55 entries. Adding a view needs
        // a new slot here, a larger count and a new argument in the private constructor.
        sViewsWithIds.put(R.id.nextBtn, 54);
    }

    /**
     * mapBindings walks root once and returns one entry per slot. An id that is missing from the
     * tree leaves its entry null, which the base fields, annotated non-null, do not expect.
     */
    public FragmentNewReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order. The first is
     * bindings[45] (add_number, which becomes addNumber), and mainContent comes from bindings[0],
     * the root MotionLayout.
     */
    private FragmentNewReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which matches
        // onFieldChange below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.EditText) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Clears the plain view tag of the root MotionLayout now that the views have been mapped
        // into the array.
        this.mainContent.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return
        // this object later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns 1 rather than OR-ing bits, because a single flag covers everything. During
     * construction this replaces the all-ones field initializer, which Java runs after super(...)
     * returns and before the rest of the constructor body.
     */
    @Override
    public void invalidateAll() {
        // Locking on this orders the write against the reset in executeBindings, which runs later
        // in the scheduled pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass; executeBindings does not run inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used for writes. There are no child bindings, so
        // this flag alone decides the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so nothing is stored and the given id and value are ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing registers for changes. Any id falls to default,
        // and false means no rebind is requested.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * There are no binding expressions, so a pass only zeroes the dirty flags. View content is
     * left to the code that uses the public fields.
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
