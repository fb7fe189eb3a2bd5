package com.braderel.android.utils.premiumstate

import com.braderel.domain.model.PremiumCapability
import com.braderel.domain.model.response.PremiumInfoResponse

/**
 * The response's capability names as [PremiumCapability] entries, matched by name without regard
 * to case; names that match no entry are dropped, and a null list gives an empty one.
 */
internal fun PremiumInfoResponse.toPremiumCapabilities(): List<PremiumCapability> =
    capabilities.orEmpty().mapNotNull { name ->
        PremiumCapability.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
