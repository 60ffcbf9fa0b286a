/*
 * Choice requisite shown as a tappable field: valueToShow is its displayed text, and isEnabled
 * sets its enabled state after the read-only check.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits.model

import com.example.domain.communal.model.ServiceInfoProperties
import io.reactivex.disposables.CompositeDisposable

data class AppRequisitList(
    override val property: ServiceInfoProperties,
    override val error: String? = null,
    override val isErrorVisible: Boolean = false,
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    val valueToShow: String? = null,
    val isEnabled: Boolean = true,
    val nameIndex: Int = 0,
    val keyIndex: Int = 0
) : AppRequisit
