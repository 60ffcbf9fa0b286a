/*
 * Shows a card offer screen built from a VirtualCardInfo read from the fragment arguments: card
 * image, email, tariff and advantages lists, and a Compose bottom sheet with a cost line and an
 * action button. initViews fills the views and the Compose state, attaches both adapters and asks
 * the view model for tariffs and, if needed, user info. subscribeViewModel binds the view model's
 * LiveData to the email, the two lists and navigation. The fields button, text and textColor are
 * Compose state written by initViews and read by the bottom-sheet composition, so later writes
 * redraw the sheet.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.core.os.bundleOf
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.example.domain.virtualCard.models.VirtualCardInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter.ItemDecorator
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter.TariffHolders
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model.AdvantagesInfo
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model.TariffInfo
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.databinding.FragmentPlatinumInfoBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.views.motion.ToolbarInfo

class PlatinumInfoFragment :
    BaseViewBindingFragment<FragmentPlatinumInfoBinding>() {

    override val layoutRes = R.layout.fragment_platinum_info
    override val viewModel: PlatinumInfoViewModel by viewModel()

    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily on first use.
     */
    override val navigator: PlatinumInfoNavigator = getKoinScope().get()

    override val toolbarViewRes: Int?
        get() = R.id.toolbarView

    /**
     * A copy of the green button configuration with its own text state, which stays empty until
     * initViews writes the first button model's text.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextString = mutableStateOf("")
    )
    /**
     * Colour of the second span in the bottom-sheet text; black until initViews picks a colour
     * resource.
     */
    private val textColor = mutableStateOf<Color>(Color.Black)

    /**
     * Cost or condition text appended after the opening sentence in the bottom sheet.
     */
    private val text = mutableStateOf("")

    /**
     * Each call re-reads the "virtual_card_info" argument. From API 33 it uses the typed overload;
     * below that it reads an untyped Parcelable and safe-casts it, so a value of another type
     * gives null. Missing arguments or any exception also give null, and every caller handles
     * null.
     */
    private fun getVirtualCardInfo(): VirtualCardInfo? = arguments?.run {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("virtual_card_info", VirtualCardInfo::class.java)
            } else {
                getParcelable<Parcelable>("virtual_card_info") as? VirtualCardInfo
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initToolbar(): ToolbarInfo {
        // Falls back to the card_title string when there is no card info or its header is null.
        val title = getVirtualCardInfo()?.header ?: getString(R.string.card_title)
        return ToolbarInfo(title = title)
    }

    // Each model class is registered once as a view type bound to its layout and holder
    private val tariffsAdapter = BaseViewBindingAdapter().apply {
        // The view type id is the entities count taken before registering. For example, on an
        // empty map TariffInfo gets 0 and the String headers below get 1.
        val tariffType = entities.size
        if (!entities.containsKey(TariffInfo::class.java)) {
            entities[TariffInfo::class.java] = tariffType
        }
        itemsTyped[tariffType] = BaseAdapterItemModel(R.layout.item_card_tariffs, TariffHolders.TariffHolder())
        itemTypes.add(tariffType)

        // String items are the tariff section headers and get the next free id after TariffInfo.
        val headerType = entities.size
        if (!entities.containsKey(String::class.java)) {
            entities[String::class.java] = headerType
        }
        itemsTyped[headerType] = BaseAdapterItemModel(R.layout.item_tariff_header, TariffHolders.TariffHeaderHolder())
        itemTypes.add(headerType)
    }


    /**
     * Advantages list adapter with AdvantagesInfo as its only registered view type.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        val advantagesType = entities.size
        if (!entities.containsKey(AdvantagesInfo::class.java)) {
            entities[AdvantagesInfo::class.java] = advantagesType
        }
        itemsTyped[advantagesType] =
            BaseAdapterItemModel(R.layout.item_platinum_info, TariffHolders.AdvantagesPlatinumCardHolder())
        itemTypes.add(advantagesType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // super must run first so that binding exists before bottomButton is used.
        val view = super.onCreateView(inflater, container)

        binding.bottomButton.setContent {
            BottomSheet {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The text has two spans: the opening sentence in the regular body style, then
                    // text.value in textColor. Because the state values are read inside the
                    // composition, writes from initViews recompose it. For example, a cost of
                    // "100" that is not enough shows the opening sentence, then "100" plus the
                    // not-enough message in credit_payment_text colour.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = TextBody.regular().color,
                                    fontSize = TextBody.regular().fontSize,
                                    fontWeight = TextBody.regular().fontWeight,
                                    fontStyle = TextBody.regular().fontStyle,
                                    fontFamily = TextBody.regular().fontFamily,
                                    letterSpacing = TextBody.regular().letterSpacing
                                )
                            ) {

                                // The trailing space separates the opening sentence from the cost
                                // span.
                                append(getString(R.string.platinum_condition_opening) + " ")
                            }

                            withStyle(
                                SpanStyle(
                                    color = textColor.value,
                                    fontSize = TextBody.regular().fontSize,
                                    fontWeight = TextBody.regular().fontWeight,
                                    fontStyle = TextBody.regular().fontStyle,
                                    fontFamily = TextBody.regular().fontFamily,
                                    letterSpacing = TextBody.regular().letterSpacing
                                )
                            ) {
                                append(text.value)
                            }
                        },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                bottom = dimensionResource(R.dimen._6sdp)
                            ),
                        textAlign = TextAlign.Center,
                    )

                    // The click does nothing when there is no card info or no button. Otherwise it
                    // sends the OpenPremiumCard analytics event, then passes the first button's
                    // action and data to the view model.
                    BaseButton(buttonData = button, onClick = {
                        getVirtualCardInfo()?.button?.firstOrNull()?.let { buttonDataAdditional ->
                            abAnalytics.other.sendClientEvent(
                                event = OtherAnalytics.EventType.OpenPremiumCard
                            )

                            viewModel.getNextStepByAction(
                                action = buttonDataAdditional.action,
                                data = buttonDataAdditional.data
                            )
                        }
                    })
                }
            }
        }


        return view
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Fills the email when the user info request made in initViews returns.
        bindDataTo(liveData = viewModel.userInfoDataLiveData) {
            binding.tvEmail.setText(it.clientData.email)
        }

        // An empty list hides the advantages RecyclerView; nothing in this class shows it again.
        bindDataTo(liveData = viewModel.advantagesLD) { list ->
            if (list.isEmpty()) {
                binding.rvAdvantages.gone()
            } else {
                adapter.itemsLoaded(list)
            }
        }

        // An empty tariff list hides the whole tariffs container, not only the list.
        bindDataTo(liveData = viewModel.tariffsLD) { list ->
            if (list.isEmpty()) {
                binding.clTariffs.gone()
            } else {
                tariffsAdapter.itemsLoaded(list)
            }
        }

        // Navigates by the model's cmd, using an empty string when it is null. It forwards both
        // the model and the current card info to the next screen.
        bindDataTo(liveData = viewModel.platinumCardModel) {
            navigator.navigateByAction(
                it.cmd ?: "",
                bundleOf(
                    PLATINUM_CARD_MODEL to it,
                    "virtual_card_info" to getVirtualCardInfo()
                )
            )
        }
    }

    override fun initViews() {
        super.initViews()

        // ifBlank turns a blank URL into null, so null and blank images both fall through to the
        // bundled ic_platinum drawable.
        getVirtualCardInfo()?.cardImage?.ifBlank { null }?.let { cardImage ->
            val imageView: ImageView = binding.ivPhoto
            val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(cardImage)
                .target(imageView)
                .apply { transformations(RoundedCornersTransformation(30f)) }
                .build()
            imageLoader.enqueue(request)
        } ?: binding.ivPhoto.setImageResource(R.drawable.ic_platinum)

        // Prefills the email from the cached login when one is available.
        binding.tvEmail.setText(viewModel.toolsLogin?.clientData?.email)

        // User info is requested only when the cached login gave no email; subscribeViewModel
        // fills it in later.
        if (binding.tvEmail.text.isEmpty())
            viewModel.getUserInfo()

        (getVirtualCardInfo())?.let { parcelable ->
            viewModel.cardTariffs(
                context = requireContext(),
                virtualCardInfo = parcelable
            )

            // Only the first contractByMail entry's text is used for the email title.
            parcelable.contractByMail?.firstOrNull()?.text?.let {
                binding.tvEmailTitle.setText(it)
            }

            // Only the tariffs header text is used; otherwise the layout's default stays.
            parcelable.tariffs?.header?.text?.let {
                binding.tvTitleDesc.setText(it)
            }

            // Turns off the list's own nested scrolling so that it scrolls with its parent.
            binding.rvTariffs.setNestedScrollingEnabled(false)

            binding.rvTariffs.addItemDecoration(ItemDecorator())

            // Both adapters are attached only when card info is present, so without it the lists
            // stay empty.
            binding.rvTariffs.attachAdapter(tariffsAdapter)

            binding.rvAdvantages.attachAdapter(adapter)

            // The bottom-sheet text and colour are set only when both a first button and a first
            // button annotation exist.
            parcelable.button?.firstOrNull()?.let { model ->
                button.buttonTextString.value = model.text

                parcelable.buttonAnnotation?.firstOrNull()
                    ?.let { buttonAnnotationModel ->
                        if (buttonAnnotationModel.isFree == false) {
                            text.value = buttonAnnotationModel.cost ?: ""

                            // Likewise, a null isEnough counts as not enough and disables the
                            // button.
                            if (buttonAnnotationModel.isEnough == true) {
                                // getColor returns an ARGB int, which is wrapped in a Compose
                                // Color for the span.
                                textColor.value = requireContext().getColor(R.color.color_base_variant6).let {
                                    Color(it)
                                }
                            } else {
                                button.isEnabled.value = false
                                // For example, cost "100" becomes "100 " followed by the
                                // not-enough message.
                                text.value += " ${getString(R.string.premium_service_not_enough)}"
                                textColor.value = requireContext().getColor(R.color.credit_payment_text).let {
                                    Color(it)
                                }
                            }
                        } else {
                            textColor.value = requireContext().getColor(R.color.color_base_variant6).let {
                                Color(it)
                            }

                            text.value = getString(R.string.platinum_free_opening_text)
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * Bundle key under which platinumCardModel's value is passed on in navigation.
         */
        const val PLATINUM_CARD_MODEL = "PLATINUM_CARD_MODEL"
        const val NEXT_STEP = "next_step"
    }
}
