/*
 * Opens branch and card-reissue screens by packing each method's arguments into a Bundle under
 * fixed string keys and passing it to CoreManager.showFragment with the activity taken from
 * BaseNavigator. Each target fragment must read the same keys back, so renaming a key here means
 * changing the receiving fragment too. "check_data" is shared by goToCardChoose and
 * goToCheckPaySystem, and "address" by goToCardChoose and goToInfoAddress. All four calls use the
 * slide animation.
 */
package ua.com.welnolor.core.modules.main.branches

import android.os.Bundle

import com.example.domain.branches.model.BranchesModel
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.card_reissue.ChooseReissuePayCardFragment
import ua.com.welnolor.core.modules.main.card_reissue.NpAdressInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.SystemsCheckFragment

class BranchesNavigatorImpl : BranchesNavigator() {
    override fun goToMap(branches: BranchesModel) {
        val args = Bundle().apply {
            putParcelable("branches_model", branches)
        }

        // When activity.get() returns null, the elvis return leaves the method and no screen
        // opens; the same guard is used in every method here.
        CoreManager.showFragment(
            activity.get() ?: return,
            BranchesMapFragment::class.java,
            args, true, CoreManager.TypeAnim.slide
        )
    }

    override fun goToInfoAddress(address: String?, card: Card?) {
        val bundle = Bundle()
        // A null address or card is still stored under its key, so the receiving screen must allow
        // a null value.
        bundle.putString("address", address)
        bundle.putParcelable("card_to_design", card)
        // The first flag is false here but true in the other three calls, and two extra flags
        // follow; their meaning lives in CoreManager.showFragment.
        CoreManager.showFragment(
            activity.get() ?: return,
            NpAdressInfoFragment::class.java,
            bundle, false, CoreManager.TypeAnim.slide,
            true, true
        )
    }

    override fun goToCardChoose(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        cardGetList: GetCardsModel,
        address: String?,
        data: CardReissueCheck?
    ) {
        val bundle = Bundle()
        bundle.putString("action_client", actClient)
        bundle.putString("CARD_CUR_ID", cardId)
        bundle.putString("branch", branchNumber)
        // The reissue check may be null and is stored as null, so ChooseReissuePayCardFragment has
        // to handle a missing "check_data".
        bundle.putParcelable("check_data", data)
        bundle.putString("address", address)
        bundle.putString("city", city)
        bundle.putString("region", region)
        bundle.putParcelable("CARD_LIST", cardGetList)

        CoreManager.showFragment(
            activity.get() ?: return, ChooseReissuePayCardFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide,
            false,
            true
        )
    }

    override fun goToCheckPaySystem(data: CardReissueCheck, cardId: String) {
        val bundle = Bundle()
        bundle.putParcelable("check_data", data)
        // The id goes under "card_id", while goToCardChoose puts the same kind of value under
        // "CARD_CUR_ID"; each fragment reads its own key.
        bundle.putString("card_id", cardId)
        CoreManager.showFragment(
            activity.get() ?: return, SystemsCheckFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true
        )

    }
}
