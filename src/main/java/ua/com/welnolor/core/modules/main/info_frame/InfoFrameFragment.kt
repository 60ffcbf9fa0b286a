/*
 * Shows an info screen built from an InfoFrameModel taken from the fragment's arguments: an HTML
 * body, an image and two buttons labelled from the model's first two button entries. The skip
 * button sends an analytics event and goes back through CoreManager. The other button sends an
 * event and switches the app language to Ukrainian, then reloads texts and saves client settings.
 * currentAction records which button is running and is read by setResult whenever the
 * activity-scoped MainViewModel emits infoFrameResultLiveData.
 */
package ua.com.welnolor.core.modules.main.info_frame

import android.os.Build
import android.text.Html
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ClientSettingsModel
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainNavigator
import ua.com.welnolor.core.modules.main.MainViewModel
import ua.com.welnolor.core.utils.analytics.models.MoreAnalytics
import ua.com.welnolor.core.utils.localizer.AppLocalizer
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.databinding.FragmentInfoFrameBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadImage
import com.example.domain.info_frame.model.InfoFrameModel
import com.example.domain.info_frame.model.InfoFrameResultModel

class InfoFrameFragment : BaseViewBindingFragment<FragmentInfoFrameBinding>() {

    companion object {
        const val SUCCESS = "success"
        const val CANCEL = "cancel"
        const val FRAME_MODEL = "frame_model"
    }

    override val viewModel: MainViewModel by activityViewModel()

    override val navigator: MainNavigator = getKoinScope().get()

    override val layoutRes: Int = R.layout.fragment_info_frame

    /**
     * The empty string matches neither CANCEL nor SUCCESS, so setResult does nothing unless a
     * button handler is running.
     */
    private var currentAction: String = ""

    /**
     * The model is read again from the arguments on every access. It is null when there are no
     * arguments, when nothing is stored under FRAME_MODEL, or when reading throws, because the
     * exception is swallowed.
     */
    private val infoFrameModel: InfoFrameModel?
        get() {
            var model: InfoFrameModel? = null
            arguments?.let {
                try {
                    // From API 33 the type-checked getParcelable overload is used, and older
                    // versions fall back to the untyped one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        model = it.getParcelable(
                            FRAME_MODEL,
                            InfoFrameModel::class.java,
                        )
                    } else {
                        model = it.getParcelable<InfoFrameModel>(FRAME_MODEL)
                    }
                } catch (e: Exception) {
                }
            }
            return model
        }


    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Every result from the shared view model goes to setResult, which ignores the result's
        // content and acts only on currentAction.
        bindDataTo(
            viewModel.infoFrameResultLiveData,
            this::setResult
        )
    }

    private fun setResult(result: InfoFrameResultModel) {
        when (currentAction) {
            CANCEL -> CoreManager.coreBack()

            SUCCESS -> changeLanguage()
        }
    }

    private fun changeLanguage() {
        val context = requireContext()
        // Once the language change completes, the callback reloads the localized texts first and
        // then saves the current prefs provider and night-mode flag as client settings.
        viewModel.changeLanguage(context, Locales.UKRAINIAN.raw) {
            AppLocalizer.downloadTexts()
            val clientSettingsModel = ClientSettingsModel(
                sharedPreferencesProvider = sharedPrefsProvider,
                isNightMode = isNightMode,
                context = this@InfoFrameFragment.context
            )
            viewModel.saveClientSettings(clientSettingsModel)
        }
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            // Html.fromHtml with a flags argument exists only from API 24, so older devices use
            // the single-argument form.
            infoText.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(infoFrameModel?.body, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(infoFrameModel?.body)
                }
            infoImage.loadImage(infoFrameModel?.urlPictures, 0)
            // If buttons has fewer than two entries, the missing label becomes null and that
            // button shows no text.
            materialButton2.text = infoFrameModel?.buttons?.firstOrNull()?.name
            skip.text = infoFrameModel?.buttons?.getOrNull(1)?.name
            // The click handlers run the chosen action right away and then clear the choice, so a
            // later emission of infoFrameResultLiveData does not repeat it.
            skip.setOnClickListener {
                abAnalytics.more.sendClientEvent(MoreAnalytics.EventType.LOCAL_SCREEN_SCIP, "other")
                currentAction = CANCEL
                CoreManager.coreBack()
                currentAction = ""
            }
            materialButton2.setOnClickListener {
                abAnalytics.more.sendClientEvent(MoreAnalytics.EventType.LOCAL_SCREEN_CHANGE, "other")
                currentAction = SUCCESS
                changeLanguage()
                currentAction = ""
            }
        }
    }
}
