package app.model;

/**
 * The queue of actions one pooled dispatcher runs.
 */
public class ActionQueue {
}
