/*
 * Repairs a loaded UML project whose diagram shapes and model elements have lost their links.
 * repairModel first collects shapes with no model element and reattaches them to elements whose
 * views still name their ids. It then fills missing relationship ends, recreates model elements
 * for shapes of known types, restores activation and operand ownership, and merges operations with
 * duplicate signatures. The passes share the list of orphan shapes and each pass shrinks it, so
 * their order matters. Every change is reported to the project through markModified with a TypeRef
 * key.
 */
package app.model;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Has only static members; no state is kept between calls, and everything lives in locals of
 * repairModel.
 */
public class ModelRepairer {

   /**
    * Runs all repair passes in place, in a fixed order, because later passes rely on the shapes
    * list that earlier ones trimmed.
    */
   public static void repairModel(UmlProject model)
   {
      AddressUtil absref = model.getAddressUtil();
      // Batch mode is switched on only when the address util is a ModelLoader, and this method
      // leaves it on after returning.
      if(absref instanceof ModelLoader)
         ((ModelLoader)absref).setBatchMode(true);

      DiagramContainer container = model.getDiagramContainer();
      DiagramElement4[] diagrams = container.getDiagrams();
      List shapes = new ArrayList();
      List missing = new ArrayList();

      // getDiagrams may return null; then no orphan shapes are collected, and only the
      // tree-element passes below can change anything.
      if(diagrams != null)
      {
         for(int i = 0; i < diagrams.length; ++i)
         {
            DiagramElement2[] shps = diagrams[i].getElements();
            for(int j = 0; j < shps.length; ++j)
            {
               if(shps[j].getElementModel() == null)
               {
                  // Orphan generic resource shapes are not repaired: onAttachedTo(null) is called
                  // on them, and they are kept out of the shapes list.
                  if(shps[j].getName().equals("GenericResourceConnector") ||
                     shps[j].getName().equals("GenericResourceShape"))
                  {
                     shps[j].onAttachedTo(null);
                  }
                  else
                  {
                     // shapes and missing grow in step, one shape and its unique id per orphan;
                     // missing is searched by id while shapes holds the objects to attach.
                     shapes.add(shps[j]);
                     missing.add(shps[j].getUniqueId());
                  }
               }
            }
         }
      }

      ChangeTracker control = model.getChangeTracker();
      ModelNode2 element;

      // First pass: an element whose view subscriptions still list an orphan's id regains that
      // shape. Removing the id from missing before reassociating means a second element naming the
      // same id is ignored.
      for(Iterator iter = control.treeElements(); iter.hasNext(); )
      {
         element = (ModelNode2)iter.next();
         Subscription[] subs = element.getModelViewArray();
         for(int i = 0; i < subs.length; ++i)
         {
            String id = subs[i].getId();
            if(missing.contains(id))
            {
               missing.remove(id);
               reassociateShape(model, control, element, shapes, id);
            }
         }

         // Operand children of an interaction are checked through the interaction as well,
         // attaching an orphan id to the operand that names it.
         if(element instanceof InteractionElement)
         {
            // Try to reassociate operand shapes
            ModelNode2[] operands = element.getChildArrayOfType("InteractionOperand");
            if(operands != null)
            {
               for(int i = 0; i < operands.length; ++i)
               {
                  subs = operands[i].getModelViewArray();
                  for(int j = 0; j < subs.length; ++j)
                  {
                     String id = subs[j].getId();
                     if(missing.contains(id))
                     {
                        missing.remove(id);
                        reassociateShape(model, control, operands[i], shapes, id);
                     }
                  }
               }
            }
         }
      }

      // Assign missing relationship ends
      for(Iterator iter = control.treeElements(); iter.hasNext(); )
      {
         element = (ModelNode2)iter.next();
         // Second pass, for relationships only. When both model ends are known, connectors drawn
         // for the relationship get their missing diagram ends; when an end is unknown, that model
         // end is taken from the connector's attached shape instead.
         if(element instanceof ChildItem || element instanceof RelationEndpoints)
         {
            ModelNode2 endpoints = element;

            if(sourceOf(endpoints) != null && targetOf(endpoints) != null)
            {
               ContainerElement first = sourceOf(endpoints);
               ContainerElement second = targetOf(endpoints);
               Subscription[] links = element.getModelViewArray();
               for(int j = 0; j < links.length; ++j)
               {
                  DiagramElement2 relink = links[j].getView();
                  if(relink instanceof Connector)
                  {
                     Connector connect = (Connector)relink;
                     if(connect != null)
                     {
                        // A source counts as missing only when both getSource and getSourceAlt are
                        // null; the shape chosen is the source element's view nearest the
                        // connector's first point, see findShapeAt.
                        if(first != null && connect.getSource() == null && connect.getSourceAlt() == null)
                        {
                           DiagramElement2 shape = findShapeAt(first, connect.getDiagram(), connect.getPoints()[0]);
                           if(shape != null)
                           {
                              if(shape instanceof DiagramElement3)
                                 connect.setSource((DiagramElement3)shape);
                              else if(shape instanceof Connector)
                                 connect.setSource((Connector)shape);
                              // Both the connector and the shape it now attaches to are marked,
                              // each keyed as diagram id, colon, shape id, for example d1:s7.
                              model.markModified(new TypeRef(connect.getDiagram().getUniqueId() + ":" + connect.getUniqueId()));
                              model.markModified(new TypeRef(shape.getDiagram().getUniqueId() + ":" + shape.getUniqueId()));

                              Logger.debug("Re-associated relationship from " + first.getName());
                           }
                        }

                        if(second != null && connect.getTarget() == null && connect.getTargetAlt() == null)
                        {
                           // The target end uses the last point, index getPointCount() - 1, so a
                           // three-point connector is matched at points[2].
                           DiagramElement2 shape = findShapeAt(second, connect.getDiagram(), connect.getPoints()[connect.getPointCount() - 1]);
                           if(shape != null)
                           {
                              if(shape instanceof DiagramElement3)
                                 connect.setTarget((DiagramElement3)shape);
                              else if(shape instanceof Connector)
                                 connect.setTarget((Connector)shape);
                              model.markModified(new TypeRef(connect.getDiagram().getUniqueId() + ":" + connect.getUniqueId()));
                              model.markModified(new TypeRef(shape.getDiagram().getUniqueId() + ":" + shape.getUniqueId()));

                              Logger.debug("Re-associated relationship to " + second.getName());
                           }
                        }
                     }
                  }
               }
            }
            else
            {
               ContainerElement first = sourceOf(endpoints);
               ContainerElement second = targetOf(endpoints);
               Subscription[] links = element.getModelViewArray();
               for(int j = 0; j < links.length; ++j)
               {
                  Connector connect = (Connector)links[j].getView();
                  if(connect != null)
                  {
                     // Each end is filled from the first connector that offers a ContainerElement
                     // model, trying the primary end before the alternate one; once first is set,
                     // later connectors cannot change it.
                     if(first == null && connect.getSource() != null &&
                        (connect.getSource().getElementModel() instanceof ContainerElement))
                     {
                        first = (ContainerElement)connect.getSource().getElementModel();
                        setSourceOf(endpoints, first);
                        model.markModified(createChange(first, control));
                        model.markModified(createChange(endpoints, control));
                        Logger.debug("Re-associated relationship from " + first.getName());
                     }
                     else if(first == null && connect.getSourceAlt() != null &&
                        (connect.getSourceAlt().getElementModel() instanceof ContainerElement))
                     {
                        first = (ContainerElement)connect.getSourceAlt().getElementModel();
                        setSourceOf(endpoints, first);
                        model.markModified(createChange(first, control));
                        model.markModified(createChange(endpoints, control));
                        Logger.debug("Re-associated relationship from " + first.getName());
                     }

                     if(second == null && connect.getTarget() != null &&
                        (connect.getTarget().getElementModel() instanceof ContainerElement))
                     {
                        second = (ContainerElement)connect.getTarget().getElementModel();
                        setTargetOf(endpoints, second);
                        model.markModified(createChange(second, control));
                        model.markModified(createChange(endpoints, control));
                        Logger.debug("Re-associated relationship to " + second.getName());
                     }
                     else if(second == null && connect.getTargetAlt() != null &&
                        (connect.getTargetAlt().getElementModel() instanceof ContainerElement))
                     {
                        second = (ContainerElement)connect.getTargetAlt().getElementModel();
                        setTargetOf(endpoints, second);
                        model.markModified(createChange(second, control));
                        model.markModified(createChange(endpoints, control));
                        Logger.debug("Re-associated relationship to " + second.getName());
                     }

                     // Scanning stops once both ends are known; a relationship with no connector
                     // views keeps its null ends.
                     if(first != null && second != null)
                        break;
                  }
               }
            }
         }
      }

      // Recreate missing elements
      List undefined = new ArrayList();
      // The third pass iterates over an array copy because shapes is changed inside the loop.
      // Activation shapes are left for the lifeline-based pass below.
      DiagramElement2[] misshapes = (DiagramElement2[])shapes.toArray(new DiagramElement2[shapes.size()]);
      for(int i = 0; i < misshapes.length; ++i)
      {
         DiagramElement2 shape = misshapes[i];
         if("Activation".equals(shape.getName()))
            continue;

         // A shape is recreated only when its name is a known ElementType; other orphans stay in
         // shapes, unattached.
         String classname = ElementType.forName(shape.getName()) != null ? shape.getName() : null;
         if(classname != null)
         {
            ModelNode2 newelement = control.createElement(classname, true);
            DiagramElement4 diagram = shape.getDiagram();
            // The new element joins the diagram's owner model when there is one; otherwise no
            // parent is assigned here.
            if(diagram.getOwnerModel() != null)
               diagram.getOwnerModel().addChild(newelement);
            shape.setElementModel(newelement);
            shapes.remove(shape);

            model.markModified(new TypeRef(shape.getDiagram().getUniqueId() + ":" + shape.getUniqueId()));

            notifyChange(model, newelement, control);

            Logger.debug("Re-created " + classname + " model for shape in " + diagram.getTitle());

            // Recreated connectors have blank relationship ends, so they are queued for the next
            // pass.
            if(shape instanceof Connector)
               undefined.add(shape);
         }
      }

      // Add missing relationships
      for(Iterator iter = undefined.iterator(); iter.hasNext(); )
      {
         // The fourth pass fills those ends from the shapes the connector is drawn between, but
         // only where that shape's model is a ContainerElement.
         Connector connector = (Connector)iter.next();

         element = connector.getElementModel();
         if(element instanceof ChildItem)
         {
            ChildItem endpoints = (ChildItem)element;
            if(connector.getFromShape() != null)
            {
               ModelNode2 first = connector.getFromShape().getElementModel();
               if(first instanceof ContainerElement)
               {
                  endpoints.setSource((ContainerElement)first);
                  model.markModified(createChange(endpoints, control));
                  model.markModified(createChange(connector.getFromShape().getElementModel(), control));
               }
            }

            if(connector.getToShape() != null)
            {
               ModelNode2 second = connector.getToShape().getElementModel();
               if(second instanceof ContainerElement)
               {
                  endpoints.setTarget((ContainerElement)second);
                  model.markModified(createChange(endpoints, control));
                  model.markModified(createChange(connector.getToShape().getElementModel(), control));
               }
            }
         }
         else if(element instanceof RelationEndpoints)
         {
            RelationEndpoints endpoints = (RelationEndpoints)element;
            if(connector.getFromShape() != null && connector.getFromShape().getElementModel() instanceof ContainerElement)
            {
               // For RelationEndpoints this sets the container on existing ends, so getFirst and
               // getSecond are expected to be non-null here.
               endpoints.getFirst().setContainer((ContainerElement)connector.getFromShape().getElementModel());
               model.markModified(createChange(endpoints, control));
               model.markModified(createChange(connector.getFromShape().getElementModel(), control));
            }

            if(connector.getToShape() != null && connector.getToShape().getElementModel() instanceof ContainerElement)
            {
               endpoints.getSecond().setContainer((ContainerElement)connector.getToShape().getElementModel());
               model.markModified(createChange(endpoints, control));
               model.markModified(createChange(connector.getToShape().getElementModel(), control));
            }
         }
      }

      // Last orphan pass: each Activation shape looks for a lifeline whose horizontal centre
      // equals its own. For example, an activation at x 100 width 10 (centre 105) matches a
      // lifeline at x 80 width 50. Integer division means a one-pixel offset breaks the match.
      for(Iterator iter = shapes.iterator(); iter.hasNext(); )
      {
         DiagramElement2 shape = (DiagramElement2)iter.next();
         if(shape.getName().equals("Activation"))
         {
            int x = shape.getX() + shape.getWidth()/2;
            DiagramElement2[] parents = shape.getDiagram().getElements();
            boolean found = false;
            for(int j = 0; j < parents.length; ++j)
            {
               if("InteractionLifeLine".equals(parents[j].getName()) && parents[j].getX() + (parents[j].getWidth() / 2) == x)
               {
                  ModelNode2 uml2parent = parents[j].getElementModel();

                  // A new Activation element is created, attached and appended to the lifeline
                  // element's activations list; the lifeline's model is cast to ModelElement35, so
                  // it must be one.
                  ModelNode2 newelement = control.createElement("Activation", true);
                  shape.setElementModel(newelement);
                  ((ModelElement35) uml2parent).getListProperty("activations").add(newelement);
                  notifyChange(model, newelement, control);
                  model.markModified(createChange(uml2parent, control));
                  model.markModified(new TypeRef(shape.getDiagram().getUniqueId() + ":" + shape.getUniqueId()));
                  found = true;
                  break;
               }
            }

            // With no matching lifeline, the activation shape is detached with onAttachedTo(null)
            // rather than left orphaned.
            if(!found)
            {
               shape.onAttachedTo(null);
            }
         }
      }

      // These run after all shape passes, so they also see elements created above.
      restoreActivations(model, container, control);
      restoreOperands(model, container, control);

      removeDuplicateOperations(control);
   }

   /**
    * Precondition: id belongs to a shape in shapes. This holds because each id in missing came
    * from that list and is removed from missing before this call. The shape is taken out of shapes
    * so later passes do not recreate it.
    */
   private static void reassociateShape(UmlProject model, ChangeTracker control, ModelNode2 element, List shapes, String id)
   {
      DiagramElement2 shape = null;
      for(Iterator iter2 = shapes.iterator(); iter2.hasNext(); )
      {
         DiagramElement2 candidate = (DiagramElement2)iter2.next();
         if(id.equals(candidate.getUniqueId()))
         {
            shape = candidate;
            break;
         }
      }

      shapes.remove(shape);
      shape.setElementModel(element);
      model.markModified(createChange(element, control));
      model.markModified(new TypeRef(shape.getDiagram().getUniqueId() + ":" + shape.getUniqueId()));

      Logger.debug("Re-associated shape in " + shape.getDiagram().getTitle() + " to " + element.getName());
   }

   /**
    * Gives parentless Activation elements an owner. An activation already referenced by a
    * collection listener on an activations property is treated as owned and skipped.
    */
   private static void restoreActivations(UmlProject store, DiagramContainer current, ChangeTracker ctrl)
   {
      for(Iterator iter = ctrl.elementsOfType("Activation"); iter.hasNext(); )
      {
         ActivationElement act = (ActivationElement)iter.next();
         boolean listening = false;
         for(Iterator iterOuter = act.getReferenceIterator(); iterOuter != null && iterOuter.hasNext(); )
         {
            ChangeListener2 listener = (ChangeListener2)iterOuter.next();
            if(listener instanceof CollectionListener)
            {
               if(((CollectionListener)listener).getPropertyName().equals("activations"))
               {
                  listening = true;
                  break;
               }
            }
         }

         if(listening)
            continue;

         // Only the first view is used; an activation with no views gets no parent.
         DiagramElement2 shape = act.getModelViewArray().length == 0 ? null : current.findElement(act.getModelViewArray()[0].getId());
         ModelNode2 parent = null;
         if(shape != null)
         {
            DiagramElement4 diagram = shape.getDiagram();
            if(diagram != null)
            {
               DiagramElement2[] shapes = diagram.getElements();
               // The first matching shape wins: either a lifeline or actor whose centre x equals
               // the activation's centre, or another activation whose right edge equals it. For
               // example, an activation at x 105 width 10 has centre 110, which matches an
               // activation at x 100 width 10 whose right edge is 110.
               for(int j = 0; j < shapes.length && parent == null; ++j)
               {
                  if(shapes[j].getName().equals("InteractionLifeLine") ||
                     shapes[j].getName().equals("InteractionActor"))
                  {
                     int x = shape.getX() + (shape.getWidth() / 2);
                     int centerx = shapes[j].getX() + (shapes[j].getWidth() / 2);
                     if(x == centerx)
                        parent = shapes[j].getElementModel();
                  }
                  else if(shapes[j].getName().equals("Activation"))
                  {
                     int x = shape.getX() + (shape.getWidth() / 2);
                     int right = shapes[j].getX() + shapes[j].getWidth();
                     if(x == right)
                        parent = shapes[j].getElementModel();
                  }
               }
            }
         }

         // Unmatched activations are only logged; nothing is created or deleted.
         if(parent != null)
         {
            ((ModelElement35) parent).getListProperty("activations").add(act);
            store.markModified(createChange(parent, ctrl));

            Logger.debug("Activation " + act.getTypeLabel() + " added to activations property of " + parent.getName());
         }
         else
         {
            Logger.debug("Activation " + act.getTypeLabel() + " missing in activations property, cannot fix");
         }
      }

   }

   /**
    * Gives each parentless InteractionOperand the CombinedFragment that encloses it on the same
    * diagram.
    */
   private static void restoreOperands(UmlProject store, DiagramContainer current, ChangeTracker ctrl)
   {
      for(Iterator iter = ctrl.elementsOfType("InteractionOperand"); iter.hasNext(); )
      {
         ModelNode2 operand = (ModelNode2)iter.next();
         if(operand == null || operand.getParent() != null)
            continue;

         DiagramElement2 shape = operand.getModelViewArray().length == 0 ? null : current.findElement(operand.getModelViewArray()[0].getId());
         ModelNode2 parent = null;
         if(shape != null)
         {
            DiagramElement4 diagram = shape.getDiagram();
            if(diagram != null)
            {
               DiagramElement2[] shapes = diagram.getElements();
               for(int j = 0; j < shapes.length && parent == null; ++j)
               {
                  if(shapes[j].getName().equals("CombinedFragment"))
                  {
                     // Enclosure means the same x and width, with the fragment's vertical span
                     // covering the operand's. A fragment at y 50 height 200 holds an operand at y
                     // 60 height 100, since 50 <= 60 and 250 >= 160.
                     if(shape.getX() == shapes[j].getX() &&
                        shape.getWidth() == shapes[j].getWidth() &&
                        shapes[j].getY() <= shape.getY() &&
                        shapes[j].getY() + shapes[j].getHeight() >= shape.getY() + shape.getHeight())
                     {
                        parent = shapes[j].getElementModel();
                     }
                  }
               }
            }
         }

         if(parent != null)
         {
            parent.addChild(operand);
            store.markModified(createChange(parent, ctrl));
            Logger.debug("Interaction Operand " + ((ModelElement35) operand).getTypeLabel() + " added to operands property of " + parent.getName());
         }
         else
         {
            Logger.debug("Interaction Operand " + ((ModelElement35) operand).getTypeLabel() + " missing in operands property, cannot fix");
         }
      }
   }

   /**
    * Marks the counterpart of element, found through the change tracker, as modified by its
    * identity; nothing is marked when no counterpart exists.
    */
   private static void notifyChange(UmlProject apl, ModelNode2 element, ChangeTracker control)
   {
      ModelNode2 realelement = ModelElement35.findCounterpart(control, element);

      if(realelement != null)
      {
         if(realelement == element)
            apl.markModified(new TypeRef(ElementIdentity.getIdentity(realelement)));
         else
            apl.markModified(new TypeRef(ElementIdentity.getIdentity(realelement)));
      }
   }

   /**
    * Builds the modification key from the counterpart's identity rather than from element itself.
    */
   private static TypeRef createChange(ModelNode2 element, ChangeTracker ctrl)
   {
      element = ModelElement35.findCounterpart(ctrl, element);
      return new TypeRef(ElementIdentity.getIdentity(element));
   }

   /**
    * Within each Class element, operations with the same signature from NameUtil.getSignature are
    * merged into one survivor.
    */
   private static void removeDuplicateOperations(ChangeTracker ctrl)
   {
      for(Iterator iter = ctrl.elementsOfType("Class"); iter.hasNext(); )
      {
         ModelNode2 elem = (ModelNode2)iter.next();
         Map map = new HashMap();
         ModelNode2[] ops = elem.getChildArrayOfType("Operation");

         if(ops != null)
         {
            for(int i = 0; i < ops.length; ++i)
            {
               String shortname = NameUtil.getSignature(ops[i], true);
               List group = (List)map.get(shortname);
               if(group == null)
               {
                  group = new ArrayList();
                  map.put(shortname, group);
               }

               group.add(ops[i]);
            }
         }

         for(Iterator iterouter = map.entrySet().iterator(); iterouter.hasNext(); )
         {
            Map.Entry entry = (Map.Entry)iterouter.next();
            List list = (List)entry.getValue();
            // Only signatures shared by two or more operations are handled.
            if(list.size() > 1)
            {
               Logger.debug("Duplicated operation: " + elem.getName() + "." + entry.getKey());
               for(Iterator iterinner = list.iterator(); iterinner.hasNext(); )
               {
                  ModelNode2 op = (ModelNode2)iterinner.next();
                  Logger.debug("  " + ((ModelElement35) op).getTypeLabel());
               }

               // The survivor is the first operation with non-empty documentation, from either the
               // flag lookup or the plain property, else the first of the group. For A without
               // docs, B with docs and C, B survives and A and C are deleted.
               ModelNode2 replacement = (ModelNode2)list.get(0);
               for(Iterator iterinner = list.iterator(); iterinner.hasNext(); )
               {
                  ModelNode2 op = (ModelNode2)iterinner.next();

                  String val = op.getStringPropertyFlag("documentation", false);
                  if(val != null && !"".equals(val))
                  {
                     // Replace with this one
                     replacement = op;
                     break;
                  }

                  val = op.getPropertyValue("documentation");
                  if(val != null && !"".equals(val))
                  {
                     // Replace with this one
                     replacement = op;
                     break;
                  }
               }

               for(Iterator iterinner = list.iterator(); iterinner.hasNext(); )
               {
                  ModelNode2 op = (ModelNode2)iterinner.next();
                  if(op != replacement)
                  {
                     // Repoint references
                     ChangeListener2[] listeners = op.getReferenceArray();
                     if(listeners != null)
                     {
                        for(int i = 0; i < listeners.length; ++i)
                        {
                           // Each listener hears of the deletion before the replacement, so
                           // references move to the survivor.
                           listeners[i].onElementDeleted(op);
                           listeners[i].onElementReplaced(op, replacement);
                        }
                     }

                     // The parent's identity is read before deleteElement runs, so the
                     // modification key does not depend on op after deletion.
                     String key = ElementIdentity.getIdentity(op.getParent());
                     ((ModelElement35) op).deleteElement(null);
                     ctrl.getProject().markModified(new TypeRef(key));
                     Logger.debug("Deleted operation: " + op.getElementId());
                  }
               }
            }
         }
      }
   }

   /** The source end container of a relationship: a ChildItem's source, else the first connector end's. */
   private static ContainerElement sourceOf(ModelNode2 rel)
   {
      // rel must be a ChildItem or a RelationEndpoints; any other type fails with
      // ClassCastException. A missing first end yields null.
      if(rel instanceof ChildItem)
         return ((ChildItem)rel).getSource();
      ConnectorEnd end = ((RelationEndpoints)rel).getFirst();
      return end == null ? null : end.getContainer();
   }

   /**
    * Mirror of sourceOf for the second end.
    */
   private static ContainerElement targetOf(ModelNode2 rel)
   {
      if(rel instanceof ChildItem)
         return ((ChildItem)rel).getTarget();
      ConnectorEnd end = ((RelationEndpoints)rel).getSecond();
      return end == null ? null : end.getContainer();
   }

   /**
    * Sets the source end; for a RelationEndpoints with no first end, nothing changes.
    */
   private static void setSourceOf(ModelNode2 rel, ContainerElement container)
   {
      if(rel instanceof ChildItem)
         ((ChildItem)rel).setSource(container);
      else if(((RelationEndpoints)rel).getFirst() != null)
         ((RelationEndpoints)rel).getFirst().setContainer(container);
   }

   private static void setTargetOf(ModelNode2 rel, ContainerElement container)
   {
      if(rel instanceof ChildItem)
         ((ChildItem)rel).setTarget(container);
      else if(((RelationEndpoints)rel).getSecond() != null)
         ((RelationEndpoints)rel).getSecond().setContainer(container);
   }

   /**
    * Picks elem's view on the given diagram that best matches pos. No view gives null, and exactly
    * one view is returned whatever pos is. Among several, the first whose bounds, grown by one
    * pixel on each side, contain pos wins; otherwise the first view is returned.
    */
   private static DiagramElement2 findShapeAt(ModelNode2 elem, DiagramElement4 diagram, Point pos)
   {
      List shapes = new ArrayList();
      Subscription[] subs = elem.getModelViewArray();
      for(int i = 0; i < subs.length; ++i)
      {
         DiagramElement2 shape = subs[i].getView();
         if(shape != null && shape.getDiagram() == diagram)
            shapes.add(shape);
      }

      if(shapes.size() == 0)
         return null;

      if(shapes.size() == 1)
         return (DiagramElement2)shapes.get(0);

      for(Iterator iter = shapes.iterator(); iter.hasNext(); )
      {
         DiagramElement2 shape = (DiagramElement2)iter.next();
         int l = shape.getX() - 1;
         int t = shape.getY() - 1;
         int w = shape.getWidth() + 2;
         int h = shape.getHeight() + 2;

         // Rectangle.contains includes the left and top edges but not the right and bottom. With
         // the one-pixel margin, a shape at x 10 width 30 accepts x from 9 to 40, so a point
         // exactly on its right border still hits.
         Rectangle bounds = new Rectangle(l, t, w, h);
         if(bounds.contains(pos))
            return shape;
      }

      return (DiagramElement2)shapes.get(0);
   }
}
