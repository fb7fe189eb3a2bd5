// Stand-in for QuickReturn's view types (not served).
package com.etiennelawlor.quickreturn.library.enums;

public enum QuickReturnViewType {
    HEADER, FOOTER, BOTH, GOOGLE_PLUS, TWITTER
}
