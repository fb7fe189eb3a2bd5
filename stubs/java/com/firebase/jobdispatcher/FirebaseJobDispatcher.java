// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher, not served). Scheduled jobs are only kept: the
// Google Play driver that would run them has no Google Play services here.
package com.firebase.jobdispatcher;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseJobDispatcher {

    private final Driver driver;
    private final List<Job> scheduled = new ArrayList<>();

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        scheduled.add(job);
    }
}
