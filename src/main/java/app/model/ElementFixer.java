package app.model;

/**
 * Base of the fixers that mend a shape just read from a file of an older format; the base mends
 * nothing.
 */
public class ElementFixer {
	protected void fixElement(DataNode node, DiagramElement2 element, DiagramOptions3 options,
			ImportContext context) {
	}
}
