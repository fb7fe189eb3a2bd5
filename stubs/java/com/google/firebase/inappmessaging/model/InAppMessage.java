// Stand-in for Firebase In-App Messaging's message model (firebase-inappmessaging, not served).
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
}
