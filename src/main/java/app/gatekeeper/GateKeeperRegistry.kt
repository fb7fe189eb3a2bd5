/*
 * Stores gate keepers per app id in nested concurrent maps. Setting replaces an app's whole set,
 * and dumping returns its current values.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry {
    private val gateKeepersByAppId = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /**
     * Returns null only for an app id that was never set.
     */
    fun dumpGateKeepers(appId: String): List<GateKeeper>? =
        gateKeepersByAppId[appId]
            ?.entries
            ?.map { (_, v) -> v }

    fun setGateKeepers(
        appId: String,
        gateKeeperList: List<GateKeeper>,
    ) {
        // Duplicate names keep the later entry, so [a=true, a=false] stores a=false.
        gateKeepersByAppId[appId] =
            gateKeeperList.fold(ConcurrentHashMap()) { acc, gateKeeper ->
                acc[gateKeeper.name] = gateKeeper
                acc
            }
    }
}
