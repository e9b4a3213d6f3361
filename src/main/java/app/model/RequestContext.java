package app.model;

/**
 * The context requests are made in.
 */
class RequestContext {
}
