package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.adapter

private const val DEFAULT_VALUE = 0
/**
 * A Double, so dividing by it never truncates like integer division.
 */
private const val MAX_PERCENT = 100.0
private const val ROUND_TO_1 = 1
private const val ROUND_TO_10 = 10
private const val ROUND_TO_100 = 100
