/*
 * Keeps a single static HashMap from string keys to any objects, created on first use, so separate
 * screens can pass values through it. Every method goes through getInstance, so the map exists
 * before any read or write.
 */
package com.braderel.android.ui;

import java.util.HashMap;

public class DataManager {

    private static HashMap instance;


    public static HashMap getInstance() {

        if ( instance == null ) {
            return instance = new HashMap();
        }

        return instance;
    }


    public static void put( String key, Object value ) {

        getInstance().put( key, value );
    }


    public static Object get( String key ) {

        // Yields null for a key that is absent.
        return containsKey( key ) ? getInstance().get( key ) :
                null;
    }


    public static boolean containsKey( String key ) {

        return getInstance().containsKey( key );
    }


    public static void remove( String key ) {

        getInstance().remove( key );
    }


    public static void clear() {

        getInstance().clear();
    }
}
