/*
 * Holds the state of one recipe page in the detail pager and loads it through the repositories.
 * fetchExtras reads the post id and then starts the detail load. The dynamic data (rating, made-it
 * count, note, books, follow state) is loaded only with a session, and the click handlers and the
 * note, rating and text-size helpers change it or the blocks in place and then set the LiveData
 * again so observers redraw. Taps on the clap button collect in pendingClaps, and the collector
 * started in init sends each burst as one request. Related posts load page by page through a guard
 * on relatedLoading and relatedLastPage.
 */
package com.braderel.android.ui.detail.recipe

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.detail.DeepLinkCallback
import app.detail.RecipeDetailCallback
import app.detail.YoutubePlaybackTracker
import app.notifications3.EventBus
import app.recipedetail.HandlePathAction
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Author
import com.braderel.domain.model.Post
import com.braderel.domain.model.UserCollection
import com.braderel.android.ui.pelvirel.BookColor
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import com.braderel.domain.model.response.DynamicDataResponse
import com.braderel.domain.model.response.MadeItResponse
import com.braderel.domain.model.response.RatePostResponse
import app.callbacks.ViewModelLambda
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.repository.MiscellaneousRepository
import app.repository.NotificationRepository
import app.repository.RecipeBookRepository
import app.repository.RecipeRepository
import app.repository.UserRepository

/**
 * The recipe page of the detail pager: its blocks, the user's dynamic data (rating, note, books,
 * following), related recipes and the video position.
 */
class RecipeDetailPageViewModel(
    private val miscellaneousRepository: MiscellaneousRepository,
    private val recipeDetailRepository: NotificationRepository,
    private val userRepository: UserRepository,
    private val recipeRepository: RecipeRepository,
    private val commentRepository: MiscellaneousRepository,
    private val bookRepository: RecipeBookRepository,
    val preferenceManager: PreferenceManager,
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * Set only from the ARG_POST_ID extra; every request of this page sends it as a string.
     */
    var postId: Int = 0
        private set

    var isFromDeeplink: Boolean = false
        private set

    /**
     * The full detail response; isRelatedEnable checks its blocks for a related-posts block.
     */
    val recipeDetail = MutableLiveData<RecipeDetailResponse>()

    val recipeDetailBlocks = MutableLiveData<List<RecipeDetailResponse.Block>>()

    /**
     * Nullable because it stays empty without a session; the mutating helpers below return early
     * or do nothing while it is null.
     */
    val dynamicData = MutableLiveData<DynamicDataResponse?>()

    /**
     * The same object as dynamicData, exposed read-only.
     */
    val currentDynamicData: LiveData<DynamicDataResponse?> = dynamicData

    /** Claps tapped and not yet sent; a burst of them goes out as one send (observeClapCount). */
    val pendingClaps = MutableStateFlow(0)

    /**
     * Mirrors pendingClaps for observers that use LiveData; every write to pendingClaps below is
     * copied here at once.
     */
    val pendingClapsLiveData = MutableLiveData(0)

    /**
     * This must come after the pendingClaps declaration, because initializers run in source order
     * and the collector reads the flow. The collection lasts as long as viewModelScope.
     */
    init {
        viewModelScope.launch { observeClapCount().collect { sendClaps(it) } }
    }

    val isRenleZa = MutableLiveData(false)

    val progressState = MutableLiveData(0)

    val progressLiveData = MutableLiveData(0)

    val relatedLoading = MutableLiveData(false)

    var relatedLastPage = false

    /**
     * The next page to ask for; it moves on only after a successful response, so a failed page is
     * asked for again.
     */
    var relatedPage = 1

    val relatedPosts = mutableListOf<Post>()

    val relatedPostsLiveData = MutableLiveData<List<Post>>()

    var currentBookId: Int = 0

    /**
     * Receives this view model so it can report playback back to it.
     */
    val youtubeState = YoutubePlaybackTracker(this)

    /**
     * A ViewModel outlives a configuration change, so a position stored here can be read again
     * when the view is recreated.
     */
    private val videoLastPosition = MutableLiveData<Long>(0L)

    val videoLastPositionSaved: LiveData<Long> = videoLastPosition

    /**
     * False until the detail has loaded, and also when the response has no block of the
     * related-posts type.
     */
    val isRelatedEnable: Boolean
        get() = recipeDetail.value?.blocks?.any { it.type == com.braderel.domain.model.apienums.BlockTypes.POST_RELATEDS.value } ?: false

    val isRelatedLastPage: Boolean
        get() = relatedLastPage

    val isLoadingRelated: Boolean
        get() = relatedLoading.value ?: false

    /**
     * Besides reading the extras, this starts the first load, so extras must arrive before the
     * page shows anything.
     */
    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        postId = extras.getInt(ARG_POST_ID)
        isFromDeeplink = extras.getBoolean(ARG_FROM_DEEPLINK)
        // The book id starts as the post id.
        currentBookId = postId
        fetchRecipeDetail()
    }

    fun isPreview(): Boolean = false

    /**
     * The blocks are published before RecipeDetailCallback (kind 0) gets the response. Any
     * exception goes to kind 3.
     */
    fun fetchRecipeDetail() {
        setLoading(true)
        viewModelScope.launch {
            try {
                val response = recipeDetailRepository.getRecipeDetails(postId.toString())
                recipeDetailBlocks.value = response.blocks
                RecipeDetailCallback(this@RecipeDetailPageViewModel, 0).invoke(response)
            } catch (e: Exception) {
                RecipeDetailCallback(this@RecipeDetailPageViewModel, 3).invoke(e)
            }
        }
    }

    /**
     * On success the response goes to RecipeDetailCallback kind 1, and errors go to the shared
     * kind 3.
     */
    fun fetchDynamicData() {
        // Dynamic data is personal: without a session there is none.
        if (!preferenceManager.isLogin()) return
        setLoading(true)
        viewModelScope.launch {
            try {
                val response = recipeDetailRepository.getDynamicData(postId.toString())
                RecipeDetailCallback(this@RecipeDetailPageViewModel, 1).invoke(response)
            } catch (e: Exception) {
                RecipeDetailCallback(this@RecipeDetailPageViewModel, 3).invoke(e)
            }
        }
    }

    fun loadMorRelatedPosts() {
        // This guard stops a second request while one is running and any request after the last
        // page.
        if (relatedLastPage || relatedLoading.value == true) return
        relatedLoading.value = true
        viewModelScope.launch {
            try {
                val response = recipeRepository.getRelatedPosts(postId.toString(), relatedPage)
                relatedPage++
                RecipeDetailCallback(this@RecipeDetailPageViewModel, 6).invoke(response)
            } catch (e: Exception) {
                // Only the failure path clears the flag here. On success, the response is handed
                // to RecipeDetailCallback kind 6.
                relatedLoading.value = false
                handleException(e)
            }
        }
    }

    /**
     * The call is fire-and-forget: no result is used, and errors go only to handleException.
     */
    fun onViewUrlRequest(url: String) {
        viewModelScope.launch {
            try {
                miscellaneousRepository.sendUrlRequest(url)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun urlToDeeplink(url: String) {
        viewModelScope.launch {
            try {
                // On success and on failure alike, the callback also gets the original url.
                val response = miscellaneousRepository.urlToDeeplink(url)
                DeepLinkCallback(this@RecipeDetailPageViewModel, url, 0).invoke(response)
            } catch (e: Exception) {
                DeepLinkCallback(this@RecipeDetailPageViewModel, url, 1).invoke(e)
            }
        }
    }

    fun sendPath(path: String) {
        sendViewEvent(HandlePathAction(path))
    }

    /**
     * Either argument may be null, and only the fields of the non-null ones change. The object is
     * changed in place and then set again so that observers are notified.
     */
    fun updateInfoBlock(rate: RatePostResponse?, madeIt: MadeItResponse?) {
        val current = dynamicData.value ?: return
        if (rate != null) {
            current.postRate = rate.postRate
            current.ratingsUsers = rate.ratingsUsers
        }
        if (madeIt != null) {
            current.triersCount = madeIt.count
            current.dynamicDataUser?.madeIt = madeIt.isMadeIt
        }
        dynamicData.value = current
    }

    fun clickAddBookButton() {
        if (!preferenceManager.isLogin()) {
            startAuthFlow()
            return
        }
        // Nothing happens when the dynamic data has not loaded yet.
        dynamicData.value?.let { RecipeDetailCallback(this, 5).invoke(it) }
    }

    /**
     * "New book" of the add-to-book sheet: opens the book sheet with the colours the user's books
     * offer; the new book comes back under "createBook".
     */
    fun openCreateBook() {
        viewModelScope.launch {
            try {
                val page = bookRepository.getBooks(preferenceManager.userId.toString())
                // Each colour is marked premium when premiumColors lists it. For example, colors
                // [a, b] with premiumColors [b] give (a, false) and (b, true). A null
                // premiumColors marks every colour as not premium.
                val colors = page.colors.orEmpty().map { BookColor(it, page.premiumColors?.contains(it) ?: false) }
                val directions = app.recipedetail.RecipeDetailDirections.toCreateRecipeBookDialog(colors.toTypedArray(), null)
                // The directions are wrapped so the sheet's arguments also carry requestKey
                // "createBook", which routes the new book back to createBook.
                navigate(object : androidx.navigation.NavDirections {
                    override val actionId = directions.actionId
                    override val arguments = directions.arguments.apply { putString("requestKey", "createBook") }
                })
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    /**
     * Creates the book from the book sheet and puts the recipe in it.
     */
    fun createBook(collection: UserCollection) {
        viewModelScope.launch {
            try {
                val userId = preferenceManager.userId.toString()
                val created = bookRepository.createBook(preferenceManager.token, userId, collection.name.orEmpty(), collection.isPublic, collection.color.orEmpty())
                // This uses the id the server returned for the new book, so a failed create skips
                // the add.
                bookRepository.addPostToBook(userId, created.collectionId.toString(), postId.toString())
                // The needs-update flag is set and the data is reloaded only after both calls have
                // succeeded.
                preferenceManager.setNeedsBooksUpdate(true)
                fetchDynamicData()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun clickFollowAuthor(author: Author) {
        if (!preferenceManager.isLogin()) {
            startAuthFlow()
            return
        }
        // The state is read before the coroutine starts. Missing dynamic data counts as not
        // following, so the tap follows.
        val following = dynamicData.value?.dynamicDataUser?.isFollowing ?: false
        viewModelScope.launch {
            try {
                if (following) {
                    userRepository.unfollowUser(author.id)
                    // Kind 8 runs after an unfollow and kind 7 after a follow. Neither gets a
                    // response.
                    RecipeDetailCallback(this@RecipeDetailPageViewModel, 8).invoke(null)
                } else {
                    userRepository.followUser(author.id)
                    RecipeDetailCallback(this@RecipeDetailPageViewModel, 7).invoke(null)
                }
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun clickAuthor(authorId: Int) {
        navigate(app.recipedetail.RecipeDetailDirections.actionGlobalProfileFragment(authorId))
    }

    /**
     * A note saved through the note dialog; null or empty removes it from the note block.
     */
    fun setNoteBlock(note: String?) {
        if (note.isNullOrEmpty()) {
            RecipeDetailCallback(this, 2).invoke(null)
        } else {
            dynamicData.value?.dynamicDataUser?.note = note
        }
        // The same object is set again because the note was changed inside it, and setting it
        // again notifies observers.
        dynamicData.value = dynamicData.value
    }

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun saveVideoLastPosition(position: Long) {
        videoLastPosition.value = position
    }

    /**
     * A clap on the recipe: the shown count goes up at once and the clap waits in pendingClaps
     * to be sent; without a session it starts the sign-in instead.
     */
    fun clickClapButton() {
        if (!preferenceManager.isLogin()) {
            startAuthFlow()
            return
        }
        // Equal values would not re-emit from a StateFlow, but the count only rises between sends.
        pendingClaps.value += 1
        pendingClapsLiveData.value = pendingClaps.value
        // copy gives a new object that carries the raised count. With a null clapCount, the value
        // passed is null.
        dynamicData.value = dynamicData.value?.let { it.copy(it.clapCount?.plus(1)) }
    }

    /**
     * The pending claps once the taps have stopped for CLAP_SEND_DELAY ms, while signed in; the reset
     * to 0 is not sent.
     */
    @OptIn(FlowPreview::class)
    fun observeClapCount(): Flow<Int> = pendingClaps.debounce(CLAP_SEND_DELAY).filter { it > 0 && preferenceManager.isLogin() }

    /**
     * Sends a burst's claps as one clap_count; taps during the send wait for the next one. A failed
     * send takes its claps back from the shown count (ViewModelLambda kind 1).
     */
    private fun sendClaps(count: Int) {
        // The counter is reset before the request, so taps made during the send start a new burst.
        // The 0 this writes is dropped by the filter in observeClapCount. For example, taps at 0,
        // 300 and 600 ms raise the count to 3, and at 1600 ms sendClaps(3) runs.
        pendingClaps.value = 0
        pendingClapsLiveData.value = 0
        sendRequest(
            request = { recipeRepository.clapPost(postId.toString(), count) },
            onSuccess = {},
            onError = { ViewModelLambda(count, this, 1).invoke(it) },
        )
    }

    fun increaseTextSize() = changeTextSize(1)

    fun decreaseTextSize() = changeTextSize(-1)

    /**
     * Steps the text size multiplier of the blocks' post info and shows the blocks again.
     */
    private fun changeTextSize(step: Int) {
        // Nothing happens before the blocks have loaded.
        val blocks = recipeDetailBlocks.value ?: return
        // Blocks without data or post info are skipped. The step is applied with no lower or upper
        // bound.
        blocks.forEach { block -> block.data?.postInfo?.let { it.textSizeMultiplier += step } }
        // The multipliers were changed inside the existing blocks, and a fresh list instance is
        // set so that list observers see new content.
        recipeDetailBlocks.value = blocks.toList()
    }

    /**
     * Deletes the user's note on the post and clears the note block.
     */
    fun removeUserNote() {
        viewModelScope.launch {
            try {
                recipeRepository.deleteNote(postId.toString())
                // The note block is cleared only after the server delete has succeeded.
                setNoteBlock(null)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    companion object {
        // The keys RecipeDetailPageFactory writes the page's arguments under.
        const val ARG_POST_ID = "recipeDetailPostIdArg"
        const val ARG_FROM_DEEPLINK = "recipeDetailIsPreviewArg"
        /**
         * The quiet time in milliseconds that observeClapCount waits before a burst is sent.
         */
        const val CLAP_SEND_DELAY = 1000L
    }
}
