/*
 * Counter requisite: its property value carries the counters list, its container is cleared on
 * every bind, and isAddAvailable shows the add-counter control.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits.model

import com.example.domain.communal.model.ServiceInfoProperties
import io.reactivex.disposables.CompositeDisposable

data class AppRequisitCounter(
    override val property: ServiceInfoProperties,
    override val error: String? = null,
    override val isErrorVisible: Boolean = false,
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    val isAddAvailable: Boolean = false,
    /** False when the counter's config freezes it. */
    val isEditable: Boolean = true
) : AppRequisit
