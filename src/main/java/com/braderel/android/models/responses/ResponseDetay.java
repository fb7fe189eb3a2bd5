/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package com.braderel.android.models.responses;

public class ResponseDetay
{
}
