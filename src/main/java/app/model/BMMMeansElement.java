/*
 * A diagram shape whose only setup is passing the BMM means type to DiagramElement3.
 */
package app.model;

public class BMMMeansElement extends DiagramElement3 {

	public BMMMeansElement() {
		super(ModelElementTypes.bmmMeans);
	}
}
