/*
 * SVG shape element, a plain DiagramElement3 created with the svgShape key.
 */
package app.model;

public class SVGShapeElement extends DiagramElement3 {

	public SVGShapeElement() {
		super(ModelElementTypes.svgShape);
	}
}
