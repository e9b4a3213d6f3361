/*
 * Privileged action whose result is the given connection's input stream; opening failures surface
 * as IOException, and the caller must close the stream.
 */
package app.model;

import java.io.IOException;
import java.net.URLConnection;
import java.security.PrivilegedExceptionAction;

class PrivilegedStreamOpener implements PrivilegedExceptionAction {

    private final LocalizedPanel cls;
	private final URLConnection urlc;

    PrivilegedStreamOpener(LocalizedPanel lng, URLConnection urlc) throws IOException {
		this.cls = lng;
		this.urlc = urlc;
    }

	public Object run() throws IOException {
		return urlc.getInputStream();
	}
}
