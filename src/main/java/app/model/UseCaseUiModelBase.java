/*
 * Shape writer for use cases that adds two display settings to the base writer's properties. The
 * no-argument constructor uses the "UseCaseUIModel" name.
 */
package app.model;

import java.util.Collection;

public abstract class UseCaseUiModelBase extends ShapeUiModelWriter {
    protected UseCaseUiModelBase(String str) {
        super(str);
    }

    public UseCaseUiModelBase() {
        super("UseCaseUIModel");
    }

    @Override
    protected DataNode writeProperties(DataNode dataNode,
                                                   DiagramElement2 diagramElement7, Collection collection) {
        // The base properties are written first, and the two use-case settings are added to the
        // node the base returns.
        dataNode = super.writeProperties(dataNode,diagramElement7,collection);
        // The element must be an AbstractUseCaseFunction. Anything else throws ClassCastException
        // after the base properties are already written.
        AbstractUseCaseFunction abstractUseCaseFunction = (AbstractUseCaseFunction)
                diagramElement7;
        boolean showExtensionPoint = abstractUseCaseFunction.isShowExtensionPoint();
        int displayOption = abstractUseCaseFunction.getDisplayOption();
        dataNode.setBoolean("showExtensionPoint",
                showExtensionPoint);
        dataNode.setInt("displayOption",displayOption);
        return dataNode;
    }
}
