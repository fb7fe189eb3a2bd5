/*
 * Declares a class with no members whose private constructor prevents outside instantiation.
 */
package app.dots

class DotsHelper private constructor() {

}
