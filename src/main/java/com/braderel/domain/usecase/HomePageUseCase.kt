package com.braderel.domain.usecase

import app.repository.CategoryRepository
import com.braderel.domain.model.response.HomePageResponse
import javax.inject.Inject

/**
 * Loads the home page; a premium user gets the premium variant of the screen.
 */
class HomePageUseCase @Inject constructor(private val categoryRepository: CategoryRepository) {
    suspend operator fun invoke(isPremium: Boolean): HomePageResponse {
        return if (isPremium) categoryRepository.homePagePremium() else categoryRepository.homePage()
    }
}
