/*
 * Empty class with a private constructor, so it cannot be instantiated.
 */
package image.decode

class MeasurementFutures private constructor()
