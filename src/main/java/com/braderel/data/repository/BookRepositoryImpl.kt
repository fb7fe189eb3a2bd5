/*
 * Implements the recipe book repository by handing each operation to a CollectionApi service, with
 * every call wrapped in execute from BaseRepository. Most methods pass their arguments straight
 * through, sometimes in a different order than their own parameters. Only the recipe listing
 * builds extra query data before it calls the service.
 */
package com.braderel.data.repository

import api.response.CreateBookResponse
import app.network.api.CollectionApi
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.BooksPage
import com.braderel.domain.model.RecipeBookListPage
import app.repository.RecipeBookRepository
import data.response.BaseResponse

class BookRepositoryImpl(private val bookService: CollectionApi) : RecipeBookRepository,
    BaseRepository() {

    /**
     * The service takes userId, then bookId, then userToken, which is the reverse of this method's
     * parameter order; unfollowBook and deleteBook pass them the same way.
     */
    override suspend fun followBook(userToken: String, bookId: String, userId: String):
            BaseResponse = execute {
        bookService.followBook(
            userId,
            bookId,
            userToken
        )
    }

    override suspend fun unfollowBook(userToken: String, bookId: String, userId: String):
            BaseResponse = execute { bookService.unfollowBook(userId, bookId, userToken) }

    /**
     * Here the token goes first, followed by bookId and postId; removePostFromBook and updateBook
     * also keep their own parameter order.
     */
    override suspend fun addPostToBook(
        userToken: String,
        bookId: String,
        postId: String
    ): BaseResponse = execute {
        bookService.addPostToBook(
            userToken,
            bookId,
            postId
        )
    }

    override suspend fun removePostFromBook(
        userToken: String,
        bookId: String,
        postId: String
    ): BaseResponse = execute { bookService.removePostFromBook(userToken, bookId, postId) }

    override suspend fun updateBook(
        userToken: String, bookId: String,
        title: String, description: String, status: Int, imageUrl: String
    ): BaseResponse = execute {
        bookService.updateBook(userToken, bookId, title, description, status, imageUrl)
    }

    override suspend fun createBook(
        userToken: String, userId: String,
        title: String, status: Int, description: String
    ): CreateBookResponse =
        execute {
            // The service expects userId before userToken, which swaps the order of this method's
            // first two parameters.
            bookService.createBook(
                userId,
                userToken,
                title,
                status,
                description
            )
        }

    override suspend fun deleteBook(userToken: String, bookId: String, userId: String):
            BaseResponse =
        execute {
            bookService.deleteBook(
                userId,
                bookId,
                userToken
            )
        }

    override suspend fun getBooks(userToken: String): BooksPage =
        execute { bookService.getBooks(userToken) }

    override suspend fun listRecipesOfTheBook(
        bookId: Int,
        search: String?,
        recipeFilter: Map<String, List<String>>?,
        page: Int,
        sortType: Int,
        isMine: Boolean?,
        size: Int
    ): RecipeBookListPage = execute {
        // The map holds only the optional search under filter[s] and the page number, and a null
        // search adds no key. For search "soup", filter {"diet": ["vegan", "keto"]} and page 2,
        // the map ends as filter[s]=soup and page=2, and filters is [vegan, keto].
        val queryMap = mutableMapOf<String, String>()

        if (search != null) {
            queryMap["filter[s]"] = search
        }
        var singleFilterString: String
        val filters = mutableListOf<String>()
        recipeFilter?.let { filterMap ->
            for (recipeFilterItems in filterMap) {
                for (v in recipeFilterItems.value) {
                    if (
                        queryMap.containsKey("filter[${recipeFilterItems.key}][]")
                    ) {
                        val previousValue =
                            queryMap["filter[${recipeFilterItems.key}][]"].toString()
                        singleFilterString = "$previousValue&filter[${recipeFilterItems.key}][]=$v"
                    } else {
                        singleFilterString =
                            v
                    }
                    // Every value of every filter list is appended in map iteration order. Keys
                    // are not kept, so values from different keys share one flat list.
                    filters.add(v)
                }
            }
        }
        queryMap["page"] = page.toString()
        bookService.listRecipesOfTheBook(
            bookId,
            sortType,
            filters,
            queryMap
        )
    }
}
