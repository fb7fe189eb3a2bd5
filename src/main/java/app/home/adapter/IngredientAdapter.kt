/*
 * Shows a list of Ingredient items in which an entry matched by name is drawn as an add-ingredient
 * badge and the rest are drawn as image cards. getItemViewType picks code 2 or 1,
 * onCreateViewHolder builds AddIngredientViewHolder or IngredientImageViewHolder for that code,
 * and onBindViewHolder passes the ingredient to whichever holder it gets. Both holders report taps
 * through the same onItemClicked, so the caller tells the add entry apart by the ingredient it
 * receives.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeBindingBase
import app.databinding.IngredientItemBinding
import app.localization.LocalizationManager
import com.braderel.domain.model.Ingredient

class IngredientAdapter(private val onItemClicked: (Ingredient) -> Unit):
    ListAdapter<Ingredient, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = IngredientDiffCallback()

    }


    // The "add ingredient" entry is recognised by its localized name
    override fun getItemViewType(position: Int): Int {
        // The localized string is looked up on every call. Any ingredient whose name equals it
        // gets code 2, not just one entry.
        val item = getItem(position)
            if(item.name== LocalizationManager.getLocalize("Home.cellHeaderAddIngredient")){
                return 2
            }


        return 1
    }



    override fun onCreateViewHolder(_parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 2){

            val binding= BadgeBindingBase.inflate(LayoutInflater.from(_parent.context),_parent,false)
            AddIngredientViewHolder(binding, onItemClicked)
        }else{
            val binding= IngredientItemBinding.inflate(LayoutInflater.from(_parent.context),_parent,false)
            IngredientImageViewHolder(binding, onItemClicked)
        }


    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data: Ingredient =getItem(position)

        when(holder){
            is AddIngredientViewHolder->{
                holder.onBind(data)
            }
            is IngredientImageViewHolder->{
                holder.onBind(data)
            }
        }

    }
}
