package app.model;

public abstract class OppositeFactTypeTranslator extends LinkPersistence {

    @Override
    protected Element2 createPresenter(DataNode node) {
        return new FactTypeArrowElement();
    }

    @Override
    protected void initPresenter(DataNode node, Element2 presenter, DiagramOptions3 options, ImportContext context) {
        super.initPresenter(node, presenter, options, context);
        OppositeFactType element = (OppositeFactType) presenter;
        // The node key spells "UIModelId" with UI in capitals, and the element's current id is
        // passed as the getValueOr fallback.
        element.setOppositeFactTypeUiModelId(node.getValueOr("oppositeFactTypeUIModelId", element.getOppositeFactTypeUiModelId()));
    }
}
