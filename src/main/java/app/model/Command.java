package app.model;

/**
 * A command a CommandHandler registers and runs.
 */
public interface Command {
}
