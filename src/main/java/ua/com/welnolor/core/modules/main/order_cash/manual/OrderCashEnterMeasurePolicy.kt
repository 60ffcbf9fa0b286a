package ua.com.welnolor.core.modules.main.order_cash.manual
