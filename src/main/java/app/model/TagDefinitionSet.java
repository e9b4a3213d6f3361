package app.model;

import java.util.Iterator;

/**
 * The tag definitions ("TaggedValueDefinition" children) a stereotype holds.
 */
public interface TagDefinitionSet extends ModelNode2 {

	/** The first tag definition with the label (null counts as ""), or null. */
	default ModelNode2 findDefinition(String label) {
		String wanted = label == null ? "" : label;
		Iterator definitions = childIteratorOfType("TaggedValueDefinition");
		while (definitions != null && definitions.hasNext()) {
			ModelNode2 definition = (ModelNode2) definitions.next();
			String name = definition.getLabel();
			if (wanted.equals(name == null ? "" : name))
				return definition;
		}
		return null;
	}
}
