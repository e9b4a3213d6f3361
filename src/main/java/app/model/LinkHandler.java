package app.model;

import java.io.IOException;

/**
 * Opens and describes the links of the documentation editor for the program that embeds it.
 * Without one, the editor opens links in the system browser.
 */
interface LinkHandler
{
	void openLink(String url) throws IOException;

	/** The label shown for the property of a field. */
	String getPropertyLabel(String property);

	/** A tooltip of the handler's own for the address, or null. */
	String getAddressTooltip(String address);

	/** The address resolved to what it opens; the editor's tooltips pass true. */
	String resolveAddress(String address, boolean forTooltip);
}
