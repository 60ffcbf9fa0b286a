package ua.com.welnolor.core.modules.base.dialog.onboarding
