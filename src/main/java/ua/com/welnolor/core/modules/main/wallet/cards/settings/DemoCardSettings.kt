/*
 * Shows a demo card settings screen for one AdditionalCard. onReceiveParams stores the card from
 * the argument bundle, and initToolbar and initViews later read that field to set the title, skin
 * and info blocks, so a missing card leaves an empty title and no card details. initViews chooses
 * one of three fillers by the card's runtime type and asks the view model to build its buttons.
 * Those buttons reach the adapter through buttonsLiveData. initButtonsAdapter adds an extra
 * progress button type whose click reads a DemoFlowModel from the same arguments.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButton
import ua.com.welnolor.databinding.FragmentBaseCardSettingsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.loadSkin
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo
import kotlin.math.abs

class DemoCardSettings :
    BaseViewBindingFragment<FragmentBaseCardSettingsBinding>() {

    private var additionalCard: AdditionalCard? = null
    
    override val layoutRes: Int = R.layout.fragment_base_card_settings
    override val viewModel: DemoCardSettingsViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()
    override val rvButtonsRes: Int = R.id.rvButtons
    override val toolbarViewRes: Int = R.id.toolBarView

    /**
     * Reads the DemoFlowModel stored under "DEMO_FLOW_MODEL_KEY", using the typed getParcelable on
     * API 33 and above and a safe cast below it. Missing arguments, a missing key, a wrong type or
     * a thrown exception all give null. The outer non-null cast then throws, so the argument must
     * be present whenever this runs.
     */
    private fun getDemoFlowModel(): DemoFlowModel =
        arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("DEMO_FLOW_MODEL_KEY", DemoFlowModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("DEMO_FLOW_MODEL_KEY") as? DemoFlowModel
                }
            } catch (e: Exception) {
                null
            }
        } as DemoFlowModel

    /**
     * Registers one more view type after the base adapter's types. With two entities already
     * mapped, size is 2, so CardSettingsButton maps to 2 and index 2 gets the progress-button
     * layout and holder.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        // The click lambda looks up the DemoFlowModel only when the button is clicked, not while
        // the adapter is built.
        val holder = CardSettingsHolders.BaseProgressButtonViewHolder {
            getDemoFlowModel().showInfo(requireActivity())
        }
        val size = adapter.entities.size
        // An existing mapping for CardSettingsButton is kept. The item model and view type are
        // still added under the new index.
        if (!adapter.entities.containsKey(CardSettingsButton::class.java)) {
            adapter.entities[CardSettingsButton::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_progress_button, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Follows the same lookup as getDemoFlowModel, but a failure just leaves the field null.
        additionalCard = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("ADDITIONAL_CARD", AdditionalCard::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("ADDITIONAL_CARD") as? AdditionalCard
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun initToolbar() = ToolbarInfo(
        getTitle(additionalCard),
        R.drawable.ic_left_arrow_white
    )

    /**
     * Card uses its own name, the car and enemy-losses types use fixed strings, and any other type
     * or null gives "".
     */
    private fun getTitle(additionalCard: AdditionalCard?): String= when(additionalCard){
        is MyCarModel -> getString(R.string.card_car_title)
        is Card -> additionalCard.name
        is EnemyLossesModel -> getString(R.string.cs_title)
        else -> ""
    }

    override fun initViews() {
        super.initViews()
        binding.toolBarView.findViewById<TextView>(R.id.tvLabel).setTextColor(Color.WHITE)

        // verticalOffset goes negative as the app bar collapses, for example -120 gives a
        // translation of 120. bindingNullable lets the listener do nothing once the binding is
        // gone.
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            bindingNullable?.ivCardSkin?.translationY = abs(verticalOffset).toFloat()
        }
        initCardInfo()

        blurBackground(binding.tvCardNumber)
        blurBackground(binding.tvCardExpireDate)
        blurBackground(binding.flCVVContainer)
        blurBackground(binding.tvIban)
        // The view model builds the buttons, and the list arrives through the subscription in
        // subscribeViewModel.
        viewModel.initButtons(requireContext())
    }

    private fun initCardInfo() {
        additionalCard?.let {
            // Copies the current ToolbarInfo with the title worked out again. If toolbarInfo is
            // null, it stays null.
            binding.toolBarView.toolbarInfo =
                binding.toolBarView.toolbarInfo?.copy(title = getTitle(additionalCard))
            setDesign()

            // Other AdditionalCard types get only the title and the design.
            when (it) {
                is MyCarModel -> initCardInfo(it)
                is Card -> initCardInfo(it)
                is EnemyLossesModel -> initCardInfo(it)
            }
        }

    }

    private fun setDesign() {
        additionalCard?.design?.loadSkin(bindingNullable?.ivCardSkin, null)

        // isNullOrBlank also covers a null design, so only a non-blank tone enlarges the skin by
        // 1.26 on both axes.
        val scale = if (additionalCard?.design?.tone.isNullOrBlank()) 1f else 1.26f

        bindingNullable?.ivCardSkin?.scaleY = scale
        bindingNullable?.ivCardSkin?.scaleX = scale
    }

    private fun initCardInfo(card: Card) {
        binding.llOtherCardInfo.gone()
        binding.llCardInfo.visible()
        binding.tvIban.visible()

        // The number shown is fixed and does not come from the card.
        binding.tvCardNumber.text = "8888 2222 1234 4321"
        // With screenInfo present, the date field stays visible but empty, and ivExpInfo keeps its
        // current visibility.
        if (card.screenInfo == null) {
            binding.ivExpInfo.gone()
            binding.tvCardExpireDate.visible()
            binding.tvCardExpireDate.text = card.expDate
        } else {
            binding.tvCardExpireDate.visible()
            binding.tvCardExpireDate.text = ""
        }

        binding.tvIban.text = "IBAN:\u00A0" + card.iban
    }

    private fun initCardInfo(myCar: MyCarModel) {
        binding.llOtherCardInfo.gone()
        binding.llCardInfo.visible()

        // A null brand leaves the text null. Otherwise brand and model are joined by a space.
        binding.tvCardNumber.text = myCar.brand?.let {
            "$it ${myCar.model}"
        }
        binding.tvCardExpireDate.text = myCar.makeYear?.toString()
        // The car number reuses the CVV field, so the reveal icon is hidden.
        binding.tvCardCVV.text = myCar.carNumber

        binding.ivShowCVV.gone()
        binding.tvIban.visible()
        binding.tvIban.text = "${getString(R.string.cs_vin_code)} ${myCar.vinCode}"

        // The logo loads only when the model has one.
        myCar.logo?.let { binding.ivLogo.loadImage(it, 0) }
    }

    private fun initCardInfo(enemyLossesModel: EnemyLossesModel) {
        // Enemy losses use the other-card block instead of the card details block.
        binding.llOtherCardInfo.visible()
        binding.llCardInfo.gone()
        binding.tvOtherCardDescription.gone()
        binding.tvOtherCardName.text = enemyLossesModel.message
        binding.ivLogo.setImageResource(R.drawable.ic_war_statistic_mini_card)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each emission replaces the adapter's items with the new list.
        bindDataTo(viewModel.buttonsLiveData) {
            buttonsAdapter.itemsLoaded(it)
        }

    }

    private fun switchItemsLoaded(buttons: List<ButtonData>) {
        binding.data.rvSwitchButton.visibleIfOrGone { buttons.isNotEmpty() }
    }

    private fun hideSoftKeyboard() {
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    private fun blurBackground(view: View) {
    }

}
