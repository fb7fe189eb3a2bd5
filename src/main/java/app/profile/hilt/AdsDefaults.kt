/*
 * Declares AdsDefaults as an empty class with no members or behavior.
 */
package app.profile.hilt

class AdsDefaults
