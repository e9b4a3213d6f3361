package app.model;

import java.util.Collection;

public abstract class UseCasePresentationBase extends DelegatingStrategy {
    @Override
    protected DataNode createProperties(
            final DataNode position, final DiagramElement4 diagram,
            final DiagramElement2[] elements, final Collection context) {
        final DataNode definition = super.createProperties(position, diagram, elements, context);

        // The diagram must be a UseCaseDiagram, or the cast throws. Its extension point, use case
        // id and display options are added to the properties built by the superclass.
        final UseCaseDiagram simpleClassDiagram = (UseCaseDiagram) diagram;
        definition.putFlag("showUseExtensionPoint", simpleClassDiagram.isShowExtensionPoint());
        definition.putFlag("showUseCaseId", simpleClassDiagram.isShowUseCaseId());
        definition.putOption("useCaseDisplayOption", simpleClassDiagram.getUseCaseDisplayOption());
        definition.putOption("actorDisplayOption", simpleClassDiagram.getActorDisplayOption());

        return definition;
    }
}
