/*
 * Writes a project's diagram state into an XmlElement. It writes up to four root diagrams under
 * fixed keys, the logical view tree as nested children, and each open diagram's bounds, anchor and
 * visibility. Every diagram is written through writeDiagram as a TypeRef to its unique id and is
 * never written inline. writeElements recurses through ElementGroup items, and typeOf and idOf
 * choose the name and id each item is written with.
 */
package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

class DiagramStateSerializer extends ElementIdentity {
   /**
    * Each root diagram is optional. A null one leaves its key unset in xml.
    */
   public void writeProjectState(XmlElement xml, AddressUtil util, DiagramContainer model) throws IOException {
      DiagramElement4 overview = model.getOverviewDiagram(false);
      if(overview != null) {
         this.writeDiagram(xml, "_systemOverviewDiagram", overview);
      }

      RootDiagram classDiagram = model.getRootDiagram();
      if(classDiagram != null) {
         this.writeDiagram(xml, "_defaultORMClassDiagram", classDiagram);
      }

      SecondaryRoot ejbDiagram = model.getSecondaryRoot();
      if(ejbDiagram != null) {
         this.writeDiagram(xml, "_defaultORMEJBDiagram", ejbDiagram);
      }

      ThirdRoot erDiagram = model.getThirdRoot();
      if(erDiagram != null) {
         this.writeDiagram(xml, "_defaultORMERDiagram", erDiagram);
      }

      LogicalView logicalView = model.getLogicalView();
      if(logicalView != null) {
         // The logical view becomes an XmlElement whose id, type and name are all "logicalView".
         // It is stored as a property of xml, not as one of its children.
         XmlElement logicalViewXml = new XmlElement();
         logicalViewXml.setId("logicalView");
         logicalViewXml.setType("logicalView");
         logicalViewXml.setName("logicalView");
         xml.setProperty("logicalView", logicalViewXml, false);
         this.writeElements(logicalView.childArray(), logicalViewXml, util);
      }

      ElementGeometry[] infos = model.getGeometries();
      // A null geometry array counts as empty, so no diagramOpenInfos property is written.
      int count = infos == null?0:infos.length;
      if(count > 0) {
         // The property is set whenever count > 0. If every info has a null element, it holds an
         // empty array.
         Collection list = new ArrayList();

         for(int i = 0; i < count; ++i) {
            ElementGeometry info = infos[i];
            DiagramElement4 diag = info.getElement();
            // Entries without a diagram are skipped, so the array can be shorter than infos: three
            // infos with one null element give two entries.
            if(diag != null) {
               XmlElement infoXml = new XmlElement();
               infoXml.setId("info");
               infoXml.setType("info");
               infoXml.setName("info");
               this.writeDiagram(infoXml, "diagram", diag);
               infoXml.setProperty("bounds", info.getBounds(), false);
               // The anchor coordinates go under the keys offsetX and offsetY, and isVisible goes
               // under maximized.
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

   private void writeElements(Commentable[] items, XmlElement element, AddressUtil util) throws IOException {
      int count = items == null?0:items.length;
      if(count > 0) {
         // There is one child per item, in item order. children is set on the element only when
         // there is at least one item.
         XmlElement[] children = new XmlElement[count];

         for(int i = 0; i < count; ++i) {
            Commentable item = items[i];
            String type = typeOf(item);
            XmlElement xml = new XmlElement();
            // idOf returns null for an item that is none of the four kinds it checks, so such a
            // child is written with a null id.
            xml.setId(idOf(item));
            xml.setName(type);
            xml.setType("element");
            // Only the first matching branch runs. A diagram writes one reference. A diagram
            // element writes its diagram plus a combined diagram-and-element reference. A model
            // node writes its identity as metaModelElement.
            if(item instanceof DiagramElement4) {
               this.writeDiagram(xml, "diagram", (DiagramElement4)item);
            } else if(item instanceof DiagramElement2) {
               this.writeDiagram(xml, "diagram", ((DiagramElement2)item).getDiagram());
               this.writeDiagramElement(xml, "diagramElement", (DiagramElement2)item);
            } else if(item instanceof ModelNode2) {
               xml.setProperty("metaModelElement", new TypeRef(getIdentity((ModelNode2)item)), false);
            }

            // This check is separate from the branches above, so a group may also carry one of
            // those references. Its type is replaced by the group's name, and its elements are
            // written as nested children by recursion.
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

   /** Writes a reference to the diagram under the key. */
   private void writeDiagram(XmlElement xml, String key, DiagramElement4 diagram) {
      xml.setProperty(key, new TypeRef(diagram.getUniqueId()), false);
   }

   /** Writes a reference to the diagram element ("diagramId:elementId") under the key. */
   private void writeDiagramElement(XmlElement xml, String key, DiagramElement2 element) {
      xml.setProperty(key, new TypeRef(element.getDiagram().getUniqueId() + ":" + element.getUniqueId()), false);
   }

   /** The type written for a logical view item: a diagram's type, else the item's kind of object. */
   private static String typeOf(Commentable item) {
      if(item instanceof DiagramElement4) {
         return ((DiagramElement4)item).getDiagramType();
      }
      // An item of neither kind falls back to its class's simple name, without the package.
      return item instanceof DiagramElement2 ? ((DiagramElement2)item).getTypeName() : item.getClass().getSimpleName();
   }

   /** The id of a logical view item: a diagram's or diagram element's unique id, a package's or model element's id. */
   private static String idOf(Commentable item) {
      if(item instanceof DiagramElement4) {
         return ((DiagramElement4)item).getUniqueId();
      } else if(item instanceof DiagramElementBase) {
         return ((DiagramElementBase)item).getUniqueId();
      } else if(item instanceof LogicalPackage) {
         return ((LogicalPackage)item).getId();
      }
      return item instanceof ModelNode2 ? ((ModelNode2)item).getElementId() : null;
   }
}
