// Stand-in for Firebase In-App Messaging's action model (firebase-inappmessaging, not served).
package com.google.firebase.inappmessaging.model;

public class Action {
  // The stand-in carries no URL.
  public String getActionUrl() { return null; }
}
