/*
 * Wraps goToOpenFopAccountOrCard on one FragmentEnvironmentNavigator as a Function1 of
 * CardAndAccountModel for use as a plain callback.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.virtualCard.models.CardAndAccountModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class GoToOpenFopAccountOrCardReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "goToOpenFopAccountOrCard", "goToOpenFopAccountOrCard(Lcom/example/domain/virtualCard/models/CardAndAccountModel;)V", 0),
    Function1<CardAndAccountModel, Unit> {
    /**
     * Hands the card and account model directly to the navigator.
     */
    override fun invoke(p1: CardAndAccountModel) {
        (this.receiver as FragmentEnvironmentNavigator).goToOpenFopAccountOrCard(p1)
    }
}
