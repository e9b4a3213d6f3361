package app.model;

/**
 * Where a transition is translated (passed on to the expression translation).
 */
interface TransitionContext {
}
