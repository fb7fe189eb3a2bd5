package com.braderel.android.models.responses;

import com.braderel.android.models.Files;

import java.util.ArrayList;

/**
 * The answer to uploading a draft recipe's photo: the files stored.
 */
public class ResponseTaslakPhoto {
    ArrayList<Files> files;

    public ArrayList<Files> getFiles() {
        return files;
    }
}
