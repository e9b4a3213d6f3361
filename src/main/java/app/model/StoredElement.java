package app.model;

import java.io.IOException;

/**
 * An object that saves itself into an XmlElement and restores itself from one.
 */
public interface StoredElement {

	XmlElement saveState(WriteContext context) throws IOException;

	void restoreState(XmlElement state, ReadContext context) throws IOException, ParseException;
}
