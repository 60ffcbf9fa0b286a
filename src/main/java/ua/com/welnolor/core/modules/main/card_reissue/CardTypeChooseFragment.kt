/*
 * Lets the user pick a virtual or a physical replacement for an existing card during reissue. The
 * arguments bundle supplies a CardReissueCheck under "check_data", plus the card id and card
 * number. initViews looks up the card by id, styles the preview images by product, cardTypeMsb and
 * partner, and wires two option tiles. Each tile sets isReal and reveals the next button. Next
 * either asks the view model to create a physical card, whose result comes back through
 * createRealLiveData and leads to the created-card screen, or goes straight to the virtual info
 * screen.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.os.Build
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.SuccessModel
import eightbitlab.com.blurview.RenderScriptBlur
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentCardTypeChooseBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible

class CardTypeChooseFragment :
    BaseViewBindingFragment<FragmentCardTypeChooseBinding>() {


    /**
     * Filled in initViews from CardFilterUtilsKt.getCardByID; every read below is null-safe, so a
     * null card fails each product and type check and falls back to the green images.
     */
    private var card: Card? = null


    override val layoutRes: Int = R.layout.fragment_card_type_choose

    override val viewModel: CardReissueViewModel by viewModel()

    override val navigator: CardReissueNewNavigator = get()

    // true when the physical card option is selected, false for the virtual one
    private var isReal: Boolean = false


    /**
     * The physical-card creation result is delivered to createRealResult, so navigation after a
     * physical order happens only once the view model emits.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.createRealLiveData, ::createRealResult)
    }



    /**
     * The SuccessModel list is not read, so any emission navigates; nothing happens if check_data
     * cannot be read. The system argument is always passed as an empty string here.
     */
    fun createRealResult(cardCreate: List<SuccessModel>) {
        getData()?.let {
            navigator.goToCardCreatedReal(
                data = it,
                cardId = getCardId(),
                system = "",
                card = card,
                cardNumb = getCardNumb()
            )
        }
    }

    /**
     * On API 33 and later it uses the typed getParcelable; on older versions it uses the untyped
     * one with a safe cast. Missing arguments, a wrong type or any thrown exception all give null.
     */
    private fun getData(): CardReissueCheck? {
        return arguments?.let {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("check_data", CardReissueCheck::class.java)
                } else {
                    it.getParcelable("check_data") as? CardReissueCheck
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Null when there are no arguments or the "card_id" key is absent; the inner return exits the
     * whole function.
     */
    private fun getCardId(): String? {
        return arguments?.let {
            return it.getString("card_id")
        }
    }


    /**
     * Null when there are no arguments or the "card_number" key is absent.
     */
    private fun getCardNumb(): String? {
        return arguments?.let {
            return it.getString("card_number")
        }
    }


    override fun initViews() {
        super.initViews()

        // The local card shadows the field, and the click listeners below capture this local; both
        // hold the same reference after the next line.
        val card = CardFilterUtilsKt.getCardByID(getCardId())
        this.card = card

        // Starting state: neither tile is selected and next is hidden, so the button cannot be
        // pressed before a tile has set isReal.
        binding.textView127.text = getString(R.string.virtual_roole_2)
        binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        binding.nexBtn1.gone()

        // The checks below run in order and later ones overwrite earlier images. For example, a
        // "KDV" card whose cardTypeMsb equals BLUE_CARD_FOP.type ends up with the blue images, not
        // the yellow ones.
        if (card?.product == "KDV") {
            binding.imageView58.setImageResource(R.drawable.yellow_digital)
        } else {
            binding.imageView58.setImageResource(R.drawable.green_digital)

        }
        if (card?.product == "KDV") {
            binding.imageView58.setImageResource(R.drawable.yellow_digital)
            binding.imageView581.setImageResource(R.drawable.ic_card_yellow_back)
            binding.imageView583.setImageResource(R.drawable.ic_card_yellow_back)

        }
        // RED_CARD_LEGAL and the blue types replace all three preview images, including the back
        // images the KDV check set.
        if (card?.cardTypeMsb == CardFopState.RED_CARD_LEGAL.type) {
            binding.imageView58.setImageResource(R.drawable.ic_red_reissue_virtual_card)
            binding.imageView581.setImageResource(R.drawable.ic_red_reissue_card)
            binding.imageView583.setImageResource(R.drawable.ic_red_reissue_card)

        }
        if (card?.cardTypeMsb == CardFopState.BLUE_CARD_FOP.type || card?.cardTypeMsb == CardFopState.BLUE_CARD_LEGAL.type) {
            binding.imageView58.setImageResource(R.drawable.ic_blue_reissue_virtual_card)
            binding.imageView581.setImageResource(R.drawable.ic_blue_reissue_card)
            binding.imageView583.setImageResource(R.drawable.ic_blue_reissue_card)

        }

        // ATB partner cards switch to the horizontal previews. The vertical containers are made
        // invisible rather than gone, so they keep their layout space.
        if (card?.partnerProduct==Card.PartnerProduct.ATB) {
            binding.cardCont.invisible()
            binding.cardCont2.invisible()
            binding.cardCont3.invisible()
            binding.cardContHorizontal.visible()
            binding.cardContHorizontal3.gone()
            binding.cardContentHorizontal2.visible()
            binding.imageViewHorizontal58.setImageResource(R.drawable.ic_atb)
            binding.imageViewHorizontal581.setImageResource(R.drawable.ic_atb_digital)
            binding.imageViewHorizontal583.setImageResource(R.drawable.ic_atb)
            binding.imageView69.setImageResource(R.drawable.ic_swap)
            binding.imageView70.setImageResource(R.drawable.ic_cash_limit)
            binding.imageView691.setImageResource(R.drawable.ic_new_trash)
            binding.textView126.text = getString(R.string.instatnt_issue_atb)
            binding.textView127.text = getString(R.string.gifts_txt_atb)
            binding.textView1261.text = getString(R.string.atb_otpion_txt)
        }

        // Virtual option tile. For ATB cards it returns early, so the vertical-preview logic below
        // only runs for other partners.
        binding.mastercardLay.setOnClickListener {
            isReal = false
            binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_selected)
            binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
            binding.nexBtn1.visible()
            if (card?.partnerProduct==Card.PartnerProduct.ATB) {
                binding.cardCont.invisible()
                binding.cardCont2.invisible()
                binding.cardCont3.invisible()
                binding.cardContHorizontal.visible()
                binding.cardContHorizontal3.gone()
                binding.cardContentHorizontal2.visible()
                binding.imageViewHorizontal58.setImageResource(R.drawable.ic_atb_digital)
                binding.imageView69.setImageResource(R.drawable.ic_swap)
                binding.imageView70.setImageResource(R.drawable.ic_cash_limit)
                binding.imageView691.setImageResource(R.drawable.ic_new_trash)
                binding.textView126.text = getString(R.string.instatnt_issue_atb)
                binding.textView127.text = getString(R.string.gifts_txt_atb)
                binding.textView1261.text = getString(R.string.atb_otpion_txt)
                return@setOnClickListener
            }
            // Shows only the virtual preview container and picks imageView58 with the same
            // precedence as initViews: green or yellow first, then the blue and red types override
            // it.
            binding.cardCont3.gone()
            binding.cardCont2.visible()
            binding.textView127.text = getString(R.string.virtual_roole_2)
            if (card?.product == "KDV") {
                binding.imageView58.setImageResource(R.drawable.yellow_digital)


            } else {
                binding.imageView58.setImageResource(R.drawable.green_digital)

            }
            if (card?.cardTypeMsb == CardFopState.BLUE_CARD_FOP.type || card?.cardTypeMsb == CardFopState.BLUE_CARD_LEGAL.type) {
                binding.imageView58.setImageResource(R.drawable.ic_blue_reissue_virtual_card)

            }
            if (card?.cardTypeMsb == CardFopState.RED_CARD_LEGAL.type) {
                binding.imageView58.setImageResource(R.drawable.ic_red_reissue_virtual_card)
            }
        }

        // Physical option tile; for ATB it shows the third horizontal container in place of the
        // second, with different icons and texts, then returns early.
        binding.visaLay.setOnClickListener {
            isReal = true
            binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_selected)
            binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
            binding.nexBtn1.visible()

            if (card?.partnerProduct==Card.PartnerProduct.ATB) {
                binding.cardCont.invisible()
                binding.cardCont2.invisible()
                binding.cardCont3.invisible()
                binding.cardContHorizontal.visible()
                binding.cardContHorizontal3.visible()
                binding.cardContentHorizontal2.gone()
                binding.imageViewHorizontal58.setImageResource(R.drawable.ic_atb)
                binding.imageView69.setImageResource(R.drawable.ic_atb_minicard)
                binding.imageView70.setImageResource(R.drawable.ic_close_red)
                binding.imageView691.setImageResource(R.drawable.ic_card_green_back_smoll)
                binding.textView126.text = getString(R.string.card_atb_ativate_txt)
                binding.textView127.text = getString(R.string.close_card_txt)
                binding.textView1261.text = getString(R.string.reissue_term_vigoda)
                return@setOnClickListener
            }
            binding.cardCont2.gone()
            binding.cardCont3.visible()
            // phisic_roole is formatted with sendSumNP from the check data; if check_data is
            // unreadable, the format argument is null.
            binding.textView127.text = getString(R.string.phisic_roole, getData()?.sendSumNP)
            if (card?.product == "KDV") {
                binding.imageView58.setImageResource(R.drawable.ic_card_yellow_back)

            } else {
                binding.imageView58.setImageResource(R.drawable.ic_card_green_back)

            }
            if (card?.cardTypeMsb == CardFopState.BLUE_CARD_FOP.type || card?.cardTypeMsb == CardFopState.BLUE_CARD_LEGAL.type) {
                binding.imageView58.setImageResource(R.drawable.ic_blue_reissue_card)

            }
            if (card?.cardTypeMsb == CardFopState.RED_CARD_LEGAL.type) {
                binding.imageView58.setImageResource(R.drawable.ic_red_reissue_card)
            }




        }

        // The same radius of 7 is used by all four blur views. Each blurs the container passed to
        // setupWith, and auto-update keeps the blur in step when that container's content changes.
        val radius = 7f
        binding.blurredCard.setupWith(
            binding.cardCont2,
            RenderScriptBlur(requireContext())
        )
            .setBlurRadius(radius)
            .setBlurAutoUpdate(true)
        binding.blurredCard3.setupWith(
            binding.cardCont3,
            RenderScriptBlur(requireContext())
        )
            .setBlurRadius(radius)
            .setBlurAutoUpdate(true)


        binding.blurredCardHorizontal.setupWith(
            binding.cardContentHorizontal2,
            RenderScriptBlur(requireContext())
        )
            .setBlurRadius(radius)
            .setBlurAutoUpdate(true)


        binding.blurredCardHorizontal3.setupWith(
            binding.cardContHorizontal3,
            RenderScriptBlur(requireContext())
        )
            .setBlurRadius(radius)
            .setBlurAutoUpdate(true)



        // Branches on the tile last chosen.
        binding.nexBtn1.setOnClickListener {


            if (isReal) {
                // The physical order passes the card id, virtualCardSys from the check data and
                // the card's cardTypeMsb to the view model. Navigation waits for
                // createRealLiveData.
                safeLet(getData()?.virtualCardSys, getCardId()) { system, id ->
                    viewModel.cardCreateReal(id, system, card?.cardTypeMsb)
                }
            } else {
                // Inside this let, card is the id string, not the Card field. The virtual path
                // navigates only when both the id and the check data are present; otherwise the
                // tap does nothing.
                val cardId = getCardId()
                cardId?.let { card ->
                    getData()?.let { data ->
                        navigator.goToInfoVirtual(
                            data = data, cardId = card
                        )
                    }
                }
            }
        }


        // The label has three lines: the title, then name and currency, then the number. Missing
        // parts become empty strings, so a null card gives the title followed by a line holding
        // one space and an empty third line.
        binding.tvLabel.text = getString(R.string.card_riiis) + "\n" + (card?.name ?: "") + " " + (card?.currency ?: "") + "\n" + (card?.number ?: "")

        // Back is handled by CoreManager.coreBack, not by the fragment's navigator.
        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }
    }
}
