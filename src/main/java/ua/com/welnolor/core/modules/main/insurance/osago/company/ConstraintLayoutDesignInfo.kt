/*
 * Semantics lambda that registers the measurer as the node's design-info provider, implementing
 * the one-argument function over SemanticsPropertyReceiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

import kotlin.jvm.internal.Lambda

@Suppress("Invisible_Member")
class ConstraintLayoutDesignInfo(private val measurer: Measurer2) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
