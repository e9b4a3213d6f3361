/*
 * Extends the inherited node-building step so that the node built for a diagram also carries that
 * diagram's database display settings. The root diagram is read as DiagramOptions2, and each of
 * its options is copied onto the node under a fixed key as a string, boolean or int.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractDatabaseModelFactory
        extends DelegatingStrategy {

   @Override
   protected DataNode buildNode(DataNode elementData, DiagramElement4 rootDiagram,
           DiagramElement2[] elements, Collection presentationElements) {
      DataNode mm =
              super.buildNode(elementData, rootDiagram, elements, presentationElements);

      // The cast throws ClassCastException if the root diagram is not a DiagramOptions2, so this
      // strategy only suits diagrams of that kind.
      DiagramOptions2 model =
              ((DiagramOptions2) rootDiagram);
      mm.setAttribute("defaultSchema", model.getDefaultSchema());

      mm.setBoolean("showDBTableColumns", model.isShowDBTableColumns());
      mm.setBoolean("showColumnStereotypes", model.isShowColumnStereotypes());

      mm.setBoolean("showProcedureStereotypes", model.isShowProcedureStereotypes());
      mm.setBoolean("showTriggerStereotypes", model.isShowTriggerStereotypes());

      mm.setBoolean("showDBViewColumns", model.isShowDBViewColumns());
      mm.setBoolean("showStoredProcedureResultSetColumns", model.isShowStoredProcedureResultSetColumns());

      mm.setBoolean("showTriggers", model.isShowTriggers());
      mm.setBoolean("showStoredProcedures", model.isShowStoredProcedures());

      mm.setInt("dataModel", model.getDataModelType());
      mm.setInt("foreignKeyArrowHeadSize", model.getForeignKeyArrowHeadSize());

      mm.setBoolean("showSchemaName", model.isShowSchemaName());

      return (mm);
   }

}
