/*
 * Imports sequence create-message links. createShape creates a
 * SequenceCreateMessageDeprecatedElement, and configureShape runs the shared LinkPersistence setup
 * before copying the node's createSequenceObjectId attribute onto the element as its sequence
 * object id.
 */
package app.model;

public abstract class SequenceTranslator extends LinkPersistence {

    @Override
    protected DiagramElement2 createShape(DataNode node) {
        return new SequenceCreateMessageDeprecatedElement();
    }

    @Override
    protected void configureShape(DataNode node, DiagramElement2 presenter, DiagramOptions3 options, ImportContext context) {
        super.configureShape(node, presenter, options, context);
        // The cast expects the presenter made by createShape; another DiagramElement2 type would
        // throw ClassCastException.
        SequenceCreateMessageDeprecatedElement element = (SequenceCreateMessageDeprecatedElement) presenter;
        element.setSequenceObjectId(node.getAttribute("createSequenceObjectId", element.getSequenceObjectId()));
    }
}
