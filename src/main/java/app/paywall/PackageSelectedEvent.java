package app.paywall;

import app.disk.ValueHelpers;

/**
 * Event holding the position of the selected package.
 */
public final class PackageSelectedEvent extends PayWallEvent {
    public final int index;
    
    public PackageSelectedEvent(int index) {
        super(null);
        this.index = index;
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageSelectedEvent)) {
            return false;
        }
        PackageSelectedEvent event = (PackageSelectedEvent) other;
        // Equality rests on index alone, consistent with hashCode below.
        return index == event.index;
    }
    
    public final int getIndex() {
        return index;
    }
    
    @java.lang.Override()
    public int hashCode() {
        return Integer.hashCode(index);
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        // The text label differs from the class name, so logs show OnPackageSelected.
        StringBuilder builder = new StringBuilder("OnPackageSelected(index=");
        return ValueHelpers.appendToString(index, ")", builder);
    }
}
