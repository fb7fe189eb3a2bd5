/*
 * Renders a recipe detail screen as one RecyclerView list whose items are RecipeDetailResponse
 * blocks, Post objects and a LoadingItem footer. getItemViewType turns each item into an integer
 * code, onCreateViewHolder turns that code into an inflated binding and a holder, and
 * onBindViewHolder picks the data to hand over by testing which holder class it received. The
 * three methods must agree on the codes: a code with no branch in onCreateViewHolder gets the
 * separator holder. The callback properties and renleZa are copied into holders when they are
 * created, so they have to be set before the first list is submitted.
 */
package app.detail.adapter

import com.braderel.android.R
import app.feed.BindingViewHolder
import app.databinding.ExpandableCommentBinding
import app.databinding.ExpandableTextBinding
import app.databinding.FollowListBinding
import app.databinding.FrameContainerBinding
import app.databinding.HomeBlockItemBinding
import app.databinding.ImageOverlayBinding
import app.databinding.IndicatorPagerBinding2
import app.databinding.ListHeaderBindingBase
import app.databinding.PostCardItemBinding
import app.databinding.ProgressItemBinding2
import app.databinding.RecipeCardBinding
import app.databinding.RecipeRatingBinding
import app.databinding.RecyclerBindingBase
import app.databinding.ReplyListBinding
import app.databinding.ReviewItemBinding
import app.databinding.StatusPanelBinding
import app.databinding.CarouselBinding
import app.databinding.CarouselBindingBase
import app.databinding.ViewOnlyBinding
import app.databinding.WebViewBindingBase
import app.model.support.LoadingItem
import app.recipedetail.ui.AdHolder
import app.recipedetail.ui.AuthorViewHolder
import app.recipedetail.ui.CommentsViewHolder
import app.recipedetail.ui.ImageListViewHolder
import app.recipedetail.ui.MediaViewHolder
import app.recipedetail.ui.PostActionsViewHolder
import app.recipedetail.ui.PostSummaryViewHolder
import app.recipedetail.ui.PostTagsViewHolder
import app.recipedetail.ui.PostViewHolder
import app.recipedetail.ui.PreparationViewHolder
import app.recipedetail.ui.RecipeBlockViewHolder
import app.recipedetail.ui.RecipeBlockViewHolder2
import app.recipedetail.ui.RecipeBlockViewHolder3
import app.recipedetail.ui.RecipeContentViewHolder
import app.recipedetail.ui.RecipeInfoViewHolder
import app.callbacks5.SeparatorViewHolder
import app.recipedetail.ui.UserNoteHolder
import app.recipedetail.ui.UserPhotosHolder
import app.recipedetail.ui.WebViewHolder
import app.session.PreferenceManager
import app.support.RecyclerPoolCache
import app.ui2.orFalse
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.utils.nytadmanager.NytAdManager
import com.braderel.domain.model.Author
import com.braderel.domain.model.Post
import com.braderel.domain.model.apienums.BlockTypes
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import com.braderel.domain.model.response.DynamicDataResponse

/**
 * Callbacks and renleZa are handed to holders when they are created, so values assigned after
 * a holder exists never reach that holder. UserNoteHolder, for one, keeps the renleZa it was
 * built with, while RecipeInfoViewHolder and PreparationViewHolder read it again on every bind.
 */
@Suppress("UNCHECKED_CAST")
class RecipeDetailAdapter(
    private val preferenceManager: PreferenceManager,
    var renleZa: Boolean?,
    var dynamicDataResponse: DynamicDataResponse?,
    private val nytAdManager: NytAdManager,
    private val genericListPoolManager: RecyclerPoolCache
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read once when the adapter is built, so a later change made through preferenceManager does
     * not reach this value.
     */
    private val languageCode = preferenceManager.languageCode

    /**
     * Apart from onBigBannerClicked, each callback defaults to null, and holders get whatever
     * value the property has when they are created.
     */
    var onAuthorClicked: ((Any?) -> Unit)? = null
    var onSeeAllClicked: ((Any?, Any?) -> Unit)? = null
    var onPostItemClicked: ((Any?) -> Unit)? = null
    var onDeeplinkClicked: ((Any?) -> Unit)? = null
    var onAddBookClicked: ((Any?) -> Unit)? = null
    var onRateClicked: ((Any?) -> Unit)? = null
    var onClickFollowButton: ((Any?) -> Unit)? = null
    var onClickSocialButton: ((Any?) -> Unit)? = null
    var onClickAddNote: (() -> Unit)? = null
    var onClickMakeComment: (() -> Unit)? = null
    var onClickPhoto: ((Any?) -> Unit)? = null
    var onMoreMenuClicked: ((Any?) -> Unit)? = null
    var onViewUrlRequest: ((Any?) -> Unit)? = null
    var onHtmlBlockUrlClicked: ((Any?) -> Unit)? = null
    /**
     * Non-null with a no-op default, so AdHolder always receives a callable lambda.
     */
    var onBigBannerClicked: (String) -> Unit = { }
    /**
     * The Boolean is passed through from the holder; the adapter never reads it.
     */
    var onIngredientClicked: ((Any?, Boolean) -> Unit)? = null
    var onPreparationClicked: ((Any?, Boolean) -> Unit)? = null

    /**
     * For example, a block whose type is POST_USER_NOTE gets 102, which creates a UserNoteHolder
     * on a ListHeaderBindingBase and binds data.data?.separator with dynamicDataResponse.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = currentList[position]) {
            is RecipeDetailResponse.Block -> {
                when (item.type) {
                    BlockTypes.POST_MAIN_MEDIA.value -> {
                        // orFalse turns a null from any missing link in the chain into false. A
                        // media block without video gets 100 (MediaViewHolder); one with video
                        // gets -1, which falls to the SeparatorViewHolder branch in
                        // onCreateViewHolder.
                        if (item.data?.postMedia?.video?.hasVideo().orFalse) -1 else 100
                    }
                    BlockTypes.POST_DETAIL_INFO.value -> 103
                    BlockTypes.POST_DETAIL_INFO_2.value -> 104
                    BlockTypes.POST_AUTHOR.value -> 115
                    BlockTypes.POST_INGREDIENTS_V2.value -> 1050
                    BlockTypes.POST_PREPARATION.value -> 106
                    BlockTypes.POST_AFTER_PREPARATION.value -> 119
                    BlockTypes.POST_COMMENTS.value -> 113
                    BlockTypes.POST_USER_PHOTOS.value -> 112
                    BlockTypes.POST_USER_NOTE.value -> 102
                    // 111 and 119 have no branch in onCreateViewHolder, so SEPARATOR and
                    // POST_AFTER_PREPARATION blocks, like unknown types (-1), end up in a
                    // SeparatorViewHolder.
                    BlockTypes.POSTS_SLIDE_1.value -> 109
                    BlockTypes.POSTS_SLIDER_2.value -> 110
                    BlockTypes.POST_RELATEDS.value -> 108
                    BlockTypes.AD.value -> 117
                    BlockTypes.ANNOUNCEMENT.value -> 116
                     BlockTypes.POST_HTML_CONTENT.value -> 114
                    BlockTypes.POST_IMAGES.value -> 107
                    BlockTypes.LISTED_POST.value -> 118
                    BlockTypes.SEPARATOR.value -> 111
                    BlockTypes.POST_RELATED_ITEM.value -> 120
                    BlockTypes.SIMPLE_HTML_CONTENT.value -> 122
                    BlockTypes.POST_TAGS.value -> 123
                    else -> -1
                }
            }
            is LoadingItem -> 121
            // any other item (a related post) uses the related item view
            else -> 120
        }
    }

     /**
      * Copies the list because currentList is read-only and ListAdapter ignores a resubmitted
      * identical list instance. Each call appends another LoadingItem, so two calls give two
      * footers.
      */
     fun showLoading() {
        val items = currentList.toMutableList()
        items.add(LoadingItem())
        submitList(items)
    }

     /**
      * Removes only the last LoadingItem, so one call undoes one showLoading.
      */
     fun hideLoading() {
         val items = currentList.toMutableList()

         val index = items.indexOfLast { it is LoadingItem }
         // With no LoadingItem present, nothing is submitted and the list is left as it is.
         if (index != -1) {
             items.removeAt(index)

             submitList(items)
         }
    }


    /**
     * Each `?: return` below ends the bind when that nested field is null, so the holder keeps
     * whatever it last showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val data = currentList[position]

        // A Post always gets code 120, which always creates an app.feed.PostViewHolder, so the
        // cast matches. Items that are neither Block nor Post, such as LoadingItem, are not bound
        // at all and show their layout as inflated.
        when (data) {
            is RecipeDetailResponse.Block -> {

                // `when` takes the first matching branch, so the order matters for any listed
                // holder class that is a subtype of another. PostActionsViewHolder,
                // RecipeInfoViewHolder and UserNoteHolder accept a null field and are bound
                // anyway.
                when (holder) {
                    is RecipeBlockViewHolder3 -> holder.onBind(data, data.blockButton, data.data?.posts ?: return)
                    is RecipeBlockViewHolder -> holder.onBind(data)
                    is AdHolder -> {
                        // Runs on every bind, before the adInfo check, so RecyclerView never
                        // reuses this ad holder for another position.
                        holder.setIsRecyclable(false)
                        // If adInfo is null the holder stays non-recyclable and shows its previous
                        // content.
                        holder.onBind(data.data?.adInfo ?: return)
                    }
                    is RecipeBlockViewHolder2 -> holder.onBind(data)
                    is MediaViewHolder -> holder.bind(data.data?.postMedia ?: return)
                    is PostActionsViewHolder -> holder.onBind(data.data?.postInfo, dynamicDataResponse)
                    is PostSummaryViewHolder -> holder.onBind(data.data?.postInfo ?: return, dynamicDataResponse)
                    is AuthorViewHolder -> holder.onBind(data.data?.author ?: return, dynamicDataResponse,
                        preferenceManager)
                    is RecipeInfoViewHolder -> holder.onBind(data.title, data.data?.postInfo,
                        renleZa)
                    is PreparationViewHolder -> holder.onBind(data.title, data.data?.postInfo ?: return,
                        renleZa)
                    is CommentsViewHolder -> holder.onBind(data.title, data.data?.comments ?: return)
                    is UserPhotosHolder -> holder.onBind(data.title, data.data?.userPhotos ?: return)
                    is UserNoteHolder -> holder.onBind(data.data?.separator, dynamicDataResponse)
                    is RecipeContentViewHolder -> holder.onBind(data)
                    is ImageListViewHolder -> holder.onBind(data.data?.postInfo?.images ?: return)
                    is PostViewHolder -> holder.onBind(data.data?.post ?: return)
                    is SeparatorViewHolder -> holder.bind(data.data?.separator ?: return)
                    is BlockViewHolder -> holder.bind()
                    is WebViewHolder -> holder.bind(data.data?.content ?: return)

                    is PostTagsViewHolder -> holder.bind(data.data?.postTags ?: return)

                    else -> return
                }
            }
            is Post -> (holder as app.feed.PostViewHolder).onBind(data = data)
        }
    }

    /**
     * Each binding is inflated with attachToParent false because RecyclerView attaches the view
     * itself. The callbacks passed here are the values they hold right now.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            100 -> {
                val binding = IndicatorPagerBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                MediaViewHolder(binding)
            }
            103 -> {
                val binding = RecipeRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Codes 103 and 104 get the same pair of callbacks on different layouts.
                PostActionsViewHolder(onAddBookClicked, onRateClicked, binding)
            }
            104 -> {
                val binding = ReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PostSummaryViewHolder(onAddBookClicked, onRateClicked, binding)
            }
            115 -> {
                val binding = FollowListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AuthorViewHolder(
                    onAuthorClick = onAuthorClicked,
                    onFollowClick = onClickFollowButton,
                    onSocialClick = onClickSocialButton,
                    binding = binding
                )
            }
            1050 -> {
                val binding = ExpandableCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Unlike most holders here, this one takes the binding first and the callback
                // after it.
                RecipeInfoViewHolder(binding, onIngredientClicked)
            }
            106 -> {

                val binding = ExpandableTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PreparationViewHolder(onClickAddNote, onPreparationClicked, binding)
            }
            113 -> {
                val binding = RecipeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CommentsViewHolder(onSeeAllClicked, onClickMakeComment, onAuthorClicked, binding)
            }
            112 -> {
                // Inflated against the parent, so the layout params declared on the root of this
                // layout are applied.
                val binding = ReplyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Also gets onRateClicked, which is shared with the 103 and 104 holders.
                UserPhotosHolder(onClickPhoto, onSeeAllClicked, onAuthorClicked, onRateClicked, binding)
            }
            102 -> {
                val binding = ListHeaderBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                UserNoteHolder(renleZa, onMoreMenuClicked, binding)
            }
            114 -> {
                val binding = WebViewBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                RecipeContentViewHolder(binding, onHtmlBlockUrlClicked)
            }

            109 -> {
                val binding = HomeBlockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // shared pool keyed by a layout resource id
                val pool = genericListPoolManager.getGenericPool(R.layout.recipe_detail_adapter)
                // Every holder made here asks genericListPoolManager with the same layout id.
                RecipeBlockViewHolder3(onSeeAllClicked, onPostItemClicked, binding, pool)
            }

            108 -> {
                val binding = ImageOverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // A plain BindingViewHolder, which is not one of the holder types checked in
                // onBindViewHolder.
                BindingViewHolder(binding)
            }
            110 -> {
                val binding = CarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecipeBlockViewHolder(onSeeAllClicked,onPostItemClicked,onAuthorClicked,
                    binding
                )
            }
            116 -> {
                val binding = CarouselBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                RecipeBlockViewHolder2(onDeeplinkClicked,onViewUrlRequest,
                    binding
                )
            }
            117 -> {
                val binding = FrameContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdHolder(binding, nytAdManager, onBigBannerClicked)
            }

            107 -> {
                val binding = RecyclerBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageListViewHolder(binding)
            }
            118 -> {
                val binding = StatusPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // A null callback is replaced with an empty lambda at creation, so this holder
                // clicks into a no-op for as long as it lives, even if the property is set later.
                PostViewHolder(onPostItemClicked ?: {}, onAuthorClicked ?: {}, binding)
            }

            120 -> {
                val binding = PostCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Serves Post items and POST_RELATED_ITEM blocks, which both map to 120.
                app.feed.PostViewHolder(
                    onPostItemClicked,
                    binding
                )
            }
            121 -> {
                val binding = ProgressItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                // Used for the LoadingItem footer (121), which is never bound.
                BlockViewHolder(binding)
            }
            122 -> {
                // WebViewHolder builds its own view from parent through FACTORY, so no binding is
                // inflated here.
                WebViewHolder.FACTORY.create(parent)
            }

            123 -> {
                // Takes the parent directly and only onDeeplinkClicked.
                PostTagsViewHolder(parent, onDeeplinkClicked)
            }

            else -> {
                // Fallback for -1 and any code not listed above. It binds data.data?.separator, or
                // nothing when that is null.
                val binding = ViewOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SeparatorViewHolder(binding)
            }
        }
    }

    companion object {

        /**
         * One BlockDiffCallback instance, exposed to Java as a static field and shared by every
         * adapter instance.
         */
        @JvmField
        val DIFF_CALLBACK = BlockDiffCallback()
    }

}
