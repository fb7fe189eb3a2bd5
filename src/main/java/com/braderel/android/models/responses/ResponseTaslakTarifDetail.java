package com.braderel.android.models.responses;

import com.braderel.android.models.DraftRecipePhotos;
import com.braderel.android.models.Yarisma;

import java.util.ArrayList;

/**
 * A draft recipe: its texts, the spinner values (serving number, preparation and cooking time,
 * category slug), its photos, the contest it was sent to and the editors' messages. The form
 * also keeps an unsent draft in this shape.
 */
public class ResponseTaslakTarifDetail {
    String token;
    String title;
    String ingredients;
    String preparation;
    String serving_number;
    String prep_time;
    String cook_time;
    String category;
    ArrayList<DraftRecipePhotos> draft_recipe_images;
    Yarisma contest_info;
    ArrayList<String> draft_messages;

    public ResponseTaslakTarifDetail(String token, String title, String ingredients, String preparation,
                                     String serving_number, String prep_time, String cook_time, String category,
                                     ArrayList<DraftRecipePhotos> draft_recipe_images) {
        this.token = token;
        this.title = title;
        this.ingredients = ingredients;
        this.preparation = preparation;
        this.serving_number = serving_number;
        this.prep_time = prep_time;
        this.cook_time = cook_time;
        this.category = category;
        this.draft_recipe_images = draft_recipe_images;
    }

    public String getTitle() {
        return title;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getPreparation() {
        return preparation;
    }

    /** The ingredients with each line break as an HTML line break. */
    public String getIngredientsAsHTML() {
        return ingredients.replace("\n", "<br />\n");
    }

    /** The preparation with each line break as an HTML line break. */
    public String getPreparationAsHTML() {
        return preparation.replace("\n", "<br />\n");
    }

    public String getServing_number() {
        return serving_number;
    }

    public String getPrep_time() {
        return prep_time;
    }

    public String getCook_time() {
        return cook_time;
    }

    public String getCategory() {
        return category;
    }

    public ArrayList<DraftRecipePhotos> getDraft_recipe_images() {
        return draft_recipe_images;
    }

    public Yarisma getContest_info() {
        return contest_info;
    }

    public ArrayList<String> getDraft_messages() {
        return draft_messages;
    }
}
