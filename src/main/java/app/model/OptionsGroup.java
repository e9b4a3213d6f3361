package app.model;

/**
 * An options page whose settings are named under one prefix.
 */
public interface OptionsGroup {
}
