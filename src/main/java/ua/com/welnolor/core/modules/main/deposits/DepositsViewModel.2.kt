package ua.com.welnolor.core.modules.main.deposits

const val MY_DEPOSITS_TAB = 0

const val DEPOSITS_BY_PROXY_TAB = 1
