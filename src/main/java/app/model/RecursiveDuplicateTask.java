/*
 * Runs a cancellable, progress-reporting duplication of the nodes in a CopyRequest's columns and
 * then relinks the copies to one another. The constructor estimates the work by describing each
 * root with ElementCopier2, counting its descendants recursively, and using the total as the
 * progress maximum. execute overwrites each slot of source.columns with the copy from
 * ModelCopier.copyElement. It then walks the old-to-new map held by the ElementCache: it copies
 * the subdiagrams of copied nodes with their shapes and connectors, and it relinks relations and
 * child items when both of their ends were copied. cancel sets a flag that the counting and
 * copying loops check, and it pushes progress to the maximum.
 */
package app.model;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

class RecursiveDuplicateTask extends ProgressListener
{
   public boolean isCancelled(){return cancelled;}

   /**
    * Set only by cancel. The root loop in the constructor, countDescendants and the copy loop in
    * execute stop at their next check once it is true, but the relinking pass over the map does
    * not check it.
    */
   private boolean cancelled = false;
   private CopyRequest source = null;
   /**
    * Handed unchanged to every ModelCopier.copyElement call.
    */
   private ArrayList elements = null;
   private ChangeTracker context = null;
   private CopyFactory settings = null;
   /**
    * Passed to copyElement and DiagramElement2.duplicate. After copying, execute reads its
    * getDerivedElements table to find the copy of any original.
    */
   private ElementCache mapping = null;

   public RecursiveDuplicateTask(   CopyRequest source,
                                     ArrayList elements,
                                     ChangeTracker context,
                                     CopyFactory settings,
                                     ElementCache mapping)
   {
      this.source = source;
      this.elements = elements;
      this.context = context;
      this.settings = settings;
      this.mapping = mapping;
      
      // While the roots are being described, the range is a placeholder of 0..1 starting at 0.
      setCancellable(true);
      setMinimum(0);
      setMaximum(1);
      setValue(0);
      
      MessageCatalog messages = MessageCatalog.getInstance();
      
      setTitle(messages.getString("Duplicate Recursively"));
      setMessage(messages.getString("Preparing to duplicate..."));
      // If the columns array is null or empty, count stays 0.
      ModelNode2[] roots = this.source.columns;
      int count = 0;
      if (roots != null)
      {
         int root_count = roots.length;
         if (root_count > 0)
         {
            // use the context's project if there is one.
            UmlProject project = this.context.getProject();
            // Without a project, nothing is described and the maximum becomes 0.
            if (project != null)
            {
               ElementCopier2 copier = ElementCopier2.getInstance();
               // A single CopyContext with a fresh table is shared by every describe call in this
               // loop.
               CopyContext copyContext = new CopyContext( project, new Hashtable(100) );
               // Each root counts as one unit, and its descendants are added to that. Example:
               // with two roots, where the first has three childless children and the second
               // describes to null, count = 2 + 3 = 5.
               count = root_count;
               for (int i1=0;
                        !cancelled && i1 < root_count;
                        i1++)
               {
                  ModelNode2 one_root_node = roots[i1];
                  ElementDescriptor2 descriptor = copier.describe( one_root_node,
                                                                           copyContext,
                                                                           project );
                  // A root whose descriptor is null still counts as its one unit from the line
                  // above.
                  if (descriptor != null)
                  {
                     count += countDescendants(descriptor);
                  }
               }
            }
         }
      }

      // The value reaches the end of the 0..1 placeholder range. Then the maximum becomes the real
      // count and the value goes back to 0. If count is 0, the range becomes 0..0.
      setValue(1);
      setMaximum(count);
      setValue(0);
   }

   /**
    * Returns the number of descendants of a descriptor, not counting the descriptor itself: each
    * child adds one plus its own descendants. Example: A has children B and C, and B has child D.
    * The result for A is 2 + (1 + 0) + 0 = 3. After a cancel the loop stops, and a partial count
    * is returned.
    */
   private int countDescendants( ElementDescriptor2 descriptor )
   {
      int count = 0;
      
      String element_type = descriptor.getTypeName();
      // determine if there are child elements that should be counted as well.
      ElementType super_types = ElementType.forName(element_type);

      boolean is_terminal_node = false;
      
      if (super_types == null)
      {
         // in case the type wasn't set for the element being copied,
         // trim off children.
         is_terminal_node = true;
      }
      else
      {
         // These five type names stop the descent even when ElementType recognises them, so their
         // children add nothing to the total.
         if ( "Attribute".equals(element_type) ||
             "Port".equals(element_type) ||
             "SysMLFlowPort".equals(element_type) ||
             "SysMLParticipantProperty".equals(element_type) ||
             "SysMLFlowProperty".equals(element_type) )
         {
            // special case elements whose children are not descended into.
            is_terminal_node = true;
         }
      }

      if ( !is_terminal_node )
      {
         ElementDescriptor2[] child_elements = descriptor.getChildren();
         // A null or empty child array adds nothing.
         if (child_elements != null)
         {
            int c_cnt = child_elements.length;
            if (c_cnt > 0)
            {
               count += c_cnt;
               for (int ii=0;
                  !cancelled && ii < c_cnt;
                  ii++)
               {
                  ElementDescriptor2 child = child_elements[ii];
                  count += countDescendants( child );
               }               
            }
         }
      }      
      return count;
   }

   /**
    * Copies each root, then relinks within the copies: subdiagrams, their shapes and connectors,
    * relations and child items. Each copy must point at other copies where they exist, instead of
    * at the originals. The progress value is set to 0 here and to the maximum in the finally
    * block, so it ends at the maximum even if copying throws.
    */
   public void execute()
   {
      setValue(0);
      try
      {
         // This is the same array that the constructor counted. After the loop, every slot that
         // was reached holds a copy instead of the original.
         ModelNode2[] roots = this.source.columns;
      
         for (int i=0;
                  !cancelled && i < roots.length;
                  i++)
         {
            // The original is held here because the next statement replaces its slot with the
            // returned copy.
            ModelNode2 one_root_node = roots[i];
            // This is where COPIES are made.
            roots[i] = ModelCopier.copyElement(this.elements, context, settings, mapping, one_root_node, this.source, true);
         }
         // fix up all links that are stored in named model children.
         Hashtable old_and_new = mapping.getDerivedElements();
         // old_and_new may contain named model children that were
         // independently selected for copying or were children
         // of elements in the same tree as a copied element.
         Enumeration en = old_and_new.keys();
         // A key can match both the ModelNode2 branch and the ContainerElement branch below,
         // because they are separate ifs rather than else-if, and each branch runs on its own.
         while (en.hasMoreElements())
         {
            Object key = en.nextElement();
            // we need to iterate the named model children for any of these named elements...
            if (key instanceof ModelNode2)
            {
               ModelNode2 node = (ModelNode2) key;
               Iterator children = node.getSubdiagrams();
               if (children != null)
               {
                  // Subdiagrams are copied only when this node's copy in the map is also a
                  // ModelNode2.
                  Object newObj = old_and_new.get(node);
                  if (newObj instanceof ModelNode2)
                  {
                     ModelNode2 newNode = (ModelNode2) newObj;
                     while (children.hasNext())
                     {
                        Object child = children.next();
                        if (child instanceof DiagramElement4)
                        {
                           DiagramElement4 old_child = (DiagramElement4) child;
                           // The new diagram is created in the same container as the original and
                           // with the same diagram type. That type is used again below to fetch
                           // its siblings.
                           DiagramContainer parent_container = old_child.getContainer();
                           String tag_name = old_child.getDiagramType();
                           DiagramElement4 new_child = parent_container.createDiagram(tag_name);
                           
                           if (new_child != null)
                           {
                              // at this point, there is a copy of the named model child and original still around.
                              if ( (old_child instanceof ReferenceEnd) &&
                                   (new_child instanceof ReferenceEnd) )
                              {
                                 // refer as necessary
                                 ModelNode2 oldRef = ((ReferenceEnd)old_child).getReference(false);
                                 // The reference is redirected only when the referenced node was
                                 // itself copied. A reference to an uncopied node is not changed
                                 // here.
                                 if (oldRef != null)
                                 {
                                    Object newRef = old_and_new.get(oldRef);
                                    if (newRef instanceof ModelNode2)
                                    {
                                       // adjust reference to point to copy.
                                       ((ReferenceEnd)new_child).setReference((ModelNode2)newRef);
                                    }
                                 }
                              }
                              else if ( (old_child instanceof NamedElement) &&
                                        (new_child instanceof NamedElement) )
                              {
                                 // refer as necessary
                                 ModelNode2 oldRef = old_child.getTopologyOwner();
                                 // The topology owner is redirected the same way, only when the
                                 // owner has a copy in the map.
                                 if (oldRef != null)
                                 {
                                    Object newRef = old_and_new.get(oldRef);
                                    if (newRef instanceof ModelNode2)
                                    {
                                       // adjust reference to point to copy.
                                       new_child.setTopologyOwner((ModelNode2)newRef);
                                    }
                                 }
                              }
                              // do a little hashing to manage update of diagram
                              // elements: maps each original shape to its copy.
                              Hashtable shape_record = new Hashtable(1000);

                              // The new diagram is attached to the copied node before copyTo runs
                              // and before any shapes are added.
                              newNode.addSubdiagram(new_child);
                              ((DiagramBase2) old_child).copyTo(new_child);

                              // The siblings of the same type in the parent container supply the
                              // titles that the copy's title must not clash with.
                              ElementCollection model_children = parent_container.getCollection(tag_name);
                              if (model_children != null)
                              {
                                 Iterator children2 = model_children.iterator();
                                 if (children2 != null)
                                 {
                                    // accumulate existing names.
                                    ArrayList names = new ArrayList(100);
                                    while (children2.hasNext())
                                    {
                                       Object child2 = children2.next();
                                       // The new diagram and any non-diagram members are skipped,
                                       // so only titles of other diagrams count as taken.
                                       if (child2 == new_child || !(child2 instanceof DiagramElement4))
                                       {
                                          continue;
                                       }
                                       DiagramElement4 c2 = (DiagramElement4) child2;
                                       names.add(c2.getTitle());
                                    }
                                    String candidate = new_child.getTitle();
                                    // A title already in use is passed through incrementSuffix
                                    // repeatedly until no sibling has it, and then it is set as
                                    // both title and label. A title that is already unique is left
                                    // as it is.
                                    if (names.contains(candidate))
                                    {
                                       do
                                       {
                                          candidate = WorkspaceHelper.getInstance().incrementSuffix(candidate);
                                       } while (names.contains(candidate));
                                       new_child.setTitle(candidate);
                                       new_child.setLabel(candidate);
                                    }
                                 }
                              }

                              // Every DiagramElement2 shape of the original is duplicated into the
                              // new diagram. Duplicates that come back null are neither recorded
                              // nor added.
                              Iterator shapes = old_child.iterateElements();
                              if (shapes != null)
                              {
                                 while (shapes.hasNext())
                                 {
                                    Object obj = shapes.next();
                                    if (obj instanceof DiagramElement2)
                                    {
                                       // we have a diagram element copy it, record result.
                                       DiagramElement2 dElement = (DiagramElement2) obj;
                                       DiagramElement2 new_element = dElement.duplicate(mapping, context);
                                       if (new_element != null)
                                       {
                                          // locate and assign the element target for the copy.
                                          ModelNode2 element_node = dElement.getElementModel();
                                          if (element_node != null)
                                          {
                                             // The shape is retargeted to the copy of its model
                                             // element when that element was copied. Otherwise it
                                             // keeps whatever duplicate gave it.
                                             Object  oUpdatedElement = old_and_new.get(element_node);
                                             if (oUpdatedElement instanceof ModelNode2)
                                             {
                                                ModelNode2 node2 = (ModelNode2) oUpdatedElement;
                                                new_element.setElementModel(node2);
                                                // For a primary element shape, the copied model
                                                // element also records the new shape's id as its
                                                // master view.
                                                if ( dElement.isPrimaryElement() )
                                                {
                                                   ((ModelElement35) node2).setMasterViewId(new_element.getUniqueId());
                                                }
                                             }
                                          }
                                          // This table from original shape to copy is what the
                                          // connector pass below reads.
                                          shape_record.put(dElement, new_element);
                                          new_child.addElement(new_element);
                                       }
                                    }
                                 }
                              }
                              // reconnect copied connectors to the copies of their ends.
                              Enumeration shape_keys = shape_record.keys();
                              // This runs only after every shape is duplicated, because a
                              // connector's ends may come later in the iteration than the
                              // connector itself.
                              while (shape_keys.hasMoreElements())
                              {
                                 Object obj = shape_keys.nextElement();
                                 if (obj instanceof Connector)
                                 {
                                    Connector c = (Connector) obj;
                                    obj = shape_record.get(obj);
                                    if (obj instanceof Connector)
                                    {
                                       Connector nc = (Connector) obj;
                                       // An end is either a shape or another connector. The shape
                                       // is checked first, and the connector is used only when
                                       // there is no shape.
                                       DiagramElement3 de3 = c.getFromShape();
                                       if (de3 != null)
                                       {
                                          obj = shape_record.get(de3);
                                          nc.setFromShape((DiagramElement3) obj);
                                       }
                                       else
                                       {
                                          Connector c2 = c.getFromConnector();
                                          if (c2 != null)
                                          {
                                             obj = shape_record.get(c2);
                                             nc.setFromConnector((Connector) obj);
                                          }
                                       }
                                       DiagramElement3 de3b = c.getToShape();
                                       if (de3b != null)
                                       {
                                          obj = shape_record.get(de3b);
                                          nc.setToShape((DiagramElement3) obj);
                                       }
                                       else
                                       {
                                          Connector c2 = c.getToConnector();
                                          if (c2 != null)
                                          {
                                             obj = shape_record.get(c2);
                                             nc.setToConnector((Connector) obj);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }               
            }
            // Relations and child items are relinked only between containers that both have
            // copies.
            if (key instanceof ContainerElement)
            {
               ContainerElement old_container = (ContainerElement) key;
               // relink relations whose other end has been copied as well.
               Iterator associations = old_container.getConnectors();
               if (associations != null)
               {
                  while (associations.hasNext())
                  {
                     Object obj = associations.next();
                     if (obj instanceof ConnectorEnd)
                     {
                        ConnectorEnd ce = (ConnectorEnd) obj;
                        RelationEndpoints ends = ce.getRelationship();
                        if (ends != null)
                        {
                           // This is the container at the far end of the relation from
                           // old_container.
                           ContainerElement other_end = ce.getOtherEnd().getContainer();
                           if (other_end != null)
                           {
                              // A relation to a container that was not copied is left alone.
                              if ( old_and_new.containsKey(other_end) )
                              {
                                 // there is a copy of both ends from the original...
                                 // find the copy of the relation and assign it to
                                 // the copied containers.
                                 Object new_ends = old_and_new.get(ends);
                                 // If the relation has not been copied yet, it is copied now with
                                 // the same arguments as the root copies.
                                 if ( !(new_ends instanceof RelationEndpoints) )
                                 {
                                    // no copy of the relation yet; make one.
                                    new_ends = ModelCopier.copyElement(this.elements, context, settings, mapping, ends, this.source, true);
                                 }
                                 if ( new_ends instanceof RelationEndpoints )
                                 {
                                    // Each end is assigned to the copy of the container at the
                                    // same end of the original. Example: original A-to-B with
                                    // copies A' and B' gives first end A' and second end B'.
                                    RelationEndpoints reps = (RelationEndpoints) new_ends;
                                    // Each end goes to the copy of the container at the same end
                                    // of the original relation.
                                    reps.getFirst().setContainer((ContainerElement) old_and_new.get(ends.getFirst().getContainer()));                                 
                                    reps.getSecond().setContainer((ContainerElement) old_and_new.get(ends.getSecond().getContainer()));                                 
                                 }
                              }
                           }
                        }
                     }
                  }
               }
               // relink typed children whose type has been copied as well.
               Iterator type_related_elements = old_container.getScopes();
               // Child items are relinked the same way: only when the item's target container was
               // also copied.
               if (type_related_elements != null)
               {
                  while (type_related_elements.hasNext())
                  {
                     Object obj = type_related_elements.next();
                     if (obj instanceof ChildItem)
                     {
                        ChildItem child_item = (ChildItem) obj;
                        ContainerElement type_item = child_item.getTarget();
                        if (type_item != null)
                        {
                           if ( old_and_new.containsKey(type_item) )
                           {
                              // find the copy of the child item and assign it to
                              // the copied containers.
                              Object new_childItem = old_and_new.get(child_item);
                              // If the child item has not been copied yet, it is copied now with
                              // the same arguments as the root copies.
                              if ( !(new_childItem instanceof ChildItem) )
                              {
                                 // no copy of the child item yet; make one.
                                 new_childItem = ModelCopier.copyElement(this.elements, context, settings, mapping, child_item, this.source, true);
                              }
                              if ( new_childItem instanceof ChildItem )
                              {
                                 ChildItem ccis = (ChildItem) new_childItem;
                                 // The source goes to the copy of this container, which is present
                                 // because the container is a key of this same map.
                                 ccis.setSource((ContainerElement) old_and_new.get(old_container));                                 
                                 ccis.setTarget((ContainerElement) old_and_new.get(type_item));                                 
                              }
                           }
                        }
                     }
                  }
               }                              
            }
         }
      }
      finally
      {
         // This runs even when copying throws, so progress always finishes at its maximum.
         setValue( getMaximum() );
      }
   }

   public void cancel()
   {
      // The flag is picked up at the next loop check. Work already copied is not undone.
      cancelled = true;
      setValue(getMaximum());
   }
}
