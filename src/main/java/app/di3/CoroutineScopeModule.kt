/*
 * Supplies the application-wide coroutine scope named APPLICATION_SCOPE, running on the Default
 * dispatcher with ExceptionHandler in its context; its SupervisorJob keeps a failing child from
 * cancelling its siblings.
 */
package app.di3

import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Provides the main application-wide coroutine scope.
 */
object CoroutineScopeModule {

    @Provides
    @Singleton
    @Named(Identifiers.APPLICATION_SCOPE)
    fun provideApplicationScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Default + ExceptionHandler())
    }
}
