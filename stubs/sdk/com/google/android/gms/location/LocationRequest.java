// Stand-in for Google Play services location: LocationRequest, which just holds its settings.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3_600_000L;
    private int numUpdates = Integer.MAX_VALUE;
    private long maxWaitTime;

    public int getPriority() { return priority; }

    /**
     * The setters here return void, while the real ones return the request itself for chaining.
     */
    public void setPriority(int priority) {
        if (priority != PRIORITY_HIGH_ACCURACY && priority != PRIORITY_BALANCED_POWER_ACCURACY
                && priority != PRIORITY_LOW_POWER && priority != PRIORITY_NO_POWER) {
            throw new IllegalArgumentException("invalid quality: " + priority);
        }
        this.priority = priority;
    }

    public long getInterval() { return interval; }

    public void setInterval(long millis) {
        if (millis < 0) throw new IllegalArgumentException("invalid interval: " + millis);
        interval = millis;
    }

    public int getNumUpdates() { return numUpdates; }

    public void setNumUpdates(int numUpdates) {
        if (numUpdates <= 0) throw new IllegalArgumentException("invalid numUpdates: " + numUpdates);
        this.numUpdates = numUpdates;
    }

    public long getMaxWaitTime() { return maxWaitTime; }

    public void setMaxWaitTime(long millis) { maxWaitTime = millis; }
}
