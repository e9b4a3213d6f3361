/*
 * State element that starts in state 0 and is reset to 0 after reading data older than version
 * "2".
 */
package app.model;

import java.io.IOException;

public class DefaultStateSetup extends StateElement2 {
    public DefaultStateSetup() {
        setState(0);
    }

    @Override
    protected void readAttributes(XmlElement xmlElement, ReadContext readContext, WriteOptions writeOptions) throws IOException, ParseException {
        super.readAttributes(xmlElement, readContext, writeOptions);
        // This is a String comparison, so version "1.9" sorts before "2" and triggers the reset; a
        // null version skips it.
        if (readContext.getVersion() != null && readContext.getVersion().compareTo("2") < 0) {
            setState(0);
        }
    }
}
