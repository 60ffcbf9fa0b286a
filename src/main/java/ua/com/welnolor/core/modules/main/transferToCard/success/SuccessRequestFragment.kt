/*
 * Shows the success screen for a completed request to pay, filled from values passed in the
 * fragment arguments. onReceiveParams reads a request result and a card from the arguments and
 * keeps them in two nullable fields. init then registers a destination row type on the shared info
 * adapter and hides both subtitle views. If a request result was read by then, init sets the title
 * and adds three summary rows. The main-screen button and the back press both finish the host
 * activity.
 */
package ua.com.welnolor.core.modules.main.transferToCard.success

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.example.domain.cardList.model.Card
import com.example.domain.p2p.model.DestinationModel
import com.example.domain.p2p.model.R2pSuccessModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardNavigator
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardViewModel
import ua.com.welnolor.core.modules.main.transferToCard.adapter.DestinationHolder
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard

class SuccessRequestFragment : BaseSuccessFragment() {

    override val viewModel : TransferToCardViewModel by viewModel()
    override  val navigator : TransferToCardNavigator = getKoinScope().get()

    companion object {
        const val DURATION = 5L
    }

    private var r2p : R2pSuccessModel? = null
    private var card : Card? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        if (arguments == null) return

        // On API 33 and above the typed getParcelable is used, and older versions fall back to the
        // untyped call with a safe cast. A missing key, a wrong type or any thrown exception
        // leaves the field null.
        r2p = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("p2p_model_extra", R2pSuccessModel::class.java)
            } else {
                arguments.getParcelable<Parcelable>("p2p_model_extra") as? R2pSuccessModel
            }
        } catch (_: Exception) {
            null
        }

        card = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("card_to_request", Card::class.java)
            } else {
                arguments.getParcelable<Parcelable>("card_to_request") as? Card
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    private fun init() {
        val holder = DestinationHolder(sharedPrefsProvider){
            currentCard
        }
        // The count of registered entity types becomes the new view type id, so with two types
        // already registered the destination rows get type 2.
        val data = infoAdapter.entities.size
        if (!infoAdapter.entities.containsKey(DestinationModel::class.java)) {
            infoAdapter.entities[DestinationModel::class.java] = data
        }
        infoAdapter.itemsTyped[data] = BaseAdapterItemModel(R.layout.item_destination_data, holder)
        infoAdapter.itemTypes.add(data)
        binding.tvSubTitleSuccess.gone()
        binding.tvSubtitleSuccess.gone()
        // With no request result, the title and the info rows are left untouched.
        if (r2p != null){
            binding.tvTitleSuccess.text = r2p!!.message
           val items = mutableListOf<CommonRow>()
           // Null request fields are shown as empty strings rather than skipped.
           items.add(CommonRow.Row(getString(R.string.request_to_succes_txt), r2p!!.requestTo ?: "" ))
           items.add(CommonRow.Row(getString(R.string.payment_for_one_new), (r2p!!.requestAmount ?: "").getWithCurrency() ))
           items.add(CommonRow.DataCardRow(getString(R.string.receive_to_card_txt), formatCardNumber(r2p!!.recieveToCard ?: ""), card ))
           infoAdapter.itemsLoaded(items)
            setAnimation(r2p!!.showAnimation)
        }
        binding.tvMainScreen.setOnClickListener { goToMainScreen() }
    }

    /**
     * Groups digits in fours, so "1234567812345678" becomes "1234 5678 1234 5678" and "1234567890"
     * becomes "1234 5678 90". Empty input stays empty.
     */
    private fun formatCardNumber(cardNumber: String): String {
        return cardNumber
            .chunked(4)
            .joinToString(" ")
    }

    private fun goToMainScreen(){
        activity?.finish()
    }

    /**
     * Back closes the whole activity, just like the main-screen button, and true is returned to
     * the base class.
     */
    override fun customOnBackPressed(): Boolean {
        goToMainScreen()
        return true
    }
}
