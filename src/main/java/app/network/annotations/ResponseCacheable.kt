package app.network.annotations

/**
 * Marks a service method whose request keeps its original host (BaseUrlInterceptor leaves it alone).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseCacheable
