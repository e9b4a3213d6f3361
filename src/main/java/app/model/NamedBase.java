/*
 * Named node whose display name is always its default display name.
 */
package app.model;

public abstract class NamedBase extends NamedNodeBase {
    public NamedBase(final String s) {
        super(s);
    }

    @Override
    public String getDisplayName() {
        return this.getDefaultDisplayName();
    }
}
