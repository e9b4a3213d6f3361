package app.model;

/**
 * Where a menu action or a deferred action runs.
 */
interface ActionContext {
}
