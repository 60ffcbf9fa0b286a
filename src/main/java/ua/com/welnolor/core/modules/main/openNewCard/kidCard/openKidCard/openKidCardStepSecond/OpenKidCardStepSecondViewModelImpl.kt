/*
 * Sends the birth certificate data through VirtualCardUseCase using the base getInfo helper. On
 * success, it passes the result to the shared StepsDelegate so the flow can go on to step three.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepSecond

import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.Command
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.DelegateModel
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.StepsDelegate

class OpenKidCardStepSecondViewModelImpl(
    private val virtualCardUseCase: VirtualCardUseCase,
    private val delegate: StepsDelegate
): OpenKidCardStepSecondViewModel() {

    override fun birthCertificate(confirmRef: String, birthData: String, pageRef: String) {
        // The lambda only gets the use case result; the failure path is left to getInfo.
        getInfo(virtualCardUseCase.birthCertificate(confirmRef, birthData, pageRef), {
            delegate.onStepEvent(DelegateModel.StepThree(Command.StepThree, it))
        })
    }
}
