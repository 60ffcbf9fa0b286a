/*
 * Pairs a Command with the data for its step; only the StepThree variant carries a birth
 * certificate, which may be null.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto

import com.example.domain.confirm.model.BirthCertificateModel

sealed class DelegateModel(val cmd: Command) {
    class OpenDoc(cmd: Command) : DelegateModel(cmd)
    class StepThree(cmd: Command,
                    val birthCertificate: BirthCertificateModel?
    ) : DelegateModel(cmd)
}
