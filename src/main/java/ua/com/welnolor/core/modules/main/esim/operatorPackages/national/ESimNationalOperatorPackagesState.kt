/*
 * Bundles the packages a screen displays with the handlers it calls when the user taps.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.national

import com.example.domain.eSim.model.ESimNationalOperatorPackage

/**
 * The back handler takes no argument, while the info and package handlers receive the tapped
 * package.
 */
data class ESimNationalOperatorPackagesState(
    val packages: List<ESimNationalOperatorPackage>,
    val backClick: () -> Unit,
    val infoClick: (ESimNationalOperatorPackage) -> Unit,
    val packageClick: (ESimNationalOperatorPackage) -> Unit
)
