// Stand-in for Firebase Cloud Messaging's RemoteMessage: the callers only pass it on.
package com.google.firebase.messaging;

public class RemoteMessage {
}
