package app.model;

import java.util.Collection;

public abstract class AbstractDiagramOptions extends DiagramElementHandler
{
   protected AbstractDiagramOptions( String elementName )
   {
      super( elementName );
   }

   @Override
   protected void load( DataNode dataNode, DiagramElement4 diagramElement,
         ElementContext elementContext, DiagramView diagramView,
         DiagramOptions3 diagramOptions, Collection unresolvedReferences,
         ImportContext importContext )
   {
      // The superclass load runs first, so the shared attributes are in place before the options
      // are read.
      super.load( dataNode, diagramElement, elementContext, diagramView,
            diagramOptions, unresolvedReferences, importContext );
      // Every element passed in must be a DeploymentDiagramElement; any other type throws
      // ClassCastException.
      DeploymentDiagramElement options = ( DeploymentDiagramElement )diagramElement;

      // The current value serves as the default, so a node without the attribute keeps the
      // existing setting.
      options.setShowComponentOption( dataNode.getBooleanAttribute(
            "showComponentOption", options.getShowComponentOption() ) );

      options.setShowArtifactOption( dataNode.getBooleanAttribute(
            "showArtifactOption", options.getShowArtifactOption() ) );
   }
}
