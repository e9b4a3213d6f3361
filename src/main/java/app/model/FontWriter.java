/*
 * Callback that writes a font under a given name and may fail with IOException.
 */
package app.model;

import java.awt.Font;
import java.io.IOException;

public interface FontWriter {
   void write(Font font, String name) throws IOException;
}
