/*
 * Hosts the card-order flow. On creation it picks the starting step either from a CardOrder passed
 * in the intent or from a stored QR deep link and referral value, and hands it to the view model.
 * LiveData from the view model then drives the screen. Each next-step CardOrder goes to the
 * navigator, but video verification without a call model first needs camera and microphone
 * permission. Back presses go first to a listener that a hosted screen registers. The shared
 * delegate is passed to the navigator and also receives permission denials.
 */
package ua.com.welnolor.core.modules.cardOrder

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.cardOrder.model.delegate.CardOrderGetStep
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.profile.model.ChannelsData
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.base.backPressed.BackPressable
import ua.com.welnolor.core.modules.base.backPressed.BackPressedListener
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate
import ua.com.welnolor.databinding.ActivityCardOrderBinding
import ua.com.welnolor.utils.base.BaseKotlinActivity
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.toUriOrNull
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class CardOrderActivity : BaseKotlinActivity<ActivityCardOrderBinding>(), BackPressable {

    override val layoutRes: Int
        get() = R.layout.activity_card_order

    override val viewModel: CardOrderViewModel by viewModel()

    override val navigator: CardOrderNavigator = get()

    private val delegate: CardOrderDelegate = get()

    private var backPressedListener: BackPressedListener? = null

    companion object {

        /**
         * Starts the flow from the application context with no order attached, so getStep falls
         * back to the stored deep link and referral data.
         */
        @JvmStatic
        fun startCardOrderActivity() {
            val context = ApplicationA24.instance
            setIntent(context, Intent(context, CardOrderActivity::class.java))
        }

        @JvmStatic
        fun startCardOrderActivity(cardOrder: CardOrder) {
            val context = ApplicationA24.instance
            setIntent(context, Intent(context, CardOrderActivity::class.java).apply {
                putExtra("CARD_ORDER", cardOrder)
            })
        }

        private fun setIntent(context: ApplicationA24, intent: Intent) {
            // NEW_TASK is required because the application context is not an activity. Together
            // with CLEAR_TASK it clears the existing task, so this activity starts as the only one
            // in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.subscribeLogin()
        getStep()

        binding.supportButton.clickWithDebounce {
            viewModel.clickSupportButton()
        }

        binding.supportButton.resolveIconModel(
            IconLocal(
                R.attr.color_bg_fixed_master,
                Icons.icon_helpsupport.getIconUrl()
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, not only after the first creation.
        viewModel.restartRecheck()
    }

    override fun onBackPressed() {
        // A listener returning true consumes the press. A missing listener or a false result falls
        // through to the default back behavior.
        if (backPressedListener?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun setBackListener(backPressedListener: BackPressedListener?) {
        this.backPressedListener = backPressedListener
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.openSupportLiveData, ::openSupport)
        bindDataTo(viewModel.showSupportButtonLiveData, ::showSupportButton)
        bindDataTo(viewModel.showErrorLiveData, baseNavigator::showNetworkNotification)
        bindDataTo(viewModel.nextStepFormLiveData, ::checkNextStep)
        bindDataTo(viewModel.diiaConfirmationLiveData, navigator::goToSelectConfirmationType)
    }

    override fun onDestroy() {
        // Cleared before super so the destroyed activity no longer holds the hosted screen's
        // listener.
        backPressedListener = null
        super.onDestroy()
    }

    private fun showSupportButton(show: Boolean) {
        binding.supportButton.visibleIfOrGone { show }
    }

    private fun openSupport(channelsData: ChannelsData) {
        navigator.goToSupport(channelsData)
    }

    private fun getStep() {
        // An order in the intent takes priority and returns early, leaving the deep link and
        // referral data untouched for a later request.
        intent?.getParcelableExtra<CardOrder>("CARD_ORDER")?.let {
            viewModel.parseCardOrder(it)
            return
        }

        val deepLinkUri = sharedPrefsProvider.getQrDeepLink()?.toUriOrNull()
        val referralInstall = sharedPrefsProvider.getReferralInstall()
        // The referral value is removed once it has been read, so a later getStep reads null and
        // the value goes out with only this request.
        if (referralInstall != null) {
            sharedPrefsProvider.removeReferralInstall()
        }
        val step = CardOrderGetStep(
            qrSource = deepLinkUri?.getQueryParameter("utm_source"),
            qrManager = deepLinkUri?.getQueryParameter("utm_manager"),
            qrContent = deepLinkUri?.getQueryParameter("utm_comment")
                ?: deepLinkUri?.getQueryParameter("utm_content"),
            qrString = deepLinkUri?.toString(),
            referralInstall = referralInstall
        )
        viewModel.getStep(showProgress = true, getStep = step)
    }

    private fun checkNextStep(cardOrder: CardOrder) {
        when (cardOrder.cmd) {
            CardOrderCmd.VIDEO_VERIFICATION -> {
                // Without a videoCallModel, camera and microphone access are requested first, and
                // the user token is registered only after access is granted. With a model present,
                // navigation proceeds directly.
                if (cardOrder.videoCallModel == null) {
                    checkCameraPermission(cardOrder)
                } else {
                    navigator.goToNextStep(cardOrder, delegate)
                }
            }
            else -> navigator.goToNextStep(cardOrder, delegate)
        }
    }

    private fun checkCameraPermission(cardOrder: CardOrder) {
        permissionController.requestPermissions(object : PermissionListener {
            override fun onGranted() {
                // Uses an empty string when no sid is stored.
                viewModel.registerUserToken(cardOrder, sharedPrefsProvider.getSid().orEmpty())
            }

            override fun onDenied(permissions: List<String>): Boolean {
                // A denial is reported to the delegate as an access_declined action for the same
                // command, and nothing is registered.
                val action = CardOrderDelegateModel.Action(
                    cmd = cardOrder.cmd,
                    action = "access_declined",
                )
                delegate.onAuthEvent(action)
                return false
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
