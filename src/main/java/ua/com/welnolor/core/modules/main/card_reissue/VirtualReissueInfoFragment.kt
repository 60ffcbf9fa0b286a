/*
 * Shows the information screen shown before a virtual card reissue, filling texts and icons from
 * the card found by the id in the fragment arguments. The next button either opens the payment
 * system choice or asks the view model to create a virtual card. The creation result comes back
 * through createVirtualLiveData into setData. If the first item's pan is "error", setData goes to
 * the process screen. Otherwise it reloads the cards, keeps the one whose hashPan matches, and
 * opens the PIN bottom sheet, whose callback leads to a success screen chosen by canTokenized. The
 * fields cardCreateData and card are shared between setData and goToSucces, so both must be set
 * before the sheet calls back.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.os.Build
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentVirtualReissueInfoBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck

class VirtualReissueInfoFragment : BaseViewBindingFragment<FragmentVirtualReissueInfoBinding>() {

    /**
     * Argument bundle keys; of these, this fragment reads only CARD_ID and DATA, and reads them
     * again on every call instead of caching them.
     */
    companion object{
        const val IS_REAL = "is_real"
        const val IS_NEES_SET_PIN = "is_need_set_pin"
        const val IS_REDIRECT = "IS_REDIRECT"
        const val CARD_ID = "card_id"
        const val DATA = "check_data"

        const val SYSTEM_DATA = "system_data"

        const val CARD = "card_to_design"
        const val IS_REFRESH = "is_refresh"
        const val IS_REAL_CARD = "IS_REAL_CARD"

        const val CREATE_DATA = "create_data"
    }

    /**
     * Holds the first created item from setData and is read by goToSucces after the PIN sheet
     * closes; while it is null, goToSucces navigates nowhere.
     */
    private var cardCreateData: CardCreate? = null

    override val viewModel: CardReissueViewModel by viewModel()

    override val navigator: CardReissueNewNavigator = get()

    override val layoutRes: Int = R.layout.fragment_virtual_reissue_info

    /**
     * Uses the typed getParcelable on API 33 and above and a safe cast below it, so a missing
     * bundle, a wrong type or any thrown exception all give null to the caller.
     */
    private fun getData() = arguments?.run {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(DATA, CardReissueCheck::class.java)
            } else {
                getParcelable(DATA) as? CardReissueCheck
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null when the fragment has no arguments or no CARD_ID entry.
     */
    private fun getCardId() = arguments?.run {
        getString(CARD_ID)
    }
    /**
     * Set inside the card reload in setData and passed on to the success screens; it stays null if
     * no loaded card has the created item's hashPan.
     */
    private var card: Card? = null

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Routes each virtual card creation result from the view model into setData.
        bindDataTo(viewModel.createVirtualLiveData, ::setData)
    }

    /**
     * A null or empty list matches neither the "error" check nor the also block, so nothing
     * happens and cardCreateData becomes null.
     */
    private fun setData(cardCreate: List<CardCreate>?) {
        if (cardCreate?.firstOrNull()?.pan == "error") {
            // virtualCardSys falls back to an empty string when the check data cannot be read; the
            // same fallback is used in goToSucces.
            navigator.goToProcces(cardCreate?.firstOrNull(), getCardId(), getData()?.virtualCardSys ?: "")
            return
        }
        this@VirtualReissueInfoFragment.cardCreateData = cardCreate?.firstOrNull()
        // The PIN sheet opens only from inside the subscription, after the card lookup, so card is
        // already set when goToSucces later reads it; the subscription is registered with
        // addDisposable.
        cardCreate?.firstOrNull()?.also { data ->
            viewModel.loadCards(true) { single ->
                addDisposable(single.subscribe { cards ->
                    card = cards.firstOrNull { it.hashPan == data.hashPan }
                    goToSetPin(data)
                })
            }
        }
    }

    /**
     * A canTokenized of true leads to the card-created screen, which also gets the card id; false
     * or null leads to goToCardNoTok instead.
     */
    private fun goToSucces() {
        cardCreateData?.also {
            if (it.canTokenized == true)
                navigator.goToCardCreated(it, getCardId(), getData()?.virtualCardSys ?: "", card)
            else  navigator.goToCardNoTok(it, card, getData()?.virtualCardSys ?: "")
        }
    }
    private fun goToSetPin(cardCreate: CardCreate) {
        // A hashPan of "error" skips the sheet, so neither success screen is reached.
        if (cardCreate.hashPan != "error")
            BottomSheetChangePinNewFragment.showFragment(
                childFragmentManager,
                cardCreate.hashPan, false
            ) {
               // Runs from the sheet's callback, so success navigation waits until the PIN step
               // reports back.
               goToSucces()
            }
    }

    override fun initViews() {
        super.initViews()
        // The label changes unless chooseCardSys parses to true; Kotlin's toBoolean accepts "true"
        // in any letter case, so null data or any other string also changes the label.
        if (getData()?.chooseCardSys?.toBoolean() != true) {
            binding.nexBtn.text = getString(R.string.reopen_card_btn)
        }
        // This local card shadows the field card for the rest of initViews, including the click
        // listener below.
        val card = CardFilterUtilsKt.getCardByID(getCardId())
        // Each missing part turns into an empty string; for example, with no card found the label
        // is the title, a newline and two spaces.
        binding.tvLabel.text = getString(R.string.card_riiis) +"\n"+(card?.name ?: "") +" "+ (card?.currency ?: "")+" "+(card?.number ?: "")

        binding.imageView59.invisible()
        binding.imageViewHorizontal.visible()
        card?.also {
            ReissueCardIconHelper.setCardImage(it, binding.imageViewHorizontal)
        }
        // Inside this branch, the checks run in order VG, ATB, bolt_passenger, KID, then product
        // "KDV", and only the first match applies. Any other currency code, including a null card,
        // takes the else branch.
        if(card?.currencyCode == "980"){

            if (card?.partnerProduct == Card.PartnerProduct.VG) {
                binding.textView1261.text = getString(R.string.card_vig_txt)
                binding.textInfo3.text = getString(R.string.reissue_cashb_vigoda)
            } else if(card?.partnerProduct == Card.PartnerProduct.ATB){
                binding.textInfo3.text = getString(R.string.atb_gift_txt)
                binding.textView1261.text = getString(R.string.free_open_reisue)
                binding.textView128.text = getString(R.string.atb_gift_txt)
                binding.textView127.text = getString(R.string.search_info)
                binding.textInfo3.text = getString(R.string.limit_ttxt)
                binding.imageView62.setImageResource(R.drawable.doll_ic)
                binding.imageView61.setImageResource(R.drawable.ic_swap)
                binding.imageView60.setImageResource(R.drawable.press_ic)
            }else if(card?.partnerProduct == Card.PartnerProduct.bolt_passenger){
                binding.textInfo3.text = getString(R.string.atb_gift_txt)
                binding.textView1261.text = getString(R.string.free_open_reisue_bolt)
                binding.textView127.text = getString(R.string.use_credit_limit_txt)
                binding.textView1262.text = getString(R.string.reissue_term_bolt)
                binding.textInfo3.text = getString(R.string.bolt_dicount_txt)
                binding.imageView62.setImageResource(R.drawable.ic_car_green)
                binding.imageView5.visible()
                binding.textInfo5.visible()
                binding.textInfo5.text = getString(R.string.bolt_food_dicount_txt)
                binding.imageView5.setImageResource(R.drawable.ic_food)
                binding.imageView61.setImageResource(R.drawable.ic_cash)
            }else if(card?.partnerProduct == Card.PartnerProduct.KID){
                // Rebuilds the label with a different title and without the empty-string fallbacks
                // used above.
                binding.tvLabel.text = getString(R.string.card_reissue_title) +"\n"+ card.name +" "+ card.currency+" "+card.number
                binding.textView1261.text = getString(R.string.free_open_reisue_kid)
                binding.textView1262.text = getString(R.string.reissue_term_bolt)
                binding.kidTitleTv.visible()
                binding.imageView5.visible()
                binding.textInfo5.visible()
                binding.imageView60.setImageResource(R.drawable.ic_cart_yellow)
                binding.textView128.text = getString(R.string.make_purchases_txt)
                binding.textView127.text = getString(R.string.receive_transfers_txt)
                binding.imageView61.setImageResource(R.drawable.ic_transf_new_green)
                binding.textInfo3.text = getString(R.string.make_purchases_in_internet_txt)
                binding.imageView62.setImageResource(R.drawable.ic_globweb_pink)
                binding.imageView5.setImageResource(R.drawable.ic_phone_blue)
                binding.textInfo5.text = getString(R.string.use_application_txt)
                binding.imageView63.setImageResource(R.drawable.ic_lock_purple)
                binding.textInfo4.text = getString(R.string.parental_control_txt)
            }else if(card?.product == "KDV"){
                binding.imageView62.setImageResource(R.drawable.ic_diff_card)
                binding.imageView63.setImageResource(R.drawable.ic_back_yellow_reissue)
                binding.textInfo3.text = getString(R.string.personal_founds_new)
                binding.textInfo4.text = getString(R.string.one_card_text)
                // Hides textView127 and imageView61; the BLUE checks below make both visible
                // again.
                binding.imageView61.gone()
                binding.textView127.gone()
            }
        }else{
            binding.textView127.text = getString(R.string.limit_ttxt_doll)
            binding.textInfo3.text = getString(R.string.cashbk_info_new_doll)
            binding.textInfo4.text = getString(R.string.referal_info_txt_new_doll)
            binding.imageView61.setImageResource(R.drawable.ic_dollar_euro)
            binding.imageView62.setImageResource(R.drawable.ic_new_urgent_translations)
            binding.imageView63.setImageResource(R.drawable.ic_convers_reissue)
            }



        // These type checks run after the currency branch regardless of its outcome and overwrite
        // the texts and icons it set.
        if(card?.cardTypeMsb == CardFopState.BLUE_CARD_FOP.type ||
            card?.cardTypeMsb == CardFopState.BLUE_CARD_LEGAL.type){
            binding.textView1261.text = getString(R.string.card_virt_txt_new)
            binding.imageView691.setImageResource(R.drawable.ic_card_green_back_smoll)
            binding.imageView692.setImageResource(R.drawable.ic_atantion_nex)

            binding.imageView60.setImageResource(R.drawable.ic_swap)
            binding.textView128.text = getString(R.string.search_info_new)
            binding.textView127.text = getString(R.string.reissue_commis_txt)
            binding.textView127.visible()
            binding.imageView61.visible()

            binding.imageView61.setImageResource(R.drawable.ic_cash_limit)
            binding.imageView62.setImageResource(R.drawable.ic_new_trash)
            binding.textInfo3.text = getString(R.string.free_pay_reissue)
            binding.textInfo4.text = getString(R.string.personal_card_transfer_reissue)
            binding.imageView63.setImageResource(R.drawable.ic_transf_new_green)
        }
        // Same as the BLUE case, except that it hides textInfo4 and imageView63 instead of filling
        // them.
        if (card?.cardTypeMsb == CardFopState.RED_CARD_LEGAL.type) {
            binding.textView1261.text = getString(R.string.card_virt_txt_new)
            binding.imageView691.setImageResource(R.drawable.ic_card_green_back_smoll)
            binding.imageView692.setImageResource(R.drawable.ic_atantion_nex)

            binding.imageView60.setImageResource(R.drawable.ic_swap)
            binding.textView128.text = getString(R.string.search_info_new)
            binding.textView127.text = getString(R.string.reissue_commis_txt)
            binding.textView127.visible()
            binding.imageView61.visible()

            binding.imageView61.setImageResource(R.drawable.ic_cash_limit)
            binding.imageView62.setImageResource(R.drawable.ic_new_trash)
            binding.textInfo3.text = getString(R.string.free_pay_reissue)
            binding.textInfo4.gone()
            binding.imageView63.gone()
        }

        binding.nexBtn.setOnClickListener {

            // Reads the arguments again at click time and uses the same chooseCardSys test as the
            // label above.
            if (getData()?.chooseCardSys?.toBoolean() == true) {
                // Both the check data and the card id are given to safeLet together with the
                // navigation block.
                safeLet(getData(), getCardId()) { check, id ->
                    navigator.goToCheckPaySystem(check , id)
                }
            } else {
                // Sends the card id, virtualCardSys and the local card's cardTypeMsb to
                // cardCreateVirtual; the result arrives later in setData through
                // createVirtualLiveData.
                safeLet(getCardId(), getData()?.virtualCardSys) { hash, sys ->
                    viewModel.cardCreateVirtual(hash, sys, card?.cardTypeMsb)
                }
            }
        }

        binding.ivBack.setOnClickListener {
            // Finishes the whole host activity rather than only popping this fragment.
            activity?.finish()
        }

    }
}
