// Stand-in for Firebase Cloud Messaging: keeps this device's topic subscriptions (there is no
// messaging server here) and answers with completed Tasks; a malformed topic name fails as in FCM.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new HashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        if (!valid(topic)) return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        if (!valid(topic)) return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    private static boolean valid(String topic) {
        // FCM strips a leading "/topics/" before checking, but here such a name fails.
        return topic != null && topic.matches("[a-zA-Z0-9-_.~%]{1,900}");
    }
}
