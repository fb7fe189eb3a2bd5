package com.braderel.android.utils.cropoverlay.edge;

/**
 * The four edges of the crop window. Each holds its coordinate in pixels; being enum constants,
 * the values are shared by every crop overlay.
 */
public enum Edge {

    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    private float mCoordinate;

    public void setCoordinate(float coordinate) {
        mCoordinate = coordinate;
    }

    public float getCoordinate() {
        return mCoordinate;
    }

    /** The crop window's width: RIGHT minus LEFT. */
    public static float getWidth() {
        return Edge.RIGHT.getCoordinate() - Edge.LEFT.getCoordinate();
    }

    /** The crop window's height: BOTTOM minus TOP. */
    public static float getHeight() {
        return Edge.BOTTOM.getCoordinate() - Edge.TOP.getCoordinate();
    }
}
