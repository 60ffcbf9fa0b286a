/*
 * Shows a maintenance-work screen during authorization, built from an AuthorizationModel parcel in
 * the fragment arguments: a header, a message, an optional reminder switch and an optional looping
 * Lottie animation. Unless the model's command is MAINTENANCE_WORK, onCreateView also fills a
 * Compose bottom sheet with two buttons. One goes back, and the other resumes the pending
 * authorization held in the static AuthorizationViewModelImpl.authModel through the delegate.
 * Support clicks go to the view model, and navigation to support happens only when
 * openSupportLiveData emits. getModel reads the arguments again on every call.
 */
package ua.com.welnolor.core.modules.authorization.authMaintenanceWork

import android.os.Build
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import com.airbnb.lottie.LottieDrawable
import com.example.core.api.Consts
import com.example.domain.authorization.model.AuthorizationCommand
import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.authorization.AuthorizationNavigator
import ua.com.welnolor.core.modules.authorization.AuthorizationViewModel
import ua.com.welnolor.core.modules.authorization.AuthorizationViewModelImpl
import ua.com.welnolor.core.modules.authorization.delegate.AuthorizationDelegate
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentAuthMaintenanceWorkBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.visible

class AuthMaintenanceWorkFragment : BaseViewBindingFragment<FragmentAuthMaintenanceWorkBinding>() {

    override val layoutRes: Int = R.layout.fragment_auth_maintenance_work
    override val viewModel: AuthorizationViewModel by viewModel()
    override val navigator: AuthorizationNavigator = getKoinScope().get()
    /**
     * Resolved from the Koin scope when the fragment is constructed, like navigator, and used only
     * to resume authorization.
     */
    private val delegate: AuthorizationDelegate = getKoinScope().get()

    /**
     * On API 33 and above the typed getParcelable is used; below it, an untyped read is cast with
     * as?. A wrong type or any thrown exception gives null, so callers treat an unreadable
     * argument like a missing one.
     */
    private fun getModel(): AuthorizationModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("AUTHORIZATION_MODEL", AuthorizationModel::class.java)
            } else {
                arguments?.getParcelable<Parcelable>("AUTHORIZATION_MODEL") as? AuthorizationModel
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Copies of the shared presets, so setting the text here leaves the presets unchanged.
     */
    private val signInLater = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableIntStateOf(R.string.auth_sign_in_later)
    )

    private val signInNow = ButtonViewConfigurator.TRANSPARENT_BUTTON.copy(
        buttonTextRes = mutableIntStateOf(R.string.auth_sign_in_now)
    )

    /**
     * Создает и возвращает иерархию представлений Jetpack Compose для части BottomSheet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        val model = getModel()
        // The early return skips setContent on viewBottom, so the maintenance-work command shows
        // no sign-in buttons.
        if (model?.command == AuthorizationCommand.MAINTENANCE_WORK) {
            return view
        }
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        BaseButton(buttonData = signInLater, onClick = { navigator.back() })
                        BaseButton(buttonData = signInNow, onClick = { onSignInNowClick() })
                    }
                }
            }
        }
        return view
    }

    /**
     * Подписка на данные ViewModel.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The support screen opens only when the view model emits on this LiveData, not directly
        // from the button.
        bindDataTo(viewModel.openSupportLiveData, navigator::goToSupport)
    }

    /**
     * Инициализация представлений и обработчиков событий.
     */
    override fun initViews() {
        super.initViews()
        binding.supportButton.resolveIconModel(
            IconLocal(
                R.attr.color_bg_fixed_master,
                Icons.icon_helpsupport.getIconUrl()
            )
        )
        val model = getModel()
        model?.maintenanceWorkData?.let {
            binding.tvHeader.text = it.header
            binding.tvMessage.text = it.message
            // showSubscribe is nullable, and only an explicit true shows the reminder; null and
            // false hide it.
            if (it.showSubscribe == true) {
                binding.clReminder.visible()
                // The checked state is set before any listener is attached and the switch does not
                // save its own state, so a restored state never calls sendState.
                binding.mSwitch.isSaveEnabled = false
                binding.mSwitch.isChecked = getModel()?.maintenanceWorkData?.statusSubscribe.orFalse()
                // If the user is not subscribed yet, the first toggle locks the switch before
                // calling sendState with the temporary login, so this listener sends at most once.
                // If already subscribed, the switch stays checked and locked.
                if (getModel()?.maintenanceWorkData?.statusSubscribe.orFalse().not()) {
                    binding.mSwitch.setOnCheckedChangeListener { _, _ ->
                        binding.mSwitch.isEnabled = false
                        binding.mSwitch.isClickable = false
                        viewModel.sendState(sharedPrefsProvider.getTempLogin())
                    }
                } else {
                    binding.mSwitch.isEnabled = false
                    binding.mSwitch.isClickable = false
                }
            } else {
                binding.clReminder.gone()
            }

            // A null showAnimation hides the Lottie view; otherwise the animation loops without
            // end.
            it.showAnimation?.let { animation ->
                binding.lottieView.apply {
                    visible()
                    setAnimation(animation.animID)
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            } ?: binding.lottieView.gone()
        }
        binding.supportButton.setOnClickListener {
            viewModel.clickSupportButton()
        }
        binding.ivBack.setOnClickListener { navigator.back() }
    }

    /**
     * Продолжает авторизацию, игнорируя повторные нажатия в пределах интервала debounce.
     */
    private fun onSignInNowClick() {
        // Clicks closer than Consts.DEFAULT_DEBOUNCE to the last accepted click are dropped. With
        // a 500 ms interval, a click at 10,000 then at 10,300 is ignored (300 is not greater than
        // 500), and one at 10,600 passes. The time is recorded even when no authModel is pending.
        SystemClock.elapsedRealtime().takeIf { it - lastClickTime > Consts.DEFAULT_DEBOUNCE }?.let { now ->
            val authRequestDelegateModel = AuthorizationViewModelImpl.authModel
            if (authRequestDelegateModel != null) {
                // continueAuth is set before dispatch so the delegate handles the model as a
                // resumed authorization.
                authRequestDelegateModel.authDetail.continueAuth = true
                delegate.onAuthEvent(authRequestDelegateModel)
                // Clearing the static model makes later clicks do nothing until a new model is
                // stored.
                AuthorizationViewModelImpl.authModel = null
            }
            lastClickTime = now
        }
    }

    /**
     * elapsedRealtime of the last accepted click; 0 means no click has been accepted yet.
     */
    private var lastClickTime = 0L
}
