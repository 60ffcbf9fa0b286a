/*
 * Runs the Diia programs list screen. On creation it reads the current card from the arguments and
 * loads programs from the repository. It then splits them into connected and available lists
 * inside one state flow. User actions arrive through onIntent. Back and program clicks become
 * one-shot events on shared flows; a program click first fetches screen details while progress is
 * shown.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData
import com.example.domain.diiaPrograms.repository.DiiaProgramsRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.mapper.toUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.model.DiiaProgramUI
import ua.com.welnolor.core.utils.extensions.isOldDiiaCard

class DiiaProgramsListViewModel(
    private val args: Bundle,
    private val repository: DiiaProgramsRepository,
) : BaseViewModel() {

    private val _state = MutableStateFlow(DiiaProgramsListState())
    val state: StateFlow<DiiaProgramsListState> = _state

    /**
     * With no replay or buffer, these events reach only collectors active at emit time and are not
     * kept for later subscribers.
     */
    private val _backClick = MutableSharedFlow<Unit>()
    val backClick: Flow<Unit> = _backClick

    private val _programClick = MutableSharedFlow<DiiaProgramDetailsData>()
    val programClick: Flow<DiiaProgramDetailsData> = _programClick

    init {
        // Loading starts once, when the ViewModel is created, so the list is fetched once per
        // instance.
        loadData()
    }

    fun onIntent(intent: DiiaProgramsListIntent) {
        when (intent) {
            DiiaProgramsListIntent.BackClick -> backClick()
            is DiiaProgramsListIntent.ProgramClick -> onProgramClick(program = intent.program)
        }
    }

    private fun loadData() {
        // Any exception while reading, or a parcel that is not a Card, leaves card null, so the
        // repository is then called with a null hashPan.
        val card = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("current_card", Card::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("current_card") as? Card
            }
        } catch (e: Exception) {
            null
        }

        val hashPan = card?.hashPan
        // The card's hashPan is only sent for old Diia cards
        val isOldDiiaCard = if (card.isOldDiiaCard) {
            // Despite its name, this value holds the hashPan string or null, not a boolean.
            hashPan
        } else {
            null
        }

        // Shared by the runCatching failure path and the coroutine handler, so both clear loading
        // and end progress the same way.
        fun handleError(throwable: Throwable) {
            checkNetworkError()
            parseNetworkError(throwable)
            _state.update { it.copy(loading = false) }
            onEndProgress.value = Unit
        }

        val handler = CoroutineExceptionHandler { _, throwable ->
            handleError(throwable)
        }

        viewModelScope.launch(handler) {
            runCatching {
                _state.update { it.copy(loading = true) }
                val programs = repository.getData(hashPan = isOldDiiaCard)
                _state.update {
                    // A program whose status is connected or active goes to the first list, and
                    // one that is available goes to the second. Statuses active, available and
                    // neither give one program in each list, with the third program dropped.
                    it.copy(
                        loading = false,
                        connectedPrograms = programs
                            .filter { item -> item.status.isConnected || item.status.isActive }
                            .map { item -> item.toUI() },
                        availablePrograms = programs
                            .filter { item -> item.status.isAvailable }
                            .map { item -> item.toUI() }
                    )
                }
            }.onFailure { throwable ->
                handleError(throwable)
            }
        }
    }

    private fun onProgramClick(program: DiiaProgramUI) {
        fun handleError(throwable: Throwable) {
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }

        val handler = CoroutineExceptionHandler { _, throwable ->
            handleError(throwable)
        }
        viewModelScope.launch(handler) {
            // Progress starts before the request and is ended on both success and failure.
            onStartProgress.value = Unit
            runCatching {
                val screenInfo = repository.programScreenInfo(
                    program.type,
                    program.status,
                )
                // Progress ends before the event is emitted. A null screen info emits nothing.
                onEndProgress.value = Unit
                screenInfo
            }.onSuccess { screenInfo ->
                screenInfo?.let { _programClick.emit(it) }
            }.onFailure { throwable ->
                handleError(throwable)
            }
        }
    }

    /**
     * Emitting on the shared flow can suspend, so it runs in its own coroutine; onIntent ignores
     * the returned Job.
     */
    private fun backClick(): Job = viewModelScope.launch {
        _backClick.emit(Unit)
    }
}
