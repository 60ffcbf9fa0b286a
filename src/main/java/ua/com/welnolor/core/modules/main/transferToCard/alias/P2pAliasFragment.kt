/*
 * Runs the settings screen for receiving P2P transfers by the user's login: an on/off switch, one
 * main card and a checklist of additional cards. Arguments give a P2pAliasModel, which initViews
 * draws from. User actions go to the view model through setAlias, selectCard and setCard. Results
 * return through three LiveData streams, which replace the local model with an updated copy and
 * redraw. onReceiveParams must run before initViews, because p2pAliasModel is lateinit. Every card
 * lookup compares hashPan against receiveAvailableCards.
 */
package ua.com.welnolor.core.modules.main.transferToCard.alias

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.example.domain.cardList.model.Card
import com.example.domain.p2p.model.CardAliasModel
import com.example.domain.p2p.model.P2pAliasModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.transferToCard.adapter.SelectCardWithTokenColorHolder
import ua.com.welnolor.core.modules.main.transferToCard.model.CardAliasWrapper
import ua.com.welnolor.core.modules.main.transferToCard.model.SetCardResult
import ua.com.welnolor.databinding.FragmentAliasSettingsNewBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class P2pAliasFragment : BaseViewBindingFragment<FragmentAliasSettingsNewBinding>() {

    companion object {
        const val P2P_ALIAS_MODEL = "P2P_ALIAS_MODEL"
        const val MAIN_COLOR = "main_color"
    }

    override val layoutRes = R.layout.fragment_alias_settings_new
    override val viewModel: P2pAliasViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()
    override val toolbarViewRes = R.id.toolbarView

    private lateinit var p2pAliasModel: P2pAliasModel
    private val adapter = BaseViewBindingAdapter().apply {
        // Taps on a card row reach onItemSelected through this holder callback.
        val holder = SelectCardWithTokenColorHolder(::onItemSelected)
        // each registered item class gets the next free view type
        val type = entities.size
        if (!entities.containsKey(CardAliasWrapper::class.java)) entities[CardAliasWrapper::class.java] = type
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_select_card, holder)
        itemTypes.add(type)
    }
    /**
     * Read once, when the fragment is constructed; later redraws reuse this same list.
     */
    private val receiveAvailableCards = CardFilterUtilsKt.getReceiveAvailableCardsP2pByPhone()
    private var mainColor: Int = R.color.colorAccent

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // The try yields null when the model is absent or reading fails, and the cast of null to
        // the non-null type then throws, so this argument is required.
        p2pAliasModel = (try {
            // API 33 and later use the typed getParcelable; older versions read an untyped
            // Parcelable and use a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(P2P_ALIAS_MODEL, P2pAliasModel::class.java)
            else {
                arguments?.getParcelable<Parcelable>(P2P_ALIAS_MODEL) as? P2pAliasModel
            }
        } catch (e: Exception) {
            null
        }) as P2pAliasModel

        // A null bundle throws here; a missing key gives 0.
        mainColor = arguments!!.getInt(MAIN_COLOR)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The emitted value is ignored; setAliasSuccess reads the switch instead.
        bindDataTo(viewModel.setAliasLiveData) { setAliasSuccess() }
        bindDataTo(viewModel.setCardLiveData, ::setCardResult)
        bindDataTo(viewModel.selectedCard, ::selectedCard)
    }

    override fun initToolbar() =
            ToolbarInfo(getString(R.string.p2p_alias_title))

    override fun initViews() {
        super.initViews()
        initSwitch()
        initMainCard()
        initAdditionalCards()
        binding.cardView.setContainerBackground(R.drawable.shape_new_bg_selected_card_stateful_token)
    }

    private fun initSwitch() {
        // The state is set before the listener is attached, so the initial value does not trigger
        // setAlias.
        binding.swAliasSettings.isChecked = p2pAliasModel.active
        binding.swAliasSettings.setOnCheckedChangeListener { _, b -> viewModel.setAlias(b) }
    }

    private fun initMainCard() {
        binding.tvPhone.text = CoreManager.getLogin()

        // Null when cardMain is null or its hash matches no available card.
        binding.cardView.currentCard = receiveAvailableCards.firstOrNull {
            it.hashPan == p2pAliasModel.cardMain?.hash
        }

        // The card picked in the dialog comes back through selectedCard.
        binding.cardView.setOnClickListener {
            activity?.supportFragmentManager?.let { fm ->
                viewModel.selectCard(fm, receiveAvailableCards)
            }
        }
        binding.cardView.setEmptyState(false)

        binding.cvCardContainer.visibleIfOrGoneAnimated { p2pAliasModel.active }
    }

    private fun initAdditionalCards() {
        // The adapter is attached only once; later calls just reload its items.
        if (binding.rvItems.adapter == null) binding.rvItems.adapter = adapter
        // For example, with available cards A, B and C, main card B and additional [C], the list
        // shows A unchecked and C checked.
        val entities = receiveAvailableCards
                .filter { it.hashPan != p2pAliasModel.cardMain?.hash }
                .map { card ->
                    val aliasCard = p2pAliasModel.cardsAdditional?.firstOrNull { card.hashPan == it.hash }
                    CardAliasWrapper(card, aliasCard != null)
                }
        adapter.itemsLoaded(entities)

        binding.cvCardsAdditionalContainer.visibleIfOrGoneAnimated {
            // Additional cards are offered only when the alias is active and a main card exists.
            p2pAliasModel.cardMain != null && p2pAliasModel.active
        }
    }

    private fun onItemSelected(item: CardAliasWrapper) {
        // Sends the item's current checked state, with the main flag set to false.
        viewModel.setCard(item.card.hashPan, item.isChecked, false)
    }

    private fun setCardResult(setCardResult: SetCardResult) {
        // The result's hashPan must be one of receiveAvailableCards, or first throws.
        val card = receiveAvailableCards.first { it.hashPan == setCardResult.hashPan }
        if (setCardResult.main)
            setMainCard(card, setCardResult.isSuccess) else
            setAdditionalCard(card, setCardResult.isSuccess)
    }

    private fun setMainCard(card: Card, isSuccess: Boolean) {
        // On failure the model and views stay unchanged.
        if (!isSuccess) return

        p2pAliasModel = p2pAliasModel.copy(
                cardMain = CardAliasModel(card.designId ?: "", card.hashPan, card.maskNumberIfFull, card.name)
        )

        // Both sections are redrawn, because the new main card must drop out of the additional
        // list.
        initMainCard()
        initAdditionalCards()
    }

    private fun setAdditionalCard(card: Card, isSuccess: Boolean) {
        // A failure flips the item back to its previous state; a success records the toggled
        // state in cardsAdditional so later redraws keep it.
        val item = adapter.getAllItems().filterIsInstance<CardAliasWrapper>().firstOrNull { it.card.hashPan == card.hashPan }
                ?: return
        if (!isSuccess) {
            item.isChecked = !item.isChecked
            adapter.itemChanged(item)
        } else {
            // For example, with additional [C, D] and C toggled off, the result is [D]; if C is
            // toggled on, C is removed and appended again, so no duplicate appears.
            val others = p2pAliasModel.cardsAdditional.orEmpty().filter { it.hash != card.hashPan }
            p2pAliasModel = p2pAliasModel.copy(
                    cardsAdditional = if (item.isChecked)
                        others + CardAliasModel(card.designId ?: "", card.hashPan, card.maskNumberIfFull, card.name)
                    else others
            )
        }
    }

    private fun setAliasSuccess() {
        // The model is updated only after the server call succeeds, so redraws follow the
        // confirmed state.
        p2pAliasModel = p2pAliasModel.copy(active = binding.swAliasSettings.isChecked)
        initMainCard()
        initAdditionalCards()
    }

    private fun selectedCard(card: Card) {
        // Picking the current main card again sends no request.
        if (card.hashPan == p2pAliasModel.cardMain?.hash) return

        viewModel.setCard(card.hashPan, true, true)
    }
}
