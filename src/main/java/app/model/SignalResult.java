package app.model;

/**
 * The "BPSignalResult" model element: a signal result, from WorkItem31, as described by SignalResultSchema.
 */
public class SignalResult extends WorkItem31 implements v.IBPSignalResult {

	public SignalResult(ElementType elementType) {
		super(elementType);
	}
}
