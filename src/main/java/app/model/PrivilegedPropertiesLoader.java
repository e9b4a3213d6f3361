/*
 * Privileged action that loads properties from the URL in alias into the panel, replacing its
 * previous table.
 */
package app.model;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.security.PrivilegedExceptionAction;
import java.util.Properties;

class PrivilegedPropertiesLoader implements PrivilegedExceptionAction {

	private final String alias;
    private final LocalizedPanel cls;

    PrivilegedPropertiesLoader(LocalizedPanel lng, String name) throws IOException {
		this.cls = lng;
		this.alias = name;
    }

	public Object run() throws IOException {
		URL urladr = new URL(alias);
		cls.properties = new Properties();
		URLConnection urlc = urladr.openConnection();
		// Because the table is replaced before loading, a failed read leaves it empty or partial.
		cls.properties = new Properties();
		cls.properties.load(urlc.getInputStream());
		return null;
	}
}
