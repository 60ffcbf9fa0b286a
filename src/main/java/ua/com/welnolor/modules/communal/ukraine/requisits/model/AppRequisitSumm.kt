/*
 * Holds one requisit for the AppRequisit contract, adding an integer selection and a focus flag to
 * the shared error and disposable state.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits.model

import com.example.domain.communal.model.ServiceInfoProperties
import io.reactivex.disposables.CompositeDisposable

/**
 * Each new instance gets its own CompositeDisposable by default, while copy() carries the existing
 * one over.
 */
data class AppRequisitSumm(
    override val property: ServiceInfoProperties,
    override val error: String? = null,
    override val isErrorVisible: Boolean = false,
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    val selection: Int = 0,
    val hasFocus: Boolean = false
) : AppRequisit
