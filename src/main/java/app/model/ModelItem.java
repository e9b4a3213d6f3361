/*
 * Abstract base for model items that can be compared against each other. Subclasses compute a
 * payload, describe themselves, list children and endpoints, and decide whether they match another
 * item. The base class stores one payload value and a source and target endpoint. copyPayloadFrom
 * stores another item's freshly computed payload. hasSamePayload compares the stored payload with
 * the other item's computed payload using Objects.equals, so two nulls count as equal.
 */
package app.model;

public abstract class ModelItem {
	public abstract Object computePayload();
	public abstract Endpoint[] getEndpoints();
	public abstract boolean matches(ModelItem other, MatchSet myOwner,
			MatchSet otherOwner, ProjectComparer comparer);
	public abstract String getKind();
	public abstract String getQualifiedName();
	public abstract ModelItem[] getChildren();
	public abstract String getLabel();
	public abstract MatchSet resolve(DiagramRegistry registry);

	public void copyPayloadFrom(ModelItem other) {
		setPayload(other.computePayload());
	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}

	public Object getPayload() {
		return payload;
	}

	public boolean hasSamePayload(ModelItem other) {
		return java.util.Objects.equals(payload, other.computePayload());
	}
	
	/**
	 * Returns false both before any payload has been set and after setPayload(null).
	 */
	public boolean hasPayload() {
		return payload != null;
	}

	public void setEndpoints(Endpoint source, Endpoint target) {
		sourceEnd = source;
		targetEnd = target;
	}
	
	public Endpoint getSourceEnd() {
		return sourceEnd;
	}
	
	public Endpoint getTargetEnd() {
		return targetEnd;
	}
	
	private Object payload;
	private Endpoint sourceEnd;
	private Endpoint targetEnd;
}
