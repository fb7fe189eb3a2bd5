/*
 * A plain Exception subtype whose optional message defaults to null.
 */
package com.braderel.domain.model.exception

class PurchasesException(message: String? = null) : Exception(message)
