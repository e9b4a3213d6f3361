/*
 * A ShowOptionDiagram element built with the archiMateDevice type key.
 */
package app.model;

public class ArchiMateDeviceElement extends ShowOptionDiagram {

	public ArchiMateDeviceElement() {
		super(ModelElementTypes.archiMateDevice);
	}
}
