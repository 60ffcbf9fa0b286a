/*
 * Invoke operator that returns a status's string, so ArchiveStatus.Closed() gives "CLOSED".
 */
@file:JvmName("ArchiveStatusKt")

package ua.com.welnolor.core.modules.main.order_cash.archivePay.model

operator fun ArchiveStatus.invoke() = status
