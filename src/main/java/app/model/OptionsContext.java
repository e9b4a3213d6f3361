package app.model;

/**
 * The options page an OptionSet belongs to.
 */
class OptionsContext {
}
