package app.model;

/**
 * An options page that hands out the settings group it edits.
 */
public interface OptionsProvider {
}
