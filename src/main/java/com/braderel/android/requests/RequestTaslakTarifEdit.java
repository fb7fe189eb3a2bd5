/*
 * Carries the edited texts and spinner values of an existing draft, identified by post_id. Unlike
 * RequestTarifGonder, both constructors take the post id first and the token second. The two
 * constructors differ only in contest_id, which the shorter one leaves null.
 */
package com.braderel.android.requests;

/**
 * Saves the changes to a recipe draft.
 */
public class RequestTaslakTarifEdit {
    String post_id;
    String token;
    String title;
    String ingredients;
    String preparation;
    String serving_number;
    String prep_time;
    String cook_time;
    String category;
    String contest_id;

    /**
     * Argument order is postId then token; both are strings, so swapping them still compiles.
     */
    public RequestTaslakTarifEdit(String postId, String token, String title, String ingredients, String preparation, String servingNumber, String prepTime, String cookTime, String category) {
        this.post_id = postId;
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
     * Also fills contest_id, for a draft sent to a contest.
     */
    public RequestTaslakTarifEdit(String postId, String token, String title, String ingredients, String preparation, String servingNumber, String prepTime, String cookTime, String category, String contestId) {
        this.post_id = postId;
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
