package app.model;

/**
 * One export run, handed through to the content builders.
 */
public class ExportSession {
}
