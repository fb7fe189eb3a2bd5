package app.http

import if_.c0_2
import if_.d0_2
import if_.z0_2

class ProceedInterceptor(builder: ChainBuilder) : d0_2 {

    override fun intercept(chain: c0_2): z0_2 {
        // Forwards chain.request() to proceed as is and returns that result directly.
        return chain.proceed(chain.request())
    }
}
