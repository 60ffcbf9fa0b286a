@file:JvmName("StatusAccountantKt")

package com.example.domain.business.accountant.model

/**
 * Возвращает значение статуса сотрудника
 * */
operator fun StatusAccountant.invoke(): String {
    // Lets callers write status() for the raw string, e.g. Active() gives ACTIVE.
    return status
}
