/*
 * Holds a component, column nodes, a progress listener and two flags that start false, all as
 * public fields.
 */
package app.model;

import java.awt.Component;

public class CopyRequest {
	public Component component;
	public ModelNode2[] columns;
	public ProgressListener model;
	public boolean enabled = false;
	public boolean modified = false;
	public void clear() {
	}
	public void refresh() {
	}
}
