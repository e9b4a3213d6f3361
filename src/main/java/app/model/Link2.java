package app.model;

/**
 * A chart relationship between two model elements. Each end keeps it among its from or to
 * relations.
 */
public interface Link2 extends ModelNode2 {

	/** The element the relationship runs from. */
	ModelNode2 getSource();

	/** The element the relationship runs to. */
	ModelNode2 getTarget();

	void setSourceNode(ModelNode2 source);

	void setTargetNode(ModelNode2 target);

	/** The relationship's end code, or null when it has none. */
	ChartCode getEnd();
}
