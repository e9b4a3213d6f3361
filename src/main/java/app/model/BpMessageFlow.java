package app.model;

/**
 * The "BPMessageFlow" model element: a message flow with its message and embedded view ids, from
 * ProjectElementProperties, as described by BpMessageFlowDefinition.
 */
public class BpMessageFlow extends ProjectElementProperties implements v.IBPMessageFlow {

	public BpMessageFlow(ElementType elementType) {
		super(elementType);
	}
}
