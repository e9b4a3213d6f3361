/*
 * Copies the component and artifact display flags from a data node onto a diagram element during
 * import, after the base settings have been applied.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractDiagramOptions extends DiagramModelBase
{
   protected AbstractDiagramOptions( String elementName )
   {
      super( elementName );
   }

   @Override
   protected void applyDiagramSettings( DataNode dataNode, DiagramElement4 diagramElement,
         ElementContext elementContext, DiagramView diagramView,
         DiagramOptions3 diagramOptions, Collection unresolvedReferences,
         ImportContext importContext )
   {
      super.applyDiagramSettings( dataNode, diagramElement, elementContext, diagramView,
            diagramOptions, unresolvedReferences, importContext );
      // Every element passed here must be a DeploymentDiagramSettings, or the cast throws. Each
      // flag keeps its current value when the node lacks that key.
      DeploymentDiagramSettings options = ( DeploymentDiagramSettings )diagramElement;

      options.setShowComponentOption( dataNode.getBoolean(
            "showComponentOption", options.getShowComponentOption() ) );

      options.setShowArtifactOption( dataNode.getBoolean(
            "showArtifactOption", options.getShowArtifactOption() ) );
   }
}
