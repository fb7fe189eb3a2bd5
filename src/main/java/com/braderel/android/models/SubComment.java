package com.braderel.android.models;

/**
 * This Class Holds SubComment For a {@link Comment}
 */

public class SubComment extends Comment {
}
