/*
 * Implements QrUseCase by passing the QR string and scanner flag unchanged to the injected
 * QrRepository, so the repository's Single results and errors come through as they are.
 */
package com.example.domain.qr.usecase

import com.example.domain.qr.model.QrScanModel
import com.example.domain.qr.repository.QrRepository
import io.reactivex.Single

class QrUseCaseImpl(
    private val qrRepository: QrRepository
): QrUseCase {

    override fun qrScan(qr: String, useScanner: Boolean): Single<QrScanModel> =
        qrRepository.qrScan(qr, useScanner)

}
