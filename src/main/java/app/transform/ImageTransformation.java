package app.transform;

import T1.e_2;

/**
 * Adds no members of its own to e_2.
 */
public interface ImageTransformation extends e_2 {
}
