/*
 * Element template whose constructor fixes its type code to 0x001.
 */
package app.model;

public class DiagramElementSeed extends ElementTemplate2 {

	public DiagramElementSeed() {
		setType(0x001);
	}
	
}
