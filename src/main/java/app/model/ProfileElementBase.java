package app.model;

/**
 * Base of the profile elements (ProfileElement5).
 */
public abstract class ProfileElementBase {
}
