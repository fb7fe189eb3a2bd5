/*
 * Binds one competition to a card: a rounded, bordered background built from the competition's
 * colors, the image, description and title shown or hidden by emptiness, localized button labels,
 * color overrides and click handlers. Everything is reset on each bind because holders are
 * recycled, and CompetitionAdapter applies its selected-state overrides after bind returns. The
 * join click hands the adapter and competition to CompetitionClickAction, which is why the holder
 * keeps a reference to the adapter.
 */
package app.competition

import com.braderel.android.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import api.response.SendRecipeResponse
import app.callbacks.ViewClickHandler
import app.databinding.CardItemBinding6
import app.localization.LocalizationManager
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.show

class CompetitionViewHolder(
    private val adapter: CompetitionAdapter,
   val binding: CardItemBinding6
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(competition: SendRecipeResponse.Competition) {

        val competitionId = competition.id

        // Add dynamic background drawable
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Converts 12dp to pixels; for example, a density of 2.0 gives a 24px radius.
            cornerRadius = 12 * itemView.context.resources.displayMetrics.density // 12dp corner radius
            // The gray and white fallbacks apply only when the value is null. An empty or
            // malformed string reaches Color.parseColor, which throws IllegalArgumentException.
            setStroke(1, Color.parseColor(competition.colors?.borderColor ?: "#D3D3D3")) // 1px border width
            setColor(Color.parseColor(competition.colors?.backgroundColor ?: "#FFFFFF")) // Default background color
        }

        val thumbnail = binding.ivCompetitionImage

        val competitionImage = competition.image

        // Empty fields hide their view. A non-empty value shows the view again when this holder is
        // later rebound.
        CompetitionFieldBinder(binding, competition, 0).apply {
            if (competitionImage.isNullOrEmpty()) {
                thumbnail.hide()
            } else {
                thumbnail.show()
                invoke()
            }
        }

        val titleText = binding.titleText

        // The binder writes the description to titleText, and the title below to subtitleText.
        val description = competition.description

        CompetitionFieldBinder(binding, competition, 1).apply {
            if (description.isNullOrEmpty()) {
                titleText.hide()
            } else {
                titleText.show()
                invoke()
            }
        }

        val subtitleText = binding.subtitleText
        val title = competition.title

        CompetitionFieldBinder(binding, competition, 2).apply {
            if (title.isNullOrEmpty()) {
                subtitleText.hide()
            } else {
                subtitleText.show()
                invoke()
            }
        }

        val evpanziButtonTitle = LocalizationManager.getLocalize("RecipeInformation.joinButtonTitle")
        // Resetting the label on every bind clears the selected title a recycled holder may carry,
        // and the adapter sets it back for the selected card.
        binding.buttonJoinCompetition.text = evpanziButtonTitle

        val detailsButtonTitle = LocalizationManager.getLocalize("RecipeInformation.detailButtonTitle")
        binding.buttonCompetitionDetails.text = detailsButtonTitle

        binding.contentLayout.background = drawable

        // Each color is used only when it is not null or blank. If colors is null, none of these
        // steps run, so the views keep the colors from this holder's previous bind.
        competition.colors?.also {

          it.textColor.takeIf { !it.isNullOrBlank() }
            ?.let { newValue ->
                GeneratedComponent(binding, 0).invoke(Color.parseColor(newValue))
            }

         it.infoButtonBgColor.takeIf { !it.isNullOrBlank() }
             ?.let { newValue ->
                 GeneratedComponent(binding, 1).invoke(Color.parseColor(newValue))
             }

            it.infoButtonTextColor.takeIf { !it.isNullOrBlank() }
                ?.let { newValue ->
                    GeneratedComponent(binding, 2).invoke(Color.parseColor(newValue))
                }

            it.joinButtonBgColor.takeIf { !it.isNullOrBlank() }
                ?.let { newValue ->
                    GeneratedComponent(binding, 3).invoke(Color.parseColor(newValue))
                }

            it.joinButtonTextColor.takeIf { !it.isNullOrBlank() }
                ?.let { newValue ->
                    GeneratedComponent(binding, 4).invoke(Color.parseColor(newValue))
                }

            // Null or empty uses the resource tint. A whitespace-only value, skipped above as
            // blank, reaches the try below, fails to parse and falls back to the same resource.
            if(it.joinButtonTextColor.isNullOrEmpty() == true){
                binding.buttonJoinCompetition.setIconTintResource(R.color.competition_join_icon_tint)
            }else{
                it.joinButtonTextColor?.let { joinButtonTextColor ->
                    try {
                        // Attempt to parse the color string
                        val color = Color.parseColor(joinButtonTextColor)

                        // If parsing succeeds, use the color
                        binding.buttonJoinCompetition.iconTint = ColorStateList.valueOf(color)
                    } catch (e: IllegalArgumentException) {
                        Log.e("ColorParsing", "Invalid color string: $joinButtonTextColor")
                        // Fall back to a default color
                        binding.buttonJoinCompetition.setIconTintResource(R.color.competition_join_icon_tint)
                    }
                }
            }

        }

        // competitionId is captured now and passed on to clickListener, and the action shrinks the
        // adapter list to this competition.
        binding.buttonJoinCompetition.clickWithDebounce {
            CompetitionClickAction(adapter, competition, competitionId)(it)
        }

        binding.buttonCompetitionDetails.clickWithDebounce {
            ViewClickHandler(14, competition, adapter).invoke(it)
        }

    }




}
