/*
 * Wires an already inflated statement-details view tree into typed view references and one nested
 * binding for an included shimmer placeholder layout. The static block builds two lookup tables.
 * The public constructor passes them to mapBindings, which walks the root and fills a 130-slot
 * array. The private constructor casts each slot and hands it to the superclass in that
 * superclass's parameter order. The only state kept here is a one-bit dirty flag guarded by the
 * instance lock, and invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * also reach the included binding, so parent and child stay in step.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for this layout. It binds no variables and observes no fields, so its work is
 * limited to resolving views once and keeping the nested binding in step.
 */
public class FragmentStatementDetailsNewBindingImpl extends FragmentStatementDetailsNewBinding {

    /**
     * Describes the single include: the slot of the view that contains it, its layout tag, the
     * slot its binding occupies and the layout resource it is inflated from.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; mapBindings uses it to place views that
     * carry an id but no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity matches the 130 slots passed to mapBindings, covering indices 0 to 129.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(130);
        // The include sits inside the view at slot 1, which the constructor casts to the
        // ShimmerFrameLayout. The binding created for item_check_shimmer is stored at slot 2,
        // which is why slot 2 is later read as an ItemCheckShimmerBinding rather than a View.
        sIncludes.setIncludes(1, 
            new String[] {"item_check_shimmer"},
            new int[] {2},
            new int[] {ua.com.welnolor.R.layout.item_check_shimmer});
        // Each id below gets its own slot, in order from 3 to 129, after the slots for the root,
        // the shimmer container and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.ivBackContainer lands in slot 3, and the private constructor reads
        // bindings[3] as a FrameLayout. Changing a number here without changing the matching cast
        // moves a different view into that argument.
        sViewsWithIds.put(ua.com.welnolor.R.id.ivBackContainer, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivBack, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbarView, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.statementImage, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivStatementIcon, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.statementDate, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.operationDescription, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.operationAmount, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.gonePaddingInEndMotion, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.operationAmountDescription, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvFee, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCurrencyConvert, 14);
        // Slot 15 reaches the constructor as a NestedScrollView, one of the slot-to-type pairs the
        // cast list must keep aligned with this table.
        sViewsWithIds.put(ua.com.welnolor.R.id.scroll, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.constraintLayout24, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvDenialStatement, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.llPaymentByDetails, 18);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivPaymentByDetails, 19);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPaymentByDetails, 20);
        sViewsWithIds.put(ua.com.welnolor.R.id.paymentMethodContainer, 21);
        sViewsWithIds.put(ua.com.welnolor.R.id.paymentImg, 22);
        sViewsWithIds.put(ua.com.welnolor.R.id.paymentMethodText, 23);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardPaymentContainer, 24);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardPaymentImg, 25);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardPaymentText, 26);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCardNumber, 27);
        sViewsWithIds.put(ua.com.welnolor.R.id.descriptionContainer, 28);
        sViewsWithIds.put(ua.com.welnolor.R.id.cvDenialDescription, 29);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivDenialIcon, 30);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvDenialTitle, 31);
        sViewsWithIds.put(ua.com.welnolor.R.id.denialDescription, 32);
        sViewsWithIds.put(ua.com.welnolor.R.id.cvSuccessDescription, 33);
        sViewsWithIds.put(ua.com.welnolor.R.id.clBalance, 34);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivBalance, 35);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBalanceTitle, 36);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBalance, 37);
        sViewsWithIds.put(ua.com.welnolor.R.id.guideline, 38);
        sViewsWithIds.put(ua.com.welnolor.R.id.vDivider, 39);
        sViewsWithIds.put(ua.com.welnolor.R.id.rootContainerCashback, 40);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCashback, 41);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCashbackTitle, 42);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCashback, 43);
        sViewsWithIds.put(ua.com.welnolor.R.id.icArrowCash, 44);
        sViewsWithIds.put(ua.com.welnolor.R.id.groupCashback, 45);
        sViewsWithIds.put(ua.com.welnolor.R.id.cvHashtag, 46);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivHashtag, 47);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvHashtagTitle, 48);
        sViewsWithIds.put(ua.com.welnolor.R.id.icArrow, 49);
        // Ids suffixed Fake take slots 50 to 78 and are separate entries from the similarly named
        // ids that follow, so each name keeps its own slot.
        sViewsWithIds.put(ua.com.welnolor.R.id.rvCheckFakeContainer, 50);
        sViewsWithIds.put(ua.com.welnolor.R.id.infoCheckFakeContainer, 51);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCheckFake, 52);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCheckFakeTitle, 53);
        sViewsWithIds.put(ua.com.welnolor.R.id.guidelinesFake, 54);
        sViewsWithIds.put(ua.com.welnolor.R.id.vCheckFakeDivider, 55);
        sViewsWithIds.put(ua.com.welnolor.R.id.rootFakeContainerDiscount, 56);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivDiscountFake, 57);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvDiscountTitleFake, 58);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvDiscountFake, 59);
        sViewsWithIds.put(ua.com.welnolor.R.id.horizontalDividerFake, 60);
        sViewsWithIds.put(ua.com.welnolor.R.id.advCheckInProgressFake, 61);
        sViewsWithIds.put(ua.com.welnolor.R.id.smileImgFake, 62);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkItemsContainerFake, 63);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkItemsFake, 64);
        sViewsWithIds.put(ua.com.welnolor.R.id.horizontalBottomDividerFake, 65);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkSumContainerFake, 66);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBottomSumTitleFake, 67);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBottomSumValueFake, 68);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBottomDiscountTitleFake, 69);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBottomDiscountValueFake, 70);
        sViewsWithIds.put(ua.com.welnolor.R.id.fiscalContainerFake, 71);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvFiscalTitileFake, 72);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvFiscalLinkFake, 73);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivFiscalShareFake, 74);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkGradientFake, 75);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnExpandFake, 76);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnExpandTextFake, 77);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnExpandImgFake, 78);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvCheckContainer, 79);
        sViewsWithIds.put(ua.com.welnolor.R.id.infoCheckContainer, 80);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCheck, 81);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCheckTitle, 82);
        sViewsWithIds.put(ua.com.welnolor.R.id.guidelines, 83);
        sViewsWithIds.put(ua.com.welnolor.R.id.vCheckDivider, 84);
        sViewsWithIds.put(ua.com.welnolor.R.id.rootContainerDiscount, 85);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivDiscount, 86);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvDiscountTitle, 87);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvDiscount, 88);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivArrowDiscount, 89);
        sViewsWithIds.put(ua.com.welnolor.R.id.horizontalDivider, 90);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkItemsContainer, 91);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkItems, 92);
        sViewsWithIds.put(ua.com.welnolor.R.id.horizontalBottomDivider, 93);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkSumContainer, 94);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBottomSumTitle, 95);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBottomSumValue, 96);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBottomDiscountTitle, 97);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBottomDiscountValue, 98);
        sViewsWithIds.put(ua.com.welnolor.R.id.fiscalContainer, 99);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvFiscalTitile, 100);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvFiscalLink, 101);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivFiscalShare, 102);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkGradient, 103);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnExpand, 104);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnExpandText, 105);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnExpandImg, 106);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkBottom, 107);
        // The entries from 108 to 122 form a further group, mostly named with an Adv suffix, and
        // are resolved the same way.
        sViewsWithIds.put(ua.com.welnolor.R.id.rvCheckContainerAdv, 108);
        sViewsWithIds.put(ua.com.welnolor.R.id.infoCheckContainerAdv, 109);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCheckAdv, 110);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCheckTitleAdv, 111);
        sViewsWithIds.put(ua.com.welnolor.R.id.horizontalDividerAdv, 112);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkItemsContainerAdv, 113);
        sViewsWithIds.put(ua.com.welnolor.R.id.advCheckInProgressAdv, 114);
        sViewsWithIds.put(ua.com.welnolor.R.id.smileImgAdv, 115);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkItemsAdv, 116);
        sViewsWithIds.put(ua.com.welnolor.R.id.advBottomBarrier, 117);
        sViewsWithIds.put(ua.com.welnolor.R.id.horizontalBottomDividerAdv, 118);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnExpandAdv, 119);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnExpandTextAdv, 120);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnExpandImgAdv, 121);
        sViewsWithIds.put(ua.com.welnolor.R.id.checkBottomAdv, 122);
        sViewsWithIds.put(ua.com.welnolor.R.id.barrier, 123);
        sViewsWithIds.put(ua.com.welnolor.R.id.cvComment, 124);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivComment, 125);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvComment, 126);
        sViewsWithIds.put(ua.com.welnolor.R.id.blackView, 127);
        sViewsWithIds.put(ua.com.welnolor.R.id.ic_close, 128);
        // The last id takes slot 129, the highest index a 130-slot array allows. Adding a view
        // means raising that count in both the IncludedLayouts size and the mapBindings call.
        sViewsWithIds.put(ua.com.welnolor.R.id.btnUnderstand, 129);
    }
    // views
    private final ua.com.welnolor.databinding.ItemCheckShimmerBinding itemCheckShimmerBinding;

    /**
     * Public entry point once a view tree for this layout exists. mapBindings walks root and
     * places each view in the slot named by its binding tag, its id in sViewsWithIds or its
     * include entry. It returns 130 entries, and slots for views it does not find stay null.
     */
    public FragmentStatementDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 130, sIncludes, sViewsWithIds));
    }
    /**
     * Each element is cast to the view type the layout is expected to produce. If a view changes
     * class in the layout, the matching cast throws ClassCastException here, and a view missing
     * from the layout is passed as null.
     */
    private FragmentStatementDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false. Arguments are positional, so their order must match the
        // superclass constructor exactly. bindings[0] is the MotionLayout root and bindings[1] is
        // the ShimmerFrameLayout that hosts the include.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[117]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.Barrier) bindings[123]
            , (android.widget.FrameLayout) bindings[127]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[106]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[121]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[77]
            , (androidx.compose.ui.platform.ComposeView) bindings[129]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[107]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[122]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[103]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[83]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[118]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[112]
            , (android.view.View) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[128]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[39]
            );
        // Slot 2 holds a binding object rather than a view, because setIncludes stored the
        // included layout's binding there.
        this.itemCheckShimmerBinding = (ua.com.welnolor.databinding.ItemCheckShimmerBinding) bindings[2];
        // Registers this binding as the child's container, so the child's rebind requests are
        // routed through this parent instead of being scheduled on their own.
        setContainedBinding(this.itemCheckShimmerBinding);
        // The root and the include host are the two views located by binding tags rather than by
        // ids. Clearing their tags after mapping leaves the tag free for other code.
        this.motionLayout.setTag(null);
        this.shimmerView.setTag(null);
        // Records this binding on the root so a later DataBindingUtil lookup on the same root
        // returns this instance instead of mapping again.
        setRootTag(root);
        // Must follow the assignment of itemCheckShimmerBinding, since invalidateAll dereferences
        // it. It replaces the all-ones value the field initializer gave mDirtyFlags with the
        // single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Marks both this binding and the included one as stale, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping at the end of the class and stands for a
                // full rebind, so assigning it instead of OR-ing loses nothing. hasPendingBindings
                // and executeBindings take the same lock, so reads and resets of the flag do not
                // interleave.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so this binding's monitor is not held while the child takes its
        // own.
        itemCheckShimmerBinding.invalidateAll();
        // Schedules executePendingBindings for a later frame rather than binding at once; repeated
        // calls before that frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding's flag or the included binding still has unexecuted work, for
     * example right after construction, when the flag is 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only when this binding's own flag is clear.
        if (itemCheckShimmerBinding.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither check found pending work.
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value, including null, so a caller receives a
     * success result whatever it passes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the included binding so any lifecycle-aware observation in the child
     * uses the same owner as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemCheckShimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false because, with zero local fields registered, no observable change can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs during executePendingBindings. It clears the flag, evaluates no expressions of its own,
     * then lets the included binding run its pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidateAll that lands after this point sets
            // the bit again instead of being erased.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's bindings when it has pending work, which covers the
        // invalidation forwarded to it by invalidateAll.
        executeBindingsOn(itemCheckShimmerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
