package app.model;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens addresses in the system browser.
 */
class BrowserLauncher
{
	private BrowserLauncher()
	{
	}

	/** A malformed address, or a desktop without a browser, fails with IOException. */
	static void open(String url) throws IOException
	{
		if (!Desktop.isDesktopSupported()
				|| !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
		{
			throw new IOException("No browser to open " + url);
		}
		try
		{
			Desktop.getDesktop().browse(new URI(url));
		}
		catch (URISyntaxException e)
		{
			throw new IOException(e);
		}
	}
}
