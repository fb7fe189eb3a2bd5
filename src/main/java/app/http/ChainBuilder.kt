/*
 * Creates a ProceedInterceptor and hands it this builder.
 */
package app.http

import android.content.Context

class ChainBuilder(private val context: Context) {
    fun build() = ProceedInterceptor(this)
}
