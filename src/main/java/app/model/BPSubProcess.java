package app.model;

/**
 * The "BPSubProcess" model element: a business process, with its sub-process type, loop and
 * transaction, as described by BpSubProcessMetaclass.
 */
public class BPSubProcess extends BusinessProcess implements v.IBPSubProcess {

	public BPSubProcess(ElementType elementType) {
		super(elementType);
	}
}
