/*
 * Implements the navigator by packing each target's arguments into a Bundle under fixed string
 * keys and showing the matching fragment through CoreManager.showFragment. Every fragment route
 * builds its bundle first, then reads the activity from the inherited activity reference and
 * returns silently when get() yields null. goToSite instead fires an ACTION_VIEW intent on that
 * activity, and goToDirections hands off to goToMap.
 */
package ua.com.welnolor.core.modules.main.marketplace.mailOffice

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.PartsPaymentPoint
import com.google.android.gms.maps.model.LatLng

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.card_reissue.ChooseReissuePayCardFragment
import ua.com.welnolor.core.modules.main.card_reissue.NpAdressInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.ResultReissueScreen
import ua.com.welnolor.core.modules.main.credits.partsPayment.partners.details.PartnersPartPaymentDetailsFragment

class MainMailNavigatorImpl : MainMailNavigator() {
    companion object {
        /**
         * Receivers must read these extras through the constants, because the key stored for
         * POINT_EXTRA is "PART_POINT_EXTRA", not the constant's own name.
         */
        const val CLIENT_COORDINATES_EXTRA = "CLIENT_COORDINATES_EXTRA"
        const val POINT_EXTRA = "PART_POINT_EXTRA"
    }

    override fun goToDirections(origin: Coordinates, destination: Coordinates) {
        goToMap(origin, destination)
    }

    override fun goToInfoAddress(
        address: String?,
        card: Card?
    ) {
        val data = Bundle()
        // These keys must match what NpAdressInfoFragment reads, and a null card is stored as a
        // null parcelable.
        data.putString("address",address)
        data.putParcelable("card_to_design",card)
        val fragmentActivity = activity.get() ?: return
        // The positional flags are false, true, true, false here and in goToCardCreatedReal, but
        // true, false, true, false in goToCardChoose and goToPointDetails. Swapping two of them
        // changes behaviour without a compile error.
        CoreManager.showFragment(
            fragmentActivity,
            NpAdressInfoFragment::class.java,
            data,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }

    override fun goToCardCreatedReal(
        data: CardReissueCheck,
        cardId: String?,
        card: Card?,
        changeAdress: Boolean
    ) {
        val bundle = Bundle()
        bundle.putParcelable("check_data",data)
        // The key spelling "is_change_adress" must match the reader exactly, letter for letter.
        bundle.putBoolean("is_change_adress",changeAdress)
        bundle.putString("card_id",cardId)
        bundle.putParcelable("card_to_design",card)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            ResultReissueScreen::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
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
        // Keys mix lowercase and uppercase forms such as CARD_CUR_ID and CARD_LIST, so the
        // receiver must use these exact strings. Of the stored values, only address and data may
        // be null.
        bundle.putString("action_client",actClient)
        bundle.putString("CARD_CUR_ID",cardId)
        bundle.putString("branch",branchNumber)
        bundle.putParcelable("check_data",data)
        bundle.putString("address",address)
        bundle.putString("city",city)
        bundle.putString("region",region)
        bundle.putParcelable("CARD_LIST",cardGetList)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            ChooseReissuePayCardFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToPointDetails(origin: LatLng?, partPaymentPoint: PartsPaymentPoint) {
        val data = Bundle()
        data.putParcelable(POINT_EXTRA, partPaymentPoint)
        // origin may be null, and in that case the extra holds null.
        data.putParcelable(CLIENT_COORDINATES_EXTRA, origin)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            PartnersPartPaymentDetailsFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSite(site: String) {
        activity.get()?.run {
            // Uri.parse does no validation, so a malformed URL still produces an intent. When no
            // app can handle it, startActivity throws and the exception is only logged.
            val webpage: Uri = Uri.parse(site)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            try {
                startActivity(intent)
            }catch (e:Exception){
                LogUtils.log(e)
            }
        }
    }

    /**
     * Resolves the intent against the package manager first and starts it only when a handler
     * exists, returning true. Otherwise it returns false without starting anything.
     */
    private fun direction(intent: Intent, act: Activity): Boolean {
        return if (intent.resolveActivity(act.packageManager) != null) {
            act.startActivity(intent)
            true
        } else {
            false
        }
    }
}
