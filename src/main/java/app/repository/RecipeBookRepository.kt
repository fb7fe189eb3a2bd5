/*
 * Declares the suspend calls on recipe books: following and unfollowing, adding and removing
 * posts, creating, editing, deleting and listing books, and paging through one book's recipes.
 * Every call except listRecipesOfTheBook takes the caller's userToken. createBook returns a
 * CreateBookResponse, while the other changes return a BaseResponse.
 */
package app.repository

import api.response.CreateBookResponse
import com.braderel.domain.model.BooksPage
import com.braderel.domain.model.RecipeBookListPage
import data.response.BaseResponse

/**
 * Recipe books (collections) of a user and the recipes in them.
 */
interface RecipeBookRepository {

    suspend fun followBook(userToken: String, bookId: String, userId: String): BaseResponse

    suspend fun unfollowBook(userToken: String, bookId: String, userId: String): BaseResponse

    suspend fun addPostToBook(userToken: String, bookId: String, postId: String): BaseResponse

    suspend fun removePostFromBook(userToken: String, bookId: String, postId: String): BaseResponse

    suspend fun updateBook(
        userToken: String,
        bookId: String,
        title: String,
        description: String,
        status: Int,
        imageUrl: String
    ): BaseResponse

    suspend fun createBook(
        userToken: String,
        userId: String,
        title: String,
        status: Int,
        description: String
    ): CreateBookResponse

    suspend fun deleteBook(userToken: String, bookId: String, userId: String): BaseResponse

    suspend fun getBooks(userToken: String): BooksPage

    /**
     * bookId is an Int here but a String in the other methods. search, recipeFilter and isMine may
     * be null, while page, sortType and size must always be given.
     */
    suspend fun listRecipesOfTheBook(
        bookId: Int,
        search: String?,
        recipeFilter: Map<String, List<String>>?,
        page: Int,
        sortType: Int,
        isMine: Boolean?,
        size: Int
    ): RecipeBookListPage
}
