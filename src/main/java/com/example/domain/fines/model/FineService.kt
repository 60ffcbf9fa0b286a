package com.example.domain.fines.model

/**
 * Result of a fine search: the fines found and the services that take the payment. Both start
 * empty and are replaced only by a non-empty list.
 */
class FineService(
    var fines: List<Fine> = emptyList(),
    var services: List<Service> = emptyList()
)
