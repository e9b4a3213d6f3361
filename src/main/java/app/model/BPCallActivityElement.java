package app.model;

/**
 * The call activity shape of a business process diagram ("BPCallActivity").
 */
public class BPCallActivityElement extends BoundsElement {

	public BPCallActivityElement() {
		super(ModelElementTypes.bpCallActivity);
	}
}
