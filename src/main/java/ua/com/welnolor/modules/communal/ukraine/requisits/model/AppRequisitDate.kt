/*
 * Single-date requisite. The holder formats the property's date with formatter, and with no
 * formatter the field shows empty text.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits.model

import com.example.domain.communal.model.ServiceInfoProperties
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat

data class AppRequisitDate(
    override val property: ServiceInfoProperties,
    override val error: String? = null,
    override val isErrorVisible: Boolean = false,
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    val formatter: SimpleDateFormat? = null,
) : AppRequisit
