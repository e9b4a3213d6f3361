package app.model;

/**
 * A list of the subscriptions (model views) of one element, kept in the order they were added.
 */
public interface SubscriptionList {
}
