package app.model;

/**
 * Listener of the model tree whose project events ModelChangeAdapter receives.
 */
class ModelTreeListener {
}
