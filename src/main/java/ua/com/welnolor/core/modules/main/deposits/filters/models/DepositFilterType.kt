/*
 * Marker interface with no members that lets currency and term filters sit in one selection list.
 */
package ua.com.welnolor.core.modules.main.deposits.filters.models

interface DepositFilterType
