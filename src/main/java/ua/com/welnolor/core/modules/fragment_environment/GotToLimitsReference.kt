/*
 * Binds the navigator method gotToLimits, spelled as it stands, as a Function1 taking an
 * InfoModel.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.info.model.InfoModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class GotToLimitsReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "gotToLimits", "gotToLimits(Lcom/example/domain/info/model/InfoModel;)V", 0),
    Function1<InfoModel, Unit> {
    /**
     * The name here must match the navigator's method name exactly.
     */
    override fun invoke(p1: InfoModel) {
        (this.receiver as FragmentEnvironmentNavigator).gotToLimits(p1)
    }
}
