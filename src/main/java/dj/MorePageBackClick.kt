/*
 * Back action for the more page that pops the navigation back stack once.
 */
package dj

import androidx.navigation.NavHostController

class MorePageBackClick(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
