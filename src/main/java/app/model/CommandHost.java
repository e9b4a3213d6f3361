package app.model;

/**
 * The owner of commands.
 */
public interface CommandHost {
}
