/*
 * Option set that answers with fixed values: no description and not advanced, but always visible,
 * enabled and editable, whatever the stored context holds.
 */
package app.model;

class NoOpOptions implements OptionSet {

    final OptionsContext options;

    NoOpOptions(OptionsContext options) {
        this.options = options;
    }

    public String getDescription() {
        return null;
    }

    public boolean isAdvanced() {
        return false;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isEditable() {
        return true;
    }
}
