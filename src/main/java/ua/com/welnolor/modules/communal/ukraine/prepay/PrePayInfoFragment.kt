/*
 * Shows a payment confirmation screen: it reads a PushedToBucketModel and a PrePayCardsType from
 * the arguments, picks a card, and pays from the bucket with that card. onCreate subscribes to the
 * view model's LiveData, then onViewCreated reads the arguments, fills globalCardList, requests
 * the initial details and selects a card. Results come back through LiveData: details fill the
 * adapter, showBtnLiveData toggles the pay button after a balance check, and payResult navigates
 * to the success screen. The expand toggle appends extra rows or removes every row that is not a
 * PaySumModel.
 */
package ua.com.welnolor.modules.communal.ukraine.prepay

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.example.domain.cardList.model.Card
import com.example.domain.communal.model.PushedToBucketModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.adapter.TemplateConfirmationHolder
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.PaySumModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.RequisitesModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentChooseCardBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.rotateTo
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible
import ua.com.welnolor.views.motion.ToolbarInfo

class PrePayInfoFragment : BaseViewBindingFragment<FragmentChooseCardBinding>() {

    override val layoutRes: Int = R.layout.fragment_choose_card
    override val viewModel: PrePayInfoViewModel by viewModel()
    override val navigator: PrePayInfoNavigator = get()

    private val globalCardList = ArrayList<Card>()

    /**
     * On API 33 and above it uses the typed getParcelable, below that a cast; a wrong type or any
     * exception gives null, so the bucket is optional everywhere.
     */
    private fun getPayment(): PushedToBucketModel? {
        return try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                arguments?.getParcelable(
                    PAYMENT,
                    PushedToBucketModel::class.java
                )
            }else{
                arguments?.getParcelable(
                    PAYMENT
                ) as? PushedToBucketModel
            }

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same reading pattern, but a missing, mistyped or unreadable value falls back to
     * PAYMENT_IN_UKRAINE.
     */
    private fun getPrePayCardsType(): PrePayCardsType {
        return try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    PRE_PAY_CARDS_TYPE,
                    PrePayCardsType::class.java
                )
            }else{
                arguments?.getParcelable(
                    PRE_PAY_CARDS_TYPE
                ) as? PrePayCardsType
            }
        } catch (e: Exception) {
            null
        }?:PrePayCardsType.PAYMENT_IN_UKRAINE
    }

    /**
     * bucket can later be replaced by pushedToBucketLiveData; servicesSum is the total without
     * commission.
     */
    private var bucket: PushedToBucketModel? = null
    private var servicesSum: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before onViewCreated means the observers exist before getInitDetails is
        // called there.
        subscribeLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolBar.initToolbar(
            navigator,
            ToolbarInfo(
                getString(R.string.confirmation),
                startIsVisible = true
            )
        )

        binding.nextBtn.setOnClickListener {goToSuccessFragment()}

        bucket = getPayment()

        // Clearing first stops cards from being duplicated when the view is created again for the
        // same fragment.
        globalCardList.clear()
        globalCardList.addAll(getPrePayCardsType().getCards())

        servicesSum = bucket?.amount?.totalSum.orZero()

        // The third argument is sum plus commission; for example, 100.0 + 2.5 gives 102.5, and a
        // missing commission counts as 0.
        viewModel.getInitDetails(
            bucket?.amount?.totalCommission,
            servicesSum,
            servicesSum + bucket?.amount?.totalCommission.orZero(),
            true
        )

        binding.toolBar.setTitle(getString(R.string.confirmation))

        // The adapter is a fragment field, so it is only attached when the RecyclerView has none.
        if (binding.rvPaySum.adapter == null) {
            binding.rvPaySum.adapter = adapter
        }
        binding.llMinimize.setOnClickListener { minimizeOrMaximize() }
        // Prefers the companion's hash pan, else currentCard's; with no match the first card is
        // used, and an empty list gives null.
        val current = (currentCardHashPan ?: currentCard?.hashPan)

        val card =
            globalCardList.find { it.hashPan == current } ?: globalCardList.firstOrNull()

        binding.card.apply {
            this.card = card
            setCardFromClickListener {
                onShowCards()
            }
        }

        changeCard(card)
    }


    /**
     * True when any non-sum row is present, meaning expanded; for example, 1 PaySumModel plus 3
     * RequisitesModel gives 4 > 1.
     */
    private fun needMinimize(): Boolean {
        val pos = adapter.getAllItems().filterIsInstance<PaySumModel>().count()
        return adapter.items.size > pos
    }

    /**
     * Collapsing removes the non-sum rows and resets the arrow; expanding asks the view model for
     * rows, which arrive through moreDetailsLiveData and are appended.
     */
    private fun minimizeOrMaximize() {
        if (needMinimize()) {
            adapter.removeAllItems { it !is PaySumModel }
            binding.ivMinMax.rotateTo(0f)
            return
        }

        viewModel.getMoreItems(bucket)
        binding.ivMinMax.rotateTo(180f)
    }

    // Registers a view type per model class with its layout and holder
    private val adapter = BaseViewBindingAdapter().apply {
        // Each view type id is the current size of entities, so with an empty map PaySumModel gets
        // 0 and RequisitesModel gets 1.
        val paySumType = entities.size
        if (!entities.containsKey(PaySumModel::class.java)) {
            entities[PaySumModel::class.java] = paySumType
        }
        itemsTyped[paySumType] = BaseAdapterItemModel(
            R.layout.item_communal_pay_confirm_summ,
            TemplateConfirmationHolder.PaySumHolder()
        )
        itemTypes.add(paySumType)

        val requisitesType = entities.size
        if (!entities.containsKey(RequisitesModel::class.java)) {
            entities[RequisitesModel::class.java] = requisitesType
        }
        itemsTyped[requisitesType] = BaseAdapterItemModel(
            R.layout.item_communal_confirm_req,
            TemplateConfirmationHolder.RequisitesContainerHolder()
        )
        itemTypes.add(requisitesType)
    }

    private fun onShowCards() {
        val cards = globalCardList
        SelectCardBottomSheet { item ->
            item?.let {
                // The returned item is matched by id against a copy of the list; a null item or an
                // unknown id leaves the card unchanged.
                cards.toList().find { card ->
                    card.id == item.id
                }?.let {
                    changeCard(it)
                }

            }

        }.apply {
            arguments = Bundle().apply {
                // The bottom sheet gets the full card list, the amount-visibility flag and the
                // title resource through these keys.
                putParcelableArrayList("ITEMS", cards)
                putBoolean("IS_VISIBLE_AMOUNT", true)
                putInt("TITLE", R.string.from_the_card)
            }
        }.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
    }

    private fun subscribeLiveData() {
        bindDataTo(viewModel.initDetailsLiveData, ::initDetailsData)
        bindDataTo(viewModel.moreDetailsLiveData) {
            adapter.itemsAdded(it)
        }
        bindDataTo(viewModel.pushedToBucketLiveData) {
            bucket = it
        }
        bindDataTo(viewModel.payResult) {
            // The amount passed is the first value of sumAndCommissionLiveData, while the
            // commission comes from the current bucket.
            navigator.goToPaymentSuccess(
                viewModel.sumAndCommissionLiveData.value?.first,
                bucket?.amount?.totalCommission,
                binding.card.card?.id,
                bucket,
                binding.card.card?.hashPan,
                getPrePayCardsType(),
                it
            )
        }
        bindDataTo(viewModel.showBtnLiveData, ::showHideBtn)
    }

    private fun initDetailsData(data: List<Any>) {
        // The toggle is made invisible, not gone, when there are no rows, and the arrow then shows
        // whether the list is expanded.
        binding.llMinimize.visibleIfOrInvisible { data.isNotEmpty() }
        adapter.itemsLoaded(data)
        binding.ivMinMax.rotateTo(if (needMinimize()) 180f else 0f)
    }

    private fun goToSuccessFragment() {
        // Payment is requested through safeLet with the bucket and the selected card's hashPan.
        safeLet(bucket, binding.card.card?.hashPan, viewModel::payFromBucket)
    }

    private fun showHideBtn(showBtn: Boolean) {
        viewModel.sumAndCommissionLiveData.value?.let { pair ->
            if (pair.first + pair.second > binding.card.card?.balance.orZero()) {
                showError()
                return
            }
        }

        if(showBtn){
            showButton()
        }else{
            hideButton()
        }
    }

    private fun showError() {
        InAppFragmentDialog.showError(
            getString(R.string.communal_confirm_pay_balance_error),
            requireActivity()
        )
        // Hiding here means every balance error also removes the pay button.
        hideButton()
    }

    private fun hideButton() {
        binding.nextBtn.gone()
    }

    private fun showButton() {
        binding.nextBtn.visible()
    }

    private fun changeCard(card: Card?) {
        // Nothing happens, not even updating the shown card, while the card is null or the sum
        // pair is unset.
        card?.let { activeCard ->
            viewModel.sumAndCommissionLiveData.value?.let { pair ->
                if (activeCard.balance >= pair.first) {
                    binding.card.card = card
                    bucket?.let {
                        viewModel.getCommission(it, activeCard.hashPan, servicesSum)
                    }
                    showButton()
                } else {
                    binding.card.card = card
                    showError()
                    hideButton()
                }
            }
        }
    }

    companion object {
        /**
         * This is shared by all instances through the companion and is read in onViewCreated to
         * preselect a card.
         */
        var currentCardHashPan: String? = null

        const val PRE_PAY_CARDS_TYPE = "PrePayCardsType"
        const val IBAN_TO_SHOW = "iban_to_show"
        const val TEMPLATE_ID = "template_id"
        const val PAYMENT = "payment"
    }

    /**
     * Parcelled by constant name and read back with valueOf, so a null or unknown name throws,
     * which getPrePayCardsType catches and replaces with the default.
     */
    enum class PrePayCardsType : Parcelable {
        PAYMENT_IN_UKRAINE,
        TAXES,
        BIPLAN;

        fun getCards(): List<Card> {
            // All three types currently ask for communal cards in UAH.
            return when (this) {
                PAYMENT_IN_UKRAINE -> CardFilterUtilsKt.getCommunalAvailableCards("UAH")
                TAXES -> CardFilterUtilsKt.getCommunalAvailableCards("UAH")
                BIPLAN -> CardFilterUtilsKt.getCommunalAvailableCards("UAH")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<PrePayCardsType> {
            override fun createFromParcel(parcel: Parcel): PrePayCardsType {
                return PrePayCardsType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PrePayCardsType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
