package app.model;

/**
 * What a style action is told when it checks its state against an element.
 */
public class RefreshState {
}
