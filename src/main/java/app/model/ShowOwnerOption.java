package app.model;

/**
 * Names the showOwnerOption property and the option codes OwnerVisibilityHandler writes for a
 * hidden or a visible owner.
 */
abstract class ShowOwnerOption
{
    final OwnerVisibilityHandler handler;

    ShowOwnerOption( OwnerVisibilityHandler handler) {
	this.handler = handler;
    }
    public String getPropertyName() {
	return DiagramPreferences.SHOW_OWNER_OPTION;
    }
    public abstract int getHiddenValue();
    public abstract int getVisibleValue();
}
