/*
 * Marker interface with no members, implemented by both filter kinds.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model

interface PartnersFilterType
