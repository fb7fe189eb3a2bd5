package com.braderel.android.models.responses;

/**
 * The answer to saving or removing a private note on a recipe. The note editor reads nothing
 * from it beyond parsing it.
 */
public class ResponseNoteSave {
}
