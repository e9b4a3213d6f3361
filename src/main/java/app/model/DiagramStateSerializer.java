package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

class DiagramStateSerializer extends ElementIdentity {
   /**
    * Writes only the parts the model has. Each default diagram, the logical view and the
    * open-diagram list are skipped when null or empty, so a reader must treat every part as
    * optional.
    */
   public void writeProjectState(XmlElement xml, AddressUtil util, DiagramContainer model) throws IOException {
      DiagramElement4 overview = model.getOverviewDiagram(false);
      if(overview != null) {
         this.writeDiagram(xml, "_systemOverviewDiagram", overview);
      }

      OrmClassDiagram classDiagram = model.getDefaultOrmClassDiagram();
      if(classDiagram != null) {
         this.writeDiagram(xml, "_defaultORMClassDiagram", classDiagram);
      }

      OrmEjbDiagram ejbDiagram = model.getDefaultOrmEjbDiagram();
      if(ejbDiagram != null) {
         this.writeDiagram(xml, "_defaultORMEJBDiagram", ejbDiagram);
      }

      OrmErDiagram erDiagram = model.getDefaultOrmErDiagram();
      if(erDiagram != null) {
         this.writeDiagram(xml, "_defaultORMERDiagram", erDiagram);
      }

      LogicalView logicalView = model.getLogicalView();
      if(logicalView != null) {
         XmlElement logicalViewXml = new XmlElement();
         logicalViewXml.setName("logicalView");
         logicalViewXml.setType("logicalView");
         logicalViewXml.setKind("logicalView");
         xml.setProperty("logicalView", logicalViewXml, false);
         this.writeElements(logicalView.childArray(), logicalViewXml, util);
      }

      ElementGeometry[] infos = model.getGeometries();
      int count = infos == null?0:infos.length;
      if(count > 0) {
         // The property is set whenever count > 0. If every info has a null element, it holds an
         // empty array.
         Collection list = new ArrayList();

         for(int i = 0; i < count; ++i) {
            ElementGeometry info = infos[i];
            DiagramElement4 diag = info.getElement();
            // Infos without an element are left out, so the written array can be shorter than
            // infos.
            if(diag != null) {
               XmlElement infoXml = new XmlElement();
               infoXml.setName("info");
               infoXml.setType("info");
               infoXml.setKind("info");
               this.writeDiagram(infoXml, "diagram", diag);
               infoXml.setProperty("bounds", info.getBounds(), false);
               infoXml.setProperty("offsetX", info.getAnchorX(), false);
               infoXml.setProperty("offsetY", info.getAnchorY(), false);
               infoXml.setProperty("maximized", info.isVisible(), false);
               list.add(infoXml);
            }
         }

         XmlElement[] array = new XmlElement[list.size()];
         list.toArray(array);
         xml.setProperty("diagramOpenInfos", array, false);
      }

   }

   /**
    * Builds exactly one child per item, so a null entry throws at getTypeName().
    */
   private void writeElements(Commentable[] items, XmlElement element, AddressUtil util) throws IOException {
      int count = items == null?0:items.length;
      if(count > 0) {
         XmlElement[] children = new XmlElement[count];

         for(int i = 0; i < count; ++i) {
            Commentable item = items[i];
            String type = item.getTypeName();
            XmlElement xml = new XmlElement();
            xml.setName(item.getIdentifier());
            xml.setKind(type);
            xml.setType("element");
            // DiagramElement4 is tested first, so an item of both kinds is written only as a
            // diagram.
            if(item instanceof DiagramElement4) {
               this.writeDiagram(xml, "diagram", (DiagramElement4)item);
            } else if(item instanceof DiagramElement2) {
               this.writeDiagram(xml, "diagram", ((DiagramElement2)item).getDiagram());
               this.writeDiagramElement(xml, "diagramElement", (DiagramElement2)item);
            } else if(item instanceof ModelNode2) {
               this.writeModelElement(xml, util, "metaModelElement", (ModelNode2)item, false);
            }

            // This check is separate from the branches above. A group also has its type replaced
            // by the group name, and its members are written recursively as nested children.
            if(item instanceof ElementGroup) {
               ElementGroup group = (ElementGroup)item;
               xml.setType(group.getName());
               this.writeElements(group.getElements(), xml, util);
            }

            children[i] = xml;
         }

         element.setChildren(children, false);
      }

   }
}
