package app.model;

/**
 * The user session ContextRegistry falls back on when no holder's session is current.
 */
public class DefaultSession extends UserSession {
}
