// Stand-in for Amazon Publisher Services (DTB/APS SDK, not served): a bid response (never delivered here).
package com.amazon.device.ads;

public class DTBAdResponse {
}
