/*
 * Holds one onboarding page: a drawable resource id plus its title and description.
 */
package app.onboarding

import androidx.annotation.DrawableRes

data class OnBoardingData (
    @DrawableRes val drawableId: Int,
    val title: String,
    val description: String
)
