package app.model;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * State shared while elements are saved: which elements are already written, and the states
 * written on their own (outside their owner's state) in the order they were written.
 */
public class WriteContext {
	private final Map<ModelElement35, Boolean> written = new IdentityHashMap<ModelElement35, Boolean>();
	private final List<XmlElement> states = new ArrayList<XmlElement>();
	private ChangeTracker targetTracker;

	/**
	 * The repository of the project being written; references to elements of other
	 * repositories are written with their project's link id.
	 */
	public ChangeTracker getTargetTracker() {
		return targetTracker;
	}

	public void setTargetTracker(ChangeTracker targetTracker) {
		this.targetTracker = targetTracker;
	}

	public void add(ModelElement35 element) {
		written.put(element, Boolean.TRUE);
	}

	public boolean isWritten(ModelElement35 element) {
		return written.containsKey(element);
	}

	/**
	 * No element is a reference to another project here, so every element is saved with its
	 * children.
	 */
	public boolean isReference(ModelElement35 element) {
		return false;
	}

	/**
	 * A child owned by the element is written inside the element's state; any other element is
	 * written on its own and referenced.
	 */
	public boolean isEmbedded(ModelElement35 owner, ModelNode2 child) {
		return child != null && child.getParent() == owner;
	}

	/**
	 * Adds a state written on its own, after those written before it.
	 */
	public void writeElement(XmlElement state, ModelNode2 owner, boolean reference) {
		states.add(state);
	}

	/**
	 * The states written on their own, in the order written, for the caller that stores them.
	 */
	public XmlElement[] getElements() {
		return states.toArray(new XmlElement[states.size()]);
	}
}
