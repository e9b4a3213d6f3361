package app.model;

import java.util.Collection;

/**
 * Base class for processors whose elements are work item elements.
 */
public abstract class WorkItemAwareProcessor extends AbstractNamedType {

	/**
	 * Class constructor for subclasses.
	 * @param key The key name for this processor.
	 */
	protected WorkItemAwareProcessor(String key) {
		super(key);
	}

	@Override
	protected DataNode writeProperties(DataNode viewNode, DiagramElement2 spec, Collection c) {
		// The superclass runs first, so its work is already done if the cast below throws.
		DataNode node = super.writeProperties(viewNode, spec, c);
		// The cast requires the element to be a work item element.
	    WorkItemShape namedElement = (WorkItemShape) spec;
	    return node;
    }
}
