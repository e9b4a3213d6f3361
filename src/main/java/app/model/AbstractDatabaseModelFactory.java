package app.model;

import java.util.Collection;

public abstract class AbstractDatabaseModelFactory
        extends DelegatingStrategy {

   @Override
   protected DataNode createDiagramData(DataNode elementData, DiagramElement4 rootDiagram,
           DiagramElement2[] elements, Collection presentationElements) {
      // Copies the root diagram's database display settings onto the node built by the superclass.
      DataNode mm =
              super.createDiagramData(elementData, rootDiagram, elements, presentationElements);

      // rootDiagram must be a DatabaseDiagram, otherwise ClassCastException.
      DatabaseDiagram model =
              ((DatabaseDiagram) rootDiagram);
      mm.setAttribute("defaultSchema", model.getDefaultSchema());

      mm.setAttribute("showDBTableColumns", model.isShowDBTableColumns());
      mm.setAttribute("showColumnStereotypes", model.isShowColumnStereotypes());

      mm.setAttribute("showProcedureStereotypes", model.isShowProcedureStereotypes());
      mm.setAttribute("showTriggerStereotypes", model.isShowTriggerStereotypes());

      mm.setAttribute("showDBViewColumns", model.isShowDBViewColumns());
      mm.setAttribute("showStoredProcedureResultSetColumns", model.isShowStoredProcedureResultSetColumns());

      mm.setAttribute("showTriggers", model.isShowTriggers());
      mm.setAttribute("showStoredProcedures", model.isShowStoredProcedures());

      // Only dataModel and foreignKeyArrowHeadSize are stored with setIntAttribute; the rest use
      // setAttribute.
      mm.setIntAttribute("dataModel", model.getDataModel());
      mm.setIntAttribute("foreignKeyArrowHeadSize", model.getForeignKeyArrowHeadSize());

      mm.setAttribute("showSchemaName", model.isShowSchemaName());

      return (mm);
   }

}
