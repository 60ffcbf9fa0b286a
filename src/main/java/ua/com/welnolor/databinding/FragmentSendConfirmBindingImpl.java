/*
 * Concrete binding for fragment_send_confirm that locates each view and hands it to the abstract
 * parent's fields. A static table links 44 view ids to slots 1 to 44, and slot 0 holds the root
 * ConstraintLayout. The public constructor calls mapBindings, which walks the root and fills a
 * 45-slot array. The private constructor then casts each slot and passes it upward in field order.
 * The binding has no variables and no observed fields, so a rebind does nothing except clear
 * mDirtyFlags, which is read and written only under synchronized(this).
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;

public class FragmentSendConfirmBindingImpl extends FragmentSendConfirmBinding {

    /**
     * Null because the layout pulls in no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots; for example, R.id.button_send maps to 44, so bindings[44]
        // becomes buttonSend. Every index must stay below the 45 passed to mapBindings, or the
        // lookup runs past the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout8, 1);
        sViewsWithIds.put(R.id.imageView53, 2);
        sViewsWithIds.put(R.id.title_system, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.constraintLayout10, 5);
        sViewsWithIds.put(R.id.button_info, 6);
        sViewsWithIds.put(R.id.frameLayout20, 7);
        sViewsWithIds.put(R.id.textView115, 8);
        sViewsWithIds.put(R.id.textView116, 9);
        sViewsWithIds.put(R.id.textView127, 10);
        sViewsWithIds.put(R.id.textView118, 11);
        sViewsWithIds.put(R.id.textView124, 12);
        sViewsWithIds.put(R.id.sum_send, 13);
        sViewsWithIds.put(R.id.country, 14);
        sViewsWithIds.put(R.id.pol, 15);
        sViewsWithIds.put(R.id.sum_pay, 16);
        sViewsWithIds.put(R.id.constraintLayout11, 17);
        sViewsWithIds.put(R.id.cardFromView, 18);
        sViewsWithIds.put(R.id.textView123, 19);
        sViewsWithIds.put(R.id.switch_card, 20);
        sViewsWithIds.put(R.id.cardFromView2, 21);
        sViewsWithIds.put(R.id.promoLay, 22);
        sViewsWithIds.put(R.id.promo_text, 23);
        sViewsWithIds.put(R.id.switch_promo, 24);
        sViewsWithIds.put(R.id.promoEt, 25);
        sViewsWithIds.put(R.id.apply_btn, 26);
        sViewsWithIds.put(R.id.constraintLayout12, 27);
        sViewsWithIds.put(R.id.button_info_comiss, 28);
        sViewsWithIds.put(R.id.frameLayout10, 29);
        sViewsWithIds.put(R.id.textView126, 30);
        sViewsWithIds.put(R.id.prompt_tv, 31);
        sViewsWithIds.put(R.id.textView117, 32);
        sViewsWithIds.put(R.id.comiss_with_disc, 33);
        sViewsWithIds.put(R.id.sum_with_disc, 34);
        sViewsWithIds.put(R.id.textViewComPay, 35);
        sViewsWithIds.put(R.id.sum_komis, 36);
        sViewsWithIds.put(R.id.promocode_tv, 37);
        sViewsWithIds.put(R.id.to_pay_transf, 38);
        sViewsWithIds.put(R.id.discount_amount, 39);
        sViewsWithIds.put(R.id.comiss_with_deic_tv, 40);
        sViewsWithIds.put(R.id.to_pay_comiss, 41);
        sViewsWithIds.put(R.id.checkBox2, 42);
        sViewsWithIds.put(R.id.check_text, 43);
        sViewsWithIds.put(R.id.button_send, 44);
    }

    /**
     * Root view of the layout, kept only so its tag can be cleared during construction.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so the binding counts as dirty even before the constructor
     * calls invalidateAll, which then narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentSendConfirmBindingImpl(@Nullable DataBindingComponent
                                                  bindingComponent, @NonNull View root) {

        // 45 is the array size: slot 0 for the root plus slots 1 to 44 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private FragmentSendConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A local field count of 0 matches onFieldChange always returning false, because nothing
        // is observed. Each cast must match the widget type in the layout XML, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[26] // apply_btn
                , (TextView) bindings[6] // button_info
                , (TextView) bindings[28] // button_info_comiss
                , (AppCompatTextView) bindings[44] // button_send
                , (CardFromNew) bindings[18] // cardFromView
                , (CardFromNew) bindings[21] // cardFromView2
                , (AppCompatCheckBox) bindings[42] // checkBox2
                , (TextView) bindings[43] // check_text
                , (TextView) bindings[40] // comiss_with_deic_tv
                , (TextView) bindings[33] // comiss_with_disc
                , (ConstraintLayout) bindings[5] // constraintLayout10
                , (ConstraintLayout) bindings[17] // constraintLayout11
                , (ConstraintLayout) bindings[27] // constraintLayout12
                , (ConstraintLayout) bindings[1] // constraintLayout8
                , (TextView) bindings[14] // country
                , (TextView) bindings[39] // discount_amount
                , (FrameLayout) bindings[29] // frameLayout10
                , (FrameLayout) bindings[7] // frameLayout20
                , (ImageView) bindings[2] // imageView53
                , (AppCompatImageView) bindings[4] // ivBack
                , (TextView) bindings[15] // pol
                , (EditText) bindings[25] // promoEt
                , (ConstraintLayout) bindings[22] // promoLay
                , (TextView) bindings[23] // promo_text
                , (TextView) bindings[37] // promocode_tv
                , (TextView) bindings[31] // prompt_tv
                , (TextView) bindings[36] // sum_komis
                , (TextView) bindings[16] // sum_pay
                , (TextView) bindings[13] // sum_send
                , (TextView) bindings[34] // sum_with_disc
                , (Switch) bindings[20] // switch_card
                , (Switch) bindings[24] // switch_promo
                , (TextView) bindings[8] // textView115
                , (TextView) bindings[9] // textView116
                , (TextView) bindings[32] // textView117
                , (TextView) bindings[11] // textView118
                , (TextView) bindings[19] // textView123
                , (TextView) bindings[12] // textView124
                , (TextView) bindings[30] // textView126
                , (TextView) bindings[10] // textView127
                , (TextView) bindings[35] // textViewComPay
                , (TextView) bindings[3] // title_system
                , (TextView) bindings[41] // to_pay_comiss
                , (TextView) bindings[38] // to_pay_transf
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then ties this binding to the root view, so the
        // view tag is free for the binding's own use.
        mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables: 0x1 stands for "everything needs
            // rebinding".
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the scheduling work does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is still queued; executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no property change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
}
