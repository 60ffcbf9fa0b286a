/*
 * Shows the result screen after a card reissue and builds a list of action buttons from the card
 * and check data passed in the arguments. The buttons are bank branch, ToNewPochta delivery, ATB
 * plastic and virtual card. onReceiveParams reads the arguments and onCreate sets up a
 * LocationController whose all-granted callback navigates according to selectedButton. onCreate
 * also sets up a fragment-result listener that rebuilds the buttons when an address arrives.
 * Clicks either request permissions directly or first call the view model, whose live-data
 * callbacks then request permissions, so navigation happens only after permissions are granted.
 * isRedirect, isRemoveAddres and mAddress carry the address state between clicks, callbacks and
 * initViews.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.location.LocationController
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.core.utils.analytics.models.CardSettingsAnalytics
import ua.com.welnolor.databinding.FragmentReissueResultScreenBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible

class ResultReissueScreen :
    BaseViewBindingFragment<FragmentReissueResultScreenBinding>() {

    override val layoutRes: Int = R.layout.fragment_reissue_result_screen

    override val viewModel: CardReissueViewModel by viewModel()

    override val navigator: CardReissueNewNavigator = get()

    /**
     * Decides whether the ToNewPochta button is added; only the value true adds it.
     * onReceiveParams overwrites it, defaulting to true when the key is absent.
     */
    private var isChangeAdress: Boolean? = true

    private var locationController: LocationController? = null

    private var getCardsModel: GetCardsModel? = null
    private var data: CardReissueCheck? = null
    private var card: Card? = null
    private var selectedButton: ActionSuccessButton? = null
    /**
     * Set after the sendNp response arrives; from then on initViews rebuilds the buttons as if no
     * address existed, ignoring mAddress and data.address.
     */
    private var isRemoveAddres: Boolean = false
    /**
     * Becomes true once updateButtons gets a non-empty address and false again after sendNp; when
     * true, a ToNewPochta click skips getCards and goes straight to the permission request, and
     * the flag is passed on to goToNP.
     */
    private var isRedirect: Boolean = false
    /**
     * Last address given to updateButtons, including null or empty; ToBankBranch clicks and the
     * ATB title in initViews read it.
     */
    private var mAddress: String? = null

    private fun getCardNumb() = arguments?.getString("card_number")

    private fun getCardId() = arguments?.getString("card_id")

    // Registers the success button item type with its click handler
    override fun initButtonsAdapter(): BaseViewBindingAdapter = super.initButtonsAdapter().also {
        // key is the entity count before insertion, so it is the next free index: with two
        // registered entities the button layout and holder are stored under 2.
        val holder = ButtonViewHolders.BaseButtonDataViewHolder(this::btnClick)
        val key = it.entities.size
        if (!it.entities.containsKey(SuccessButton::class.java)) {
            it.entities[SuccessButton::class.java] = key
        }
        it.itemsTyped[key] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        it.itemTypes.add(key)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.run {
            // Reached after the delete request from a ToBankBranch click; the permission grant
            // then routes through selectedButton to goBankBranch.
            this@ResultReissueScreen.bindDataTo(sendNpLiveData) {
                locationController?.requestLocationPermissions()
                isRemoveAddres = true
                isRedirect = false
            }
            // The loaded cards are kept for goToNP, which runs from the all-granted callback once
            // permissions are granted.
            this@ResultReissueScreen.bindDataTo(getCardsLiveData) { data ->
                this@ResultReissueScreen.getCardsModel = data
                locationController?.requestLocationPermissions()
            }
        }
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        card =
            arguments?.let {
                try {
                    // API 33 and above use the typed getParcelable, while older versions use the
                    // untyped call plus a safe cast, so a wrong type yields null; any exception
                    // also leaves card null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("card_to_design", Card::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>("card_to_design") as? Card
                    }
                } catch (e: Exception) {
                    null
                }
            }
        // A missing key gives true, and a null bundle leaves the field null, which hides the
        // ToNewPochta button.
        isChangeAdress = arguments?.getBoolean("is_change_adress", true)
        data =
            arguments?.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("check_data",
                            CardReissueCheck::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>("check_data") as? CardReissueCheck
                    }
                } catch (e: Exception) {
                    null
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The all-granted callback navigates to goToNP only when check data exists; for
        // ToBankBranch it needs nothing else, and any other selection does nothing.
        locationController = LocationController(
            fragment = this,
            allGranted = {
                when (selectedButton) {
                    ActionSuccessButton.ToNewPochta -> data?.also {
                        navigator.goToNP(card, isRedirect, getCardsModel, it)
                    }
                    ActionSuccessButton.ToBankBranch ->
                        navigator.goBankBranch()

                    else -> {}
                }
            }
        )
        // An address sent back under REQUEST_KEY rebuilds the buttons, then any result stored
        // under the key is removed.
        setFragmentResultListener(REQUEST_KEY) { _, bundle ->
            updateButtons(bundle.getString(ADDRESS))
            clearFragmentResult(REQUEST_KEY)
        }
    }

    /**
     * Example: with address "X", buttonPhysical set and isChangeAdress true, the title is
     * card_plastic_ordered and the list is a branch button titled get_card_in_branch_new plus a
     * ToNewPochta button titled change_adress_np with subtitle "X". HavePlastic and ToVirtual are
     * left out.
     */
    private fun updateButtons(address: String?) {
        var titleNP1 = getString(R.string.get_in_np1)
        var titleNP2 = getString(R.string.get_card_branch_new)
        // The subtitle shows the delivery sum from the check data until a non-empty address
        // replaces it.
        var subtitleNP = getString(R.string.get_in_np_sum, data?.sendSumNP)
        mAddress = address
        // isRedirect is only ever set to true here; only the sendNp callback clears it.
        if (!address.isNullOrEmpty()) {
            isRedirect = true
            titleNP1 = getString(R.string.change_adress_np)
            titleNP2 = getString(R.string.get_card_branch_new)
            subtitleNP = address
        }
        if (data?.buttonPhysical != null) {
            binding.tvTitleSuccess.text = getString(R.string.card_plastic_ordered)
            if (!address.isNullOrEmpty()) {
                titleNP2 = getString(R.string.get_card_in_branch_new)
            }
        } else {
            binding.tvTitleSuccess.text = getString(R.string.your_card)
        }
        binding.tvSubtitleSuccess.text = getString(R.string.get_your_card)
        binding.tvSubtitleSuccess.visible()
        // Clearing first makes itemsLoaded replace the list rather than add to it on repeated
        // calls.
        buttonsAdapter.items.clear()
        buttonsAdapter.itemsLoaded(
            buildList {
                add(
                    SuccessButton(
                        title = titleNP2,
                        image = R.drawable.ic_location,
                        action = ActionSuccessButton.ToBankBranch,
                    )
                )
                if (card?.partnerProduct == Card.PartnerProduct.ATB &&
                    address.isNullOrEmpty()
                ) {
                    add(
                        SuccessButton(
                            title = getString(R.string.have_plastic_atb_txt),
                            image = R.drawable.ic_atb_minicard,
                            action = ActionSuccessButton.HavePlastic,
                        )
                    )
                }

                if (isChangeAdress == true) {
                    add(
                        SuccessButton(
                            title = titleNP1,
                            image = R.drawable.ic_new_post,
                            action = ActionSuccessButton.ToNewPochta,
                            subtitleColor = R.attr.color_text_accent_small_master
                        ).apply {
                            subtitle = subtitleNP
                        },
                    )
                }
                // equals on a nullable string gives false when data or mainChoiceReopen is null,
                // so then only an ATB card shows the virtual option.
                if (address.isNullOrEmpty() &&
                    (
                        data?.mainChoiceReopen.equals(ChoiceState.VIRTUAL_REAL.type) ||
                            data?.mainChoiceReopen.equals(
                                ChoiceState.VIRTUAL.type
                            ) ||
                            card?.partnerProduct == Card.PartnerProduct.ATB
                        )
                ) {
                    add(
                        SuccessButton(
                            title = getString(
                                R.string.want_virtual_txt
                            ),
                            image = R.drawable.ic_new_blue_card,
                            action = ActionSuccessButton.ToVirtual,
                        ),
                    )
                }
            }
        )
        binding.rvButtons.attachAdapter(buttonsAdapter)
    }

    /**
     * isRemoveAddres takes precedence; otherwise the last address from updateButtons wins over the
     * address in the check data.
     */
    override fun initViews() {
        super.initViews()
        if (isRemoveAddres) {
            updateButtons(null)
        } else {
            updateButtons(mAddress ?: data?.address)
        }
        binding.tvMainScreen?.setOnClickListener {
            activity?.finish()
        }
        binding.tvLabel.text = "${card?.name} ${card?.currency} ${card?.number}"
        binding.imageViewHorizontal.visible()
        binding.cardCont.invisible()
        card?.let {
            ReissueCardIconHelper.setCardImage(it, binding.imageViewHorizontal)
        }
        // For ATB cards these texts override the title and subtitle that updateButtons set just
        // before.
        if (card?.partnerProduct == Card.PartnerProduct.ATB) {
            binding.cardCont.invisible()
            binding.tvTitleSuccess.text = getString(R.string.plactic_card_order_txt)
            binding.tvSubtitleSuccess.gone()
            binding.tvInfo.text = getString(R.string.get_your_card)
            // The ATB success title and hidden label apply only when a non-empty address was last
            // passed to updateButtons.
            if (mAddress != null && mAddress?.length!! > 0) {
                binding.tvLabel.gone()
                binding.tvTitleSuccess.text = getString(R.string.card_order_succes_atb_txt)
            }
        }
    }

    fun btnClick(btn: SuccessButton) {
        when (btn.action) {
            ActionSuccessButton.ToNewPochta -> {
                selectedButton = ActionSuccessButton.ToNewPochta
                abAnalytics.cardSettings.sendEvent(CardSettingsAnalytics.Action.PlasticCard)
                // With an address already shown, the cards are not reloaded and getCardsModel
                // keeps its earlier value, possibly null.
                if (isRedirect) {
                    locationController?.requestLocationPermissions()
                } else {
                    viewModel.getCards(
                        cardId = card?.id,
                        source = SOURCE.takeIf { data?.buttonPhysical != null }
                    )
                }
            }

            ActionSuccessButton.ToBankBranch -> {
                selectedButton = ActionSuccessButton.ToBankBranch
                // With an address on record, a DELETE request with empty branch fields is sent
                // first, and its live-data callback then requests permissions; without a card id
                // nothing is sent.
                if (!mAddress.isNullOrEmpty()) {
                    // "physical" is sent as source only when the check data has buttonPhysical;
                    // otherwise source is null.
                    val source = SOURCE.takeIf { data?.buttonPhysical != null }
                    card?.id?.let {
                        viewModel.sendNp(
                            actClient = DELETE,
                            cardId = it,
                            branchNumber = "",
                            city = "",
                            region = "",
                            hashPan = "",
                            source = source
                        )
                    }
                } else {
                    locationController?.requestLocationPermissions()
                }
            }

            ActionSuccessButton.ToVirtual -> {
                safeLet(data, card?.id) { checkData, cardId ->
                    navigator.goToInfoVirtual(checkData, cardId)
                }
            }

            ActionSuccessButton.HavePlastic ->
                navigator.goToAtbActivationInfo(ActivationCardType.ATB)

            ActionSuccessButton.ToActivation -> {
                // Activation needs the card_number argument; card_id may be null and is passed as
                // is.
                getCardNumb()?.let {
                    navigator.goToCardActivateInfo(it, getCardId())
                }
            }

            else -> {}
        }
    }

    override fun customOnBackPressed() = true

    /**
     * REQUEST_KEY and ADDRESS name the fragment result and its bundle entry read in onCreate;
     * SOURCE is the source value for physical-card requests, and DELETE is the actClient value.
     */
    companion object {
        private const val KDV = "KDV"
        const val COMMISSION = "COMMISSION"
        const val SUM = "SUM"
        const val REQUEST_KEY = "request_key"
        const val ADDRESS = "address"
        const val SOURCE = "physical"
        private const val DELETE = "delete"
    }
}
