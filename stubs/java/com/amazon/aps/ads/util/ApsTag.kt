// Stand-in for Amazon Publisher Services (DTB/APS SDK, not served): its log-tag extension.
package com.amazon.aps.ads.util

fun Any.getTAG(): String = javaClass.simpleName
