/*
 * A diagram shape whose only setup is passing the BMM vision type to DiagramElement3.
 */
package app.model;

public class BMMVisionElement extends DiagramElement3 {

	public BMMVisionElement() {
		super(ModelElementTypes.bmmVision);
	}
}
