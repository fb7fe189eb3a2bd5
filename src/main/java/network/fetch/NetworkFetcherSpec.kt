/*
 * Describes a fetcher registration: the network fetcher factory, a priority of 2, and the
 * FetchSource class as its type.
 */
package network.fetch

import coil3.network.NetworkFetcher
import imagefetch.FetcherFactory
import imagesource.FetchSource
import kotlin.reflect.KClass
import networkfetch.NetworkFetcherFactories

class NetworkFetcherSpec {

  fun factory(): FetcherFactory = networkFetcherFactory()

  fun priority(): Int = 2

  fun type(): KClass<FetchSource> = FetchSource::class

  fun networkFetcherFactory(): NetworkFetcher.Factory = NetworkFetcherFactories.factory()

}
