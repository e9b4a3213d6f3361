package app.model;

public abstract class SequenceTranslator extends UIModelBuilder {

    /**
     * Every subclass creates a SequenceCreateMessageDeprecatedElement, and initPresenter then
     * casts it to SequenceElement.
     */
    @Override
    protected Element2 createPresenter(DataNode node) {
        return new SequenceCreateMessageDeprecatedElement();
    }

    @Override
    protected void initPresenter(DataNode node, Element2 presenter, DiagramOptions3 options, ImportContext context) {
        super.initPresenter(node, presenter, options, context);
        SequenceElement element = (SequenceElement) presenter;
        // The element's current id is passed as the fallback argument to getValueOr. The node key
        // "createSequenceObjectId" differs from the setter's name.
        element.setSequenceObjectId(node.getValueOr("createSequenceObjectId", element.getSequenceObjectId()));
    }
}
