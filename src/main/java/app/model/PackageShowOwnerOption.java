package app.model;

/**
 * showOwnerOption codes for a Package element. Which OWNER_OPTION_ code means hidden or visible is not
 * known from the callers: OWNER_OPTION_0 is taken as hidden, OWNER_OPTION_3 (the default) as visible.
 */
class PackageShowOwnerOption
    extends ShowOwnerOption
{
    PackageShowOwnerOption( OwnerVisibilityHandler handler) {
	super( handler);
    }
    public int getHiddenValue() {
	return DiagramPreferences.OWNER_OPTION_0;
    }
    public int getVisibleValue() {
	return DiagramPreferences.OWNER_OPTION_3;
    }
}
