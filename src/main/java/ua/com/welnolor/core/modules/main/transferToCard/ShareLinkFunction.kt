/*
 * Makes TransferToCardFragment.shareLink usable as a (ReferralLinkModel) -> Unit value, so a
 * loaded referral link is passed to one fragment for sharing.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.referral.ReferralLinkModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The name and signature strings identify shareLink for reflection and equality.
 */
internal class ShareLinkFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "shareLink",
    "shareLink(Lcom/example/domain/referral/ReferralLinkModel;)V",
    0,
),
    Function1<ReferralLinkModel, Unit> {
    /**
     * Casts the receiver back and hands over the link model.
     */
    override fun invoke(p1: ReferralLinkModel) {
        (receiver as TransferToCardFragment).shareLink(p1)
    }
}
