package app.model;

/**
 * The state of one option: its description and whether it is advanced, visible, enabled, editable.
 */
interface OptionSet {
}
