// Stand-in for Firebase In-App Messaging's action model (firebase-inappmessaging, not served).
package com.google.firebase.inappmessaging.model;

public class Action {
}
