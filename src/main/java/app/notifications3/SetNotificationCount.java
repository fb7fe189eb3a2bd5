/*
 * Event value carrying a notification count, with equality, hashing and its text form based only
 * on that count.
 */
package app.notifications3;

import app.disk.ValueHelpers;

public final class SetNotificationCount extends Event {
    public final int count;

    public SetNotificationCount(int count) {
        super();
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetNotificationCount)) {
            return false;
        }
        // Two events with the same count are equal regardless of identity, consistent with
        // hashCode hashing only the count.
        return this.count == ((SetNotificationCount) obj).count;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return ValueHelpers.appendIntAndString(this.count, ")", new StringBuilder("SetNotificationCount(count="));
    }
}
