/*
 * Backs the details screen for one archived eSIM package. It reads the package and an activation
 * flag from the arguments Bundle and builds a Compose state holding the item, its buttons and
 * callbacks. Button taps become one-shot events or repository calls. The instruction link and
 * support channel requests share one pattern: signal progress, run the call in viewModelScope,
 * then publish the result or pass the failure to handleRequestError. On creation it may emit an
 * activation event at once.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.telephony.euicc.EuiccManager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.repository.ESimRepository
import com.example.domain.profile.model.ChannelsData

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.esim.archiveDetails.model.ArchivePackageAction
import ua.com.welnolor.core.modules.main.esim.archiveDetails.model.getButtons
import ua.com.welnolor.utils.SingleLiveEvent

class ESimArchivePackageDetailsViewModelImpl(
    args: Bundle,
    private val repository: ESimRepository,
) : ESimArchivePackageDetailsViewModel() {

    override val backClick = SingleLiveEvent<Unit>()

    override val channelsLiveData = MutableLiveData<ChannelsData>()
    override val shareClick = SingleLiveEvent<ESimArchiveItemModel>()
    override val instructionClick = SingleLiveEvent<String>()
    override val activateESim = SingleLiveEvent<String>()

    /**
     * On API 33 and above the type-checked getParcelable overload is used, and older versions
     * fetch a Parcelable and cast it. A missing key, a wrong type or a thrown exception gives
     * null, and the !! then throws during construction, so the screen cannot be built without an
     * item.
     */
    private val archiveModel: ESimArchiveItemModel = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            args.getParcelable("ARCHIVE_ITEM", ESimArchiveItemModel::class.java)
        else
            args.getParcelable<Parcelable>("ARCHIVE_ITEM") as? ESimArchiveItemModel
    } catch (e: Exception) {
        null
    }!!

    /**
     * An absent key reads as false, so automatic activation is off unless the caller sets it.
     */
    private val activate = args.getBoolean("ACTIVATE")

    /**
     * The buttons are computed once from the archive model when the state is created.
     */
    override val state = mutableStateOf(
        ESimArchivePackageDetailsState(
            itemModel = archiveModel,
            backClick = { backClick() },
            buttons = getButtons(archiveModel),
            btnClick = ::onButtonClick
        )
    )

    /**
     * This runs after archiveModel and activate are set, because property initializers above
     * execute in declaration order before this block.
     */
    init {
        activateAnalyze()
    }

    private fun backClick() {
        backClick.postValue(Unit)
    }

    private fun onButtonClick(type: ArchivePackageAction) {
        // Activate and Instruction carry their payload (the QR string and the instruction key)
        // inside the action, while Help and Share are matched as single objects.
        when (type) {
            is ArchivePackageAction.Activate -> activateESim(type.qr)
            ArchivePackageAction.Help -> getChannels()
            is ArchivePackageAction.Instruction -> getInstructionUrl(type.url)
            ArchivePackageAction.Share -> {
                shareClick.postValue(archiveModel)
            }
        }
    }

    private fun getInstructionUrl(type: String) {
        // The mask keeps only the night bits of uiMode. For example, a night-yes value combined
        // with any UI type bits still equals UI_MODE_NIGHT_YES after masking.
        val isNightMode: Boolean =
            CoreManager.activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        val handler = CoroutineExceptionHandler { _, exception ->
            handleRequestError(exception)
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            // runCatching catches exceptions from the call, so onFailure handles them rather than
            // the CoroutineExceptionHandler. Progress is ended inside the block only on success,
            // and handleRequestError ends it on failure.
            runCatching {
                val result = repository.getArchiveItemInstructionUrl(type, isNightMode)
                onEndProgress.value = Unit
                result
            }.onSuccess { result ->
                instructionClick.postValue(result)
            }.onFailure { exception ->
                handleRequestError(exception)
            }
        }
    }

    private fun activateESim(qr: String) {
        activateESim.postValue(qr)
    }

    private fun getChannels() {
        val handler = CoroutineExceptionHandler { _, exception ->
            handleRequestError(exception)
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val result = profileUseCase.getChannels()
                onEndProgress.value = Unit
                result
            }.onSuccess { result ->
                channelsLiveData.value = result
            }.onFailure { exception ->
                handleRequestError(exception)
            }
        }
    }

    // Ends the progress indicator and reports the failed request.
    private fun handleRequestError(exception: Throwable) {
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(exception)
        onEndProgress.value = Unit
    }

    private fun activateAnalyze() {
        val qr = archiveModel.qr
        // The eUICC service is queried only on API 28 and above, and older devices count as
        // unsupported.
        val isDeviceSupportEsim = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val euiccManager =
                CoreManager.activity.getSystemService(Context.EUICC_SERVICE) as EuiccManager
            euiccManager.isEnabled
        } else {
            false
        }

        // The event fires with the package's QR only when eUICC is enabled and the activate flag
        // was passed.
        if (isDeviceSupportEsim && activate)
            activateESim(qr)
    }
}
