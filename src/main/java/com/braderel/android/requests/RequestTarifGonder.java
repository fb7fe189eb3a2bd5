/*
 * Carries a new recipe draft's texts and spinner values, all as strings. The two constructors
 * differ only in the contest id: the shorter one leaves contest_id null.
 */
package com.braderel.android.requests;

/**
 * Saves a new recipe draft.
 */
public class RequestTarifGonder {
    String token;
    String title;
    String ingredients;
    String preparation;
    /**
     * Serving number and times are strings with the same names as in ResponseTaslakTarifDetail, so
     * values read from a draft can be passed straight through.
     */
    String serving_number;
    String prep_time;
    String cook_time;
    String category;
    String contest_id;

    public RequestTarifGonder(String token, String title, String ingredients, String preparation, String servingNumber, String prepTime, String cookTime, String category) {
        this.token = token;
        this.title = title;
        this.ingredients = ingredients;
        this.preparation = preparation;
        this.serving_number = servingNumber;
        this.prep_time = prepTime;
        this.cook_time = cookTime;
        this.category = category;
    }

    /**
     * Used when the recipe goes to a contest; contest_id is the only field the shorter constructor
     * does not set.
     */
    public RequestTarifGonder(String token, String title, String ingredients, String preparation, String servingNumber, String prepTime, String cookTime, String category, String contestId) {
        this.token = token;
        this.title = title;
        this.ingredients = ingredients;
        this.preparation = preparation;
        this.serving_number = servingNumber;
        this.prep_time = prepTime;
        this.cook_time = cookTime;
        this.category = category;
        this.contest_id = contestId;
    }
}
