/*
 * Shows the final confirmation step of the acquiring application flow. It reads the application
 * model from the fragment arguments, lists its questionnaire checkbox answers in a RecyclerView,
 * and renders a Compose summary built by the shared registration view model. It also adds a
 * tariffs-and-terms sentence whose highlighted part opens the tariffs screen. The confirm button
 * sends an analytics event and asks the view model to create the application, and
 * subscribeViewModel sends that request's error and success LiveData to the navigator. getModel
 * reads the arguments again on every call.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.finish

import android.os.Build
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.example.domain.business.acquiring.model.AcquiringCheckboxResult
import com.example.domain.business.acquiring.model.AcquiringCreateApplicationModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.core.modules.main.business.acquiring.adapter.AcquiringHolders
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringRegistrationViewModel
import ua.com.welnolor.databinding.FragmentAcquiringCreateApplicationBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class AcquiringCreateApplicationFragment :
    BaseViewBindingFragment<FragmentAcquiringCreateApplicationBinding>() {

    companion object {
        /**
         * Argument key under which the caller must store the parcelable model that getModel reads.
         */
        const val ACQUIRING_CREATE_MODEL = "acquiring_create_model"
    }

    override val layoutRes: Int
        get() = R.layout.fragment_acquiring_create_application
    override val viewModel: AcquiringRegistrationViewModel by viewModel()

    override val navigator: AcquiringNavigator = get()
    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * Returns null when arguments are missing, the key is absent, the stored value is another
     * type, or reading throws, since the exception is swallowed. From API 33 it uses the typed
     * getParcelable, and older versions cast the untyped result with as?.
     */
    private fun getModel(): AcquiringCreateApplicationModel? {
        val bundle = arguments ?: return null
        var model: AcquiringCreateApplicationModel? = null
        try {
            model =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelable(
                        ACQUIRING_CREATE_MODEL,
                        AcquiringCreateApplicationModel::class.java
                    )
                else
                    bundle.getParcelable<Parcelable>(ACQUIRING_CREATE_MODEL) as? AcquiringCreateApplicationModel
        } catch (ignored: Exception) {
        }
        return model
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.acquiring_create_title))
    }

    // Registers the questionnaire answer holder for AcquiringCheckboxResult items
    private val answersAdapter = BaseViewBindingAdapter().apply {
        val holder = AcquiringHolders.CreateApplicationQuestionnaireAnswer()
        // The new view type equals the number of entities already registered, so an empty adapter
        // gets type 0. The class-to-type entry is added only if absent, but the item model and
        // type list are written either way.
        val type = entities.size
        if (!entities.containsKey(AcquiringCheckboxResult::class.java)) {
            entities[AcquiringCheckboxResult::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_create_application_questionnaire_answer, holder)
        itemTypes.add(type)
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            // The checkbox starts checked so it matches the button enabled just below. The
            // listener at the end of initViews then enables or disables the button with the
            // checkbox state.
            include.cbContacts.isChecked = true
            include.btnConfirm.apply {
                enable()
                text = getString(R.string.acquiring_create_btn)
            }
            include.tvTitleConfirm.text = makeClickableText()
            // Without LinkMovementMethod the ClickableSpan from makeClickableText would not
            // receive taps.
            include.tvTitleConfirm.movementMethod = LinkMovementMethod.getInstance()
            rvAnswers.adapter = answersAdapter
            // A null model or null checkbox list is passed to itemsLoaded as is.
            answersAdapter.itemsLoaded(getModel()?.checkbox)
            // The answers block shows only when a model was read and it is not internet acquiring.
            // It is hidden when the arguments can't be read.
            llQuestionnaireAnswers.visibleIfOrGone {
                val model = getModel()
                model != null && !model.isInternetAcquiring
            }
            info.apply {
                setContent {
                    MdcTheme {
                        AcquiringCreateApplicationInfo(viewModel.mapToItems(getModel()))
                    }
                }
            }
            include.btnConfirm.setOnClickListener {
                abAnalytics.fop.sendClientEvent(
                    FopAnalytics.EventType.CreateAcquiring, "fop_events")
                // Both the model and the card's hashPan may be null here and are passed on
                // unchanged.
                viewModel.createApplication(getModel(), currentCard?.hashPan)
            }
            include.cbContacts.setOnCheckedChangeListener { _, isChecked ->
                include.btnConfirm.enableIfOrDisable { isChecked }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        with(viewModel) {
            // Both bindings use this fragment as the observer, so updates follow the fragment's
            // lifecycle.
            this@AcquiringCreateApplicationFragment.bindDataTo(acquiringCreateErrorLiveData, navigator::goToError)
            this@AcquiringCreateApplicationFragment.bindDataTo(acquiringCreateLiveData, navigator::goToSuccess)
        }
    }

    private fun makeClickableText(): SpannableStringBuilder {
        val clickText = getString(R.string.acquiring_create_tariffs_and_terms_click)
        // The click text is inserted as a format argument, so indexOf can find it again inside the
        // full sentence.
        val wholeText = getString(R.string.acquiring_create_tariffs_and_terms, clickText)
        val spannable = SpannableStringBuilder(wholeText)
        val start = spannable.indexOf(clickText)
        // The span covers start up to start plus the click text's length, so a 7-character link
        // found at index 20 spans 20 to 27. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // outside the span.
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigator.goToTariffsAndRules()
                }
            },
            start,
            start + clickText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The same range gets the accent colour from the theme attribute, which needs an attached
        // context for requireContext.
        spannable.setSpan(
            ForegroundColorSpan(
                requireContext().resolveColorFromAttr(R.attr.color_text_accent_small_master)
            ),
            start,
            start + clickText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
