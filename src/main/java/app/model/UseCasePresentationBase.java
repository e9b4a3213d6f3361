/*
 * Extends the inherited node building by writing the use case diagram's extension-point and id
 * visibility flags as booleans, and its use case and actor display options as integers, into the
 * returned node.
 */
package app.model;

import java.util.Collection;

public abstract class UseCasePresentationBase extends DelegatingStrategy {
    @Override
    protected DataNode buildNode(
            final DataNode position, final DiagramElement4 diagram,
            final DiagramElement2[] elements, final Collection context) {
        final DataNode definition = super.buildNode(position, diagram, elements, context);

        // This cast is unchecked, so any other diagram type throws ClassCastException.
        final UseCaseDiagram simpleClassDiagram = (UseCaseDiagram) diagram;
        definition.setBoolean("showUseExtensionPoint", simpleClassDiagram.isShowExtensionPoint());
        definition.setBoolean("showUseCaseId", simpleClassDiagram.isShowUseCaseId());
        definition.setInt("useCaseDisplayOption", simpleClassDiagram.getUseCaseDisplayOption());
        definition.setInt("actorDisplayOption", simpleClassDiagram.getActorDisplayOption());

        return definition;
    }
}
