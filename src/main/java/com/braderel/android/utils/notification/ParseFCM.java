package com.braderel.android.utils.notification;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.parse.PLog;

/**
 * Schedules the Parse FCM registration job.
 */
public class ParseFCM {

  /**
   * Log tag passed to PLog.
   */
  static final String TAG = "ParseFCM";

  /**
   * Schedules a job to register for push, asynchronously.
   *
   * @param context Application context.
   * @param senderId value handed to the registration job.
   */
  public static void register(Context context, String senderId) {
    // Uses the application context so the dispatcher does not keep the caller's context.
    // mustSchedule throws if the job cannot be scheduled.
    PLog.d(TAG, "Scheduling job to register Parse FCM");

    //obtain a JobDispatcher by passing a GooglePlayDriver instance
    FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(
        new GooglePlayDriver(context.getApplicationContext()));

    Job job = ParseFirebaseJobService.createJob(dispatcher, senderId);

    dispatcher.mustSchedule(job);
  }
}
