// Stand-in for the Parse SDK's FCM registration job service (ParseFirebaseJobService, not served), in the package
// where ParseFCM names it: it describes the registration job that carries the sender id.
package com.braderel.android.utils.notification;

import android.os.Bundle;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;

final class ParseFirebaseJobService {

    private ParseFirebaseJobService() {
    }

    static Job createJob(FirebaseJobDispatcher dispatcher, String senderId) {
        Bundle extras = new Bundle();
        extras.putString("senderId", senderId);
        return dispatcher.newJobBuilder()
                .setTag("parse-fcm-register")
                .setExtras(extras)
                .build();
    }
}
