package app.http

import okhttp3.Interceptor.Chain as c0_2
import okhttp3.Interceptor as d0_2
import okhttp3.Response as z0_2

class ProceedInterceptor(builder: ChainBuilder) : d0_2 {

    override fun intercept(chain: c0_2): z0_2 {
        // Forwards chain.request() to proceed as is and returns that result directly.
        return chain.proceed(chain.request())
    }
}
