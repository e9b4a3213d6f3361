/*
 * Record type whose constructor passes the fixed codes 0x33 and 0x4.
 */
package app.model;

public class ProjectTypeDefinition extends Record {

	public ProjectTypeDefinition() {
		super(0x33, 0x4);
	}

}
