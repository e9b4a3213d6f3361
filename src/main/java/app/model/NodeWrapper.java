/*
 * Adapts one model node, held as a ModelElement4, to the ModelElement48 API by delegating every
 * call to it. Arguments are unwrapped to their underlying nodes, through getModel2 or through the
 * element field of a specific wrapper class, before being stored. Nodes read back are wrapped
 * again through create, and array getters keep the element's order and return null when the
 * element returns no array. Many setters call checkModifiable before writing. Stereotype additions
 * take one of two routes: a direct list write when the element has no change records, or a task
 * run through StereotypeService when it has.
 */
package app.model;

import java.util.Iterator;

public class NodeWrapper
    extends ModelElement48
    implements ModelPropertyNames
{

    /**
     * The wrapped node, fixed at construction; every accessor reads and writes through it, and
     * other methods reach into the same field on other wrapper types to unwrap their arguments.
     */
    protected final ModelElement4 element;

    /**
     * The cast happens here, so a node that is not a ModelElement4 fails with ClassCastException
     * at construction rather than on a later call.
     */
    public NodeWrapper(ModelNode2 entry) {
        element = (ModelElement4) entry;
    }

    /**
     * Returns the wrapped node itself, which lets other code unwrap this wrapper the same way this
     * class unwraps its own arguments.
     */
    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    /**
     * checkModifiable runs before the element is touched, so if it throws, nothing is added. The
     * port must extend ModelElement48 or the cast throws ClassCastException.
     */
    public void addPort(Port port) {
        checkModifiable();
        element.addPort(((ModelElement48) port).getModel2());

    }

    public void removePort(Port port) {
        checkModifiable();
        element.removePort(((ModelElement48) port).getModel2());
    }

    /**
     * Looks up the index-th child of kind "Port" on the element and wraps it through create.
     */
    public Port getPort(int index) {
        return (Port) create(element.getNodeAt("Port", index));
    }

    /**
     * Resolves the index to a wrapper first and then delegates to removePort, so checkModifiable
     * runs both here and inside removePort.
     */
    public void removePortAt(int index) {
        checkModifiable();
        removePort(getPort(index));
    }

    /**
     * Builds a fresh ElementList3 from the unwrapped nodes in array order and hands the whole list
     * to setNodes in one call. A null array yields an empty list; a null entry throws
     * NullPointerException when getModel2 is called on it.
     */
    public void addPorts(Port[] values) {
        checkModifiable();
        // allocate elementlist to accept the entries
        ElementList3 point_list = new ElementList3();

        int num_ports = (values == null) ? 0 : values.length;
        for (int i = 0; i < num_ports; i++) {
            ModelNode2 entry = ((ModelElement48) values[i]).getModel2();
            point_list.add(entry);
        }

        element.setNodes(point_list);
    }

    /**
     * Counts only children of kind "Port".
     */
    public int getPortCount() {
        return element.countNodes("Port");
    }

    /**
     * Wraps the element's "Port" node iterator so callers iterate over wrappers rather than raw
     * nodes.
     */
    public Iterator getPortIterator() {
        return new ElementIterator(element.nodeIterator("Port"));

    }

    /**
     * Returns null when the element has no "Port" array; otherwise each node is wrapped at the
     * same index, so three nodes give three Port wrappers in the same order.
     */
    public Port[] getPorts() {
        ModelNode2[] entry_array = element.getNodes("Port");

        if (entry_array == null) {
            return null;
        } else {
            int array_length = entry_array.length;

            Port[] element_array = new Port[array_length];

            for (int i = 0; i < array_length; i++) {
                element_array[i] = (Port) create(entry_array[i]);
            }
            return element_array;
        }
    }

    /**
     * Wraps the first "Port" child; checkModifiable is called first even though nothing is
     * written.
     */
    public Port getDefaultPort() {
        checkModifiable();
        return (Port) create(element.getFirstNode("Port"));
    }

    /**
     * Looks up a "Port" child by name and wraps whatever the element returns.
     */
    public Port getPortByName(String name) {
        return (Port) create(element.getNodeByName("Port", name));
    }

    /**
     * Unwraps the argument the same way as addPort and passes the node to the element's addPort.
     */
    public void addAttribute(ModelPropertyNames prop_names) {
        checkModifiable();
        element.addPort(((ModelElement48) prop_names).getModel2());

    }

    /**
     * Unwraps the argument and passes the node to the element's removePort.
     */
    public void removeAttribute(ModelPropertyNames prop_names) {
        checkModifiable();
        element.removePort(((ModelElement48) prop_names).getModel2());
    }

    /**
     * Reads the index-th child of kind "Attribute" and casts the wrapper to ModelPropertyNames.
     */
    public ModelPropertyNames getAttribute(int index) {
        return (ModelPropertyNames) create(element.getNodeAt("Attribute", index));
    }

    /**
     * Resolves the index to a wrapper and then goes through removeAttribute, so checkModifiable
     * runs twice.
     */
    public void removeAttributeAt(int index) {
        checkModifiable();
        removeAttribute(getAttribute(index));
    }

    /**
     * Same list building as addPorts: a null array gives an empty list, and the finished list goes
     * to setNodes in one call.
     */
    public void addAttributes(ModelPropertyNames[] values) {
        checkModifiable();
        // allocate elementlist to accept the entries
        ElementList3 point_list = new ElementList3();

        int num_ports = (values == null) ? 0 : values.length;
        for (int i = 0; i < num_ports; i++) {
            ModelNode2 entry = ((ModelElement48) values[i]).getModel2();
            point_list.add(entry);
        }

        element.setNodes(point_list);
    }

    /**
     * Counts only children of kind "Attribute".
     */
    public int getAttributeCount12() {
        return element.countNodes("Attribute");
    }

    /**
     * Iterates the element's "Attribute" children, each returned as a wrapper.
     */
    public Iterator getAttributeIterator6() {
        return new ElementIterator(element.nodeIterator("Attribute"));

    }

    /**
     * Returns null when no "Attribute" array exists; otherwise wraps each node in order.
     */
    public ModelPropertyNames[] getAttributes() {
        ModelNode2[] entry_array = element.getNodes("Attribute");

        if (entry_array == null) {
            return null;
        } else {
            int array_length = entry_array.length;

            ModelPropertyNames[] element_array = new ModelPropertyNames[array_length];

            for (int i = 0; i < array_length; i++) {
                element_array[i] = (ModelPropertyNames) create(entry_array[i]);
            }
            return element_array;
        }
    }

    /**
     * Wraps the first "Attribute" child after the modifiability check.
     */
    public ModelPropertyNames getDefaultAttribute() {
        checkModifiable();
        return (ModelPropertyNames) create(element.getFirstNode("Attribute"));
    }

    /**
     * Looks up an "Attribute" child by name and wraps it.
     */
    public ModelPropertyNames getAttributeByName(String name) {
        return (ModelPropertyNames) create(element.getNodeByName("Attribute", name));
    }

    /**
     * Flow ports are stored through the element's addPort; only the kind used on reads,
     * "SysMLFlowPort", tells them apart.
     */
    public void addFlowPort(ModelElementSpec2 port) {
        checkModifiable();
        element.addPort(((ModelElement48) port).getModel2());

    }

    public void removeFlowPort(ModelElementSpec2 port) {
        checkModifiable();
        element.removePort(((ModelElement48) port).getModel2());
    }

    /**
     * Reads the index-th child of kind "SysMLFlowPort".
     */
    public ModelElementSpec2 getFlowPort(int index) {
        return (ModelElementSpec2) create(element.getNodeAt("SysMLFlowPort", index));
    }

    /**
     * Resolves the index, then removes through removeFlowPort, which repeats the modifiability
     * check.
     */
    public void removeFlowPortAt(int index) {
        checkModifiable();
        removeFlowPort(getFlowPort(index));
    }

    /**
     * Same list building as addPorts, for flow port wrappers.
     */
    public void addFlowPorts(ModelElementSpec2[] values) {
        checkModifiable();
        // allocate elementlist to accept the entries
        ElementList3 point_list = new ElementList3();

        int num_ports = (values == null) ? 0 : values.length;
        for (int i = 0; i < num_ports; i++) {
            ModelNode2 entry = ((ModelElement48) values[i]).getModel2();
            point_list.add(entry);
        }

        element.setNodes(point_list);
    }

    /**
     * Counts only children of kind "SysMLFlowPort".
     */
    public int getFlowPortCount() {
        return element.countNodes("SysMLFlowPort");
    }

    public Iterator getFlowPortIterator() {
        return new ElementIterator(element.nodeIterator("SysMLFlowPort"));

    }

    /**
     * Returns null when no "SysMLFlowPort" array exists; otherwise wraps each node at the same
     * index.
     */
    public ModelElementSpec2[] getFlowPorts() {
        ModelNode2[] entry_array = element.getNodes("SysMLFlowPort");

        if (entry_array == null) {
            return null;
        } else {
            int array_length = entry_array.length;

            ModelElementSpec2[] element_array = new ModelElementSpec2[array_length];

            for (int i = 0; i < array_length; i++) {
                element_array[i] = (ModelElementSpec2) create(entry_array[i]);
            }
            return element_array;
        }
    }

    /**
     * Wraps the first "SysMLFlowPort" child after the modifiability check.
     */
    public ModelElementSpec2 getDefaultFlowPort() {
        checkModifiable();
        return (ModelElementSpec2) create(element.getFirstNode("SysMLFlowPort"));
    }

    public ModelElementSpec2 getFlowPortByName(String name) {
        return (ModelElementSpec2) create(element.getNodeByName("SysMLFlowPort", name));
    }

    /**
     * The count comes from countAll, while the array below comes from getChildItems and the
     * iterator from iterateFromRelationships, so the three are separate element queries.
     */
    @Override
    public int getCommentCount2() {
        return element.countAll();
    }

    /**
     * Wraps each ChildItem as an Attribute3 in order; returns null when the element returns no
     * array.
     */
    @Override
    public Attribute3[] getComments3() {
        ChildItem[] entry_array = element.getChildItems();

        if (entry_array == null) {
            return null;
        } else {
            int array_length = entry_array.length;

            Attribute3[] element_array = new Attribute3[array_length];

            for (int i = 0; i < array_length; i++) {
                element_array[i] = (Attribute3) create(entry_array[i]);
            }
            return element_array;
        }
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(element.iterateFromRelationships());

    }

    @Override
    public int getVoiceCount() {
        return element.countChildItems();
    }

    /**
     * Reads the owned child items rather than the child items used by getComments3, and wraps each
     * as an Attribute3.
     */
    @Override
    public Attribute3[] getVoices() {
        ChildItem[] entry_array = element.getOwnedChildItems();

        if (entry_array == null) {
            return null;
        } else {
            int array_length = entry_array.length;

            Attribute3[] element_array = new Attribute3[array_length];

            for (int i = 0; i < array_length; i++) {
                element_array[i] = (Attribute3) create(entry_array[i]);
            }
            return element_array;
        }
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(element.ownedChildIterator());

    }

    @Override
    public int getLinkCount() {
        return element.countLinks();
    }

    /**
     * Wraps each ConnectorEnd from the element's link array as an Association2; returns null when
     * there is no array.
     */
    @Override
    public Association2[] getLinks() {
        ConnectorEnd[] entry_array = element.getLinkArray();

        if (entry_array == null) {
            return null;
        } else {
            int array_length = entry_array.length;

            Association2[] element_array = new Association2[array_length];

            for (int i = 0; i < array_length; i++) {
                element_array[i] = (Association2) create(entry_array[i]);
            }
            return element_array;
        }
    }

    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(element.linkIterator());

    }

    /**
     * Relations are counted, listed and iterated through the element's diagram queries.
     */
    @Override
    public int getRelationCount() {
        return element.countDiagrams();
    }

    /**
     * Wraps each ConnectorEnd from the element's diagram array as an Association2; returns null
     * when there is no array.
     */
    @Override
    public Association2[] getRelations() {
        ConnectorEnd[] entry_array = element.getDiagramArray();

        if (entry_array == null) {
            return null;
        } else {
            int array_length = entry_array.length;

            Association2[] element_array = new Association2[array_length];

            for (int i = 0; i < array_length; i++) {
                element_array[i] = (Association2) create(entry_array[i]);
            }
            return element_array;
        }
    }

    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(element.diagramIterator());

    }

    public String getDisplayName() {
        return resolveName();
    }

    /**
     * Returns the expression wrapper when one exists, otherwise the resolved name string, so
     * callers receive an Object of either type.
     */
    public Object getDisplayValue() {
        Object result = getExpression();
        if (result == null) {
            result = resolveName();
        }
        return result;
    }

   /**
    * With no change records, null or empty, the stereotype is added straight to the element's list
    * under its default scope. Otherwise a StereotypeTask is run by the StereotypeService singleton
    * with the view of the first change record only, the element's "stereotypes" property cast to
    * ProxyValueHolder, and the repository of the wrapped node as change tracker.
    */
   @Override
   public void   addEffect(String profile_name) {
	   
	   Subscription[] records = element.getChangeRecords();
	  
       if (records == null || records.length == 0) {
          // This route needs getStereotypeList to return a list; unlike removeEffect it does not
          // check for null.
          StereotypeList stereotype_list = element.getStereotypeList();
	      stereotype_list.addStereotype(profile_name, element.getDefaultScope());
       } else {
          StereotypeTask resolver = new StereotypeTask(this, profile_name);
          DiagramElement2 selected = records[0].getView();
          ChangeTracker change_tracker = getModel2().getRepository();
          // findProperty must return a ProxyValueHolder here, or the cast throws
          // ClassCastException.
          ProxyValueHolder stereotype_list = (ProxyValueHolder)
          element.findProperty("stereotypes");
          StereotypeService.getInstance().execute(resolver, selected, stereotype_list, change_tracker);
       }
   }
   
   /**
    * Does nothing when the element has no stereotype list.
    */
   @Override
   public void   removeEffect(String profile_name) {
	   StereotypeList stereotype_list = element.getStereotypeList();
	   if (stereotype_list != null) {
	      stereotype_list.removeStereotype(profile_name);
	   }
   }
   
   /**
    * Validates before any change: a null descriptor throws IllegalArgumentException, and so does a
    * descriptor whose display name differs from the element's base type. Then it takes the same
    * two routes as addEffect, adding the unwrapped descriptor node instead of a name.
    */
   @Override
   public void  addRelatedElement(ClassifierDescriptor element_descriptor) {
	   Subscription[] records;
	   
	   if (element_descriptor == null) {
	      throw new IllegalArgumentException("Stereotype cannot be null.");
	   } else if (!element.getBaseType().equals(element_descriptor.getDisplayName())) {
	      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
	   }

	   records = element.getChangeRecords();
	   
       if (records == null || records.length == 0) {
	      StereotypeList stereotype_list = element.getStereotypeList();
	      
	      stereotype_list.addElement(((ModelElement48) element_descriptor).getModel2());
       } else {
          // The task receives the descriptor itself, and the service call gets the view of the
          // first change record, the "stereotypes" property and the repository.
          StereotypeTask resolver = new StereotypeTask(this, element_descriptor);
          DiagramElement2  selected = records[0].getView();
	      ChangeTracker change_tracker = getModel2().getRepository();
	      ProxyValueHolder stereotype_list = (ProxyValueHolder)
	      element.findProperty("stereotypes");
          StereotypeService.getInstance().execute(resolver, selected, stereotype_list, change_tracker);
       }
	}
	   
    /**
     * Does nothing when there is no stereotype list; otherwise the descriptor is unwrapped through
     * getModel2 and its node removed.
     */
    @Override
    public void   removeRelatedElement(ClassifierDescriptor element_descriptor) {
	   StereotypeList stereotype_list = element.getStereotypeList();
	   if (stereotype_list != null) {
	      stereotype_list.removeElement(((ModelElement48) element_descriptor).getModel2());
	   }
    }

    /**
     * Reports false rather than failing when the element has no stereotype list.
     */
    @Override
    public boolean hasEffect(String profile_name) {
	   StereotypeList stereotype_list = element.getStereotypeList();
	   return stereotype_list != null ? stereotype_list.hasStereotype(profile_name) : false;
	}

    /**
     * Reports zero when the element has no stereotype list.
     */
    @Override
    public int getEffectCount() {
	   StereotypeList stereotype_list = element.getStereotypeList();
	   return stereotype_list != null ? stereotype_list.countStereotypes() : 0;
	}

    /**
     * Returns null when there is no stereotype list, an empty array when the list returns no
     * stereotypes, and otherwise each stereotype's name at its own index.
     */
    public String[] getStereotypeNames() {
       StereotypeList stereotype_list = element.getStereotypeList();
       String[]  names;
       ModelNode2[] nodes;
       int index;
       int count;

       if (stereotype_list != null) {
          nodes = stereotype_list.getStereotypes();
          count = nodes == null ? 0 : nodes.length;

          names = new String[count];

          for (index = 0; index < count; ++index) {
             names[index] = nodes[index].getName();
          }

          return names;
       } else {
          return null;
       }
    }

    /**
     * Falls back to the shared EmptyIterator when there is no stereotype list.
     */
    public Iterator getStereotypeIterator() {
       StereotypeList stereotype_list = element.getStereotypeList();

       return stereotype_list != null ? new StereotypeIterator(stereotype_list.iterator()) :
              EmptyIterator.INSTANCE;
    }

    /**
     * Unlike getStereotypeIterator, this assumes the stereotype list exists and wraps its nodes
     * through ElementIterator.
     */
    @Override
    public Iterator  getRelatedElementIterator() {
	   return new ElementIterator(element.getStereotypeList().iterator());
	}
	
    /**
     * Assumes the stereotype list exists; returns null when it returns no stereotypes, otherwise
     * wraps each as a ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
	   ModelNode2[] entry_array = element.getStereotypeList().getStereotypes();

       if (entry_array == null) {
	      return null;
       } else {
	      int array_length = entry_array.length;

	      ClassifierDescriptor[] element_array = new ClassifierDescriptor[array_length];

	      for (int i = 0; i < array_length; i++) {
	         element_array[i] = (ClassifierDescriptor) create(entry_array[i]);
	      }
	      return element_array;
	   }
	}

    /**
     * Takes the same two routes as addEffect: a direct add under the default scope when there are
     * no change records, otherwise a StereotypeTask run with the first record's view.
     */
    public void setStereotypeNamed(String profile_name) {
       Subscription[] records = element.getChangeRecords();

       if (records == null || records.length == 0) {
          element.getStereotypeList().addStereotype(profile_name, element.getDefaultScope());
       } else {
          StereotypeTask resolver = new StereotypeTask(this, profile_name);
          DiagramElement2 selected = records[0].getView();
          ChangeTracker change_tracker = getModel2().getRepository();
          ProxyValueHolder stereotype_list = (ProxyValueHolder)
          element.findProperty("stereotypes");
          StereotypeService.getInstance().execute(resolver, selected, stereotype_list, change_tracker);
       }
    }
    
    /**
     * The tag methods below read and write the same stereotype list as the effect and stereotype
     * methods, with the same null handling.
     */
    public void   removeTag(String profile_name) {
	   StereotypeList stereotype_list = element.getStereotypeList();
	   if (stereotype_list != null) {
	      stereotype_list.removeStereotype(profile_name);
	   }
    }

    public boolean hasTag(String profile_name) {
	   StereotypeList stereotype_list = element.getStereotypeList();
	   return stereotype_list != null ? stereotype_list.hasStereotype(profile_name) : false;
	}

    public int getTagCount() {
	   StereotypeList stereotype_list = element.getStereotypeList();
	   return stereotype_list != null ? stereotype_list.countStereotypes() : 0;
	}

    /**
     * Returns null with no list, an empty array when the list returns no stereotypes, and
     * otherwise the names in list order.
     */
    public String[] getTagNames() {
       StereotypeList stereotype_list = element.getStereotypeList();
       String[]  names;
       ModelNode2[] nodes;
       int index;
       int count;

       if (stereotype_list != null) {
          nodes = stereotype_list.getStereotypes();
          count = nodes == null ? 0 : nodes.length;

          names = new String[count];

          for (index = 0; index < count; ++index) {
             names[index] = nodes[index].getName();
          }

          return names;
       } else {
          return null;
       }
    }

    /**
     * Falls back to EmptyIterator when there is no stereotype list.
     */
    public Iterator getTagIterator() {
       StereotypeList stereotype_list = element.getStereotypeList();

       return stereotype_list != null ? new StereotypeIterator(stereotype_list.iterator()) :  EmptyIterator.INSTANCE;
    }

    /**
     * Assumes the stereotype list exists.
     */
    public Iterator  getTagValueIterator() {
	   return new ElementIterator(element.getStereotypeList().iterator());
	}
	
    /**
     * Assumes the stereotype list exists; each stereotype node is wrapped as a
     * ClassifierDescriptor.
     */
    public ClassifierDescriptor[] getTags() {
	   ModelNode2[] entry_array = element.getStereotypeList().getStereotypes();

       if (entry_array == null) {
	      return null;
       } else {
	      int array_length = entry_array.length;

	      ClassifierDescriptor[] element_array = new ClassifierDescriptor[array_length];

	      for (int i = 0; i < array_length; i++) {
	         element_array[i] = (ClassifierDescriptor) create(entry_array[i]);
	      }
	      return element_array;
	   }
	}

    /**
     * A non-null namespace must be an OwnerWrapper, whose element field is stored as the owner
     * link; null clears the link.
     */
    @Override
    public void setDiagram(Namespace2 namespace) {
	   checkModifiable();

       if (namespace != null) {
          element.setOwnerLink(((OwnerWrapper) namespace).element);
         
       } else {
          // The typed null selects which setOwnerLink overload is called.
          element.setOwnerLink((TaggedValueList) null);
       }
    }
	
    /**
     * Wraps the stored owner link and casts it to Namespace2.
     */
    @Override
    public Namespace2 getDiagram() {
	   return (Namespace2)  create(element.getOwnerLink());
	}
	
    public void   setOrdering(int rank) {
	   checkModifiable();    
       element.setOrdering(rank);
    }

    @Override
    public int   getQualityScore() {
	   return element.getQualityScore();
	}
	
    public void   setAlias(String  alias) {
	   checkModifiable();    
       element.setAlias(alias);
    }

    @Override
    public String   getQualityReason() {
	   return element.getQualityReason();
	}
	
    /**
     * Comment list changes skip checkModifiable, unlike the setters, and the comment must extend
     * ModelElement48 to be unwrapped.
     */
    public void  addComment(Comment note) {
	   element.getCommentList().add(((ModelElement48) note).getModel2());
	}
	
    public void  removeComment(Comment note) {
	   element.getCommentList().remove(((ModelElement48) note).getModel2());
	}
	
    /**
     * Reads the index-th node of the comment list and wraps it.
     */
    public Comment  getComment(int index) {
	   return (Comment) create(element.getCommentList().get(index));
	}
	
    /**
     * Resolves the index to a wrapper and removes that wrapper's node from the list.
     */
    public void  removeCommentAt(int index) {
	   removeComment(getComment(index));
	}
	
    public int  getCommentCount() {
	   return element.getCommentList().size();
	}
	
    public Iterator getCommentIterator2() {
	   return new ElementIterator(element.getCommentList().iterator());
	}
	
    /**
     * Returns null when the comment list returns no elements; otherwise wraps each node in order.
     */
    public Comment[] getComments() {
	   ModelNode2[] entry_array = element.getCommentList().getElements();

       if (entry_array == null) {
	      return null;
       } else {
	      int array_length = entry_array.length;

	      Comment[] element_array = new Comment[array_length];

	      for (int i = 0; i < array_length; i++) {
	         element_array[i] = (Comment) create(entry_array[i]);
	      }
	      return element_array;
	   }
	}

    @Override
    public void   setDocumentation(String text) {
	   checkModifiable();    
       element.setDocumentation(text);
    }

    @Override
    public String   getDocumentation() {
	   return element.getDocumentation();
	}
	
    /**
     * The text is stored as the element's plain documentation, which getTransitFrom reads back.
     */
    @Override
    public void   setTransitFrom2(String process) {
	   checkModifiable();    
       element.setPlainDocumentation(process);
    }

    @Override
    public String   getTransitFrom() {
	   return element.getPlainDocumentation();
	}
	
    /**
     * Delegates to formatValue; short_form is passed through unchanged.
     */
    @Override
    public String   getDocumentationValue(boolean short_form) {
	   return element.formatValue(short_form);
	}
    
    /**
     * Constraint list changes skip checkModifiable, and the constraint is unwrapped through
     * getModel2.
     */
    public void  addConstraint(Constraint2 constraint) {
	   element.getConstraintList().add(((ModelElement48) constraint).getModel2());
	}
	
    public void  removeConstraint(Constraint2 constraint) {
	   element.getConstraintList().remove(((ModelElement48) constraint).getModel2());
	}
	
    public Constraint2  getConstraint(int index) {
	   return (Constraint2) create(element.getConstraintList().get(index));
	}
	
    /**
     * Resolves the index to a wrapper and removes its node.
     */
    public void  removeConstraintAt(int index) {
	   removeConstraint(getConstraint(index));
	}
	
    public int  getConstraintCount() {
	   return element.getConstraintList().size();
	}
	
    public Iterator getConstraintIterator() {
	   return new ElementIterator(element.getConstraintList().iterator());
	}
	
    /**
     * Returns null when the constraint list returns no elements; otherwise wraps each as a
     * Constraint2.
     */
    public Constraint2[] getConstraints() {
	   ModelNode2[] entry_array = element.getConstraintList().getElements();

       if (entry_array == null) {
	      return null;
       } else {
	      int array_length = entry_array.length;

	      Constraint2[] element_array = new Constraint2[array_length];

	      for (int i = 0; i < array_length; i++) {
	         element_array[i] = (Constraint2) create(entry_array[i]);
	      }
	      return element_array;
	   }
	}

    /**
     * Dependency list changes skip checkModifiable, and the dependency is unwrapped through
     * getModel2.
     */
    public void  addDependency(Dependency dependency) {
	   element.getDependencyList().add(((ModelElement48) dependency).getModel2());
	}
	
    public void  removeDependency(Dependency dependency) {
	   element.getDependencyList().remove(((ModelElement48) dependency).getModel2());
	}
	
    public Dependency  getDependency(int index) {
	   return (Dependency) create(element.getDependencyList().get(index));
	}
	
    public void  removeDependencyAt(int index) {
	   removeDependency(getDependency(index));
	}
	
    public int  getDependencyCount() {
	   return element.getDependencyList().size();
	}
	
    public Iterator getDependencyIterator2() {
	   return new ElementIterator(element.getDependencyList().iterator());
	}
	
    /**
     * Returns null when the dependency list returns no elements; otherwise wraps each as a
     * Dependency.
     */
    public Dependency[] getDependencies() {
	   ModelNode2[] entry_array = element.getDependencyList().getElements();

       if (entry_array == null) {
	      return null;
       } else {
	      int array_length = entry_array.length;

	      Dependency[] element_array = new Dependency[array_length];

	      for (int i = 0; i < array_length; i++) {
	         element_array[i] = (Dependency) create(entry_array[i]);
	      }
	      return element_array;
	   }
	}

    public void  setSourceName(String   node_name) {
	   checkModifiable();    
       element.setSourceName(node_name);
    }

    public String  getSourceName() {
	   return element.getSourceName();
	}
	
    public void  setTargetName(String   node_name) {
	   checkModifiable();    
       element.setTargetName(node_name);
    }

    public String  getTargetName() {
	   return element.getTargetName();
	}
	
    /**
     * A non-null namespace must be a ModelElementWrapper6, whose element field is stored; null
     * clears it through the PmStatus-typed overload.
     */
    public void   setNamespace(Classifier3 namespace) {
	   checkModifiable();

       if (namespace != null) {
          element.setNamespace(((ModelElementWrapper6) namespace).element);
         
       } else {
          element.setNamespace((PmStatus) null);
       }
    }
	
    public Classifier3  getNamespace() {
	   return (Classifier3)  create(element.getNamespace());
	}
	
    /**
     * A non-null argument must be a TriggerImpl, whose element field is stored; null clears the
     * value.
     */
    public void   setPackage(Classifier2 package_association) {
	   checkModifiable();

       if (package_association != null) {
          element.setPackage(((TriggerImpl) package_association).element);
        
       } else {
          element.setPackage((PmDifficulty) null);
       }
    }
	
    public Classifier2  getPackage() {
	   return (Classifier2)  create(element.getPackage());
	}
	
    /**
     * This overload is chosen by the ModelElementHolder parameter type; a non-null argument must
     * be an AssociationImpl, and its element field is stored.
     */
    public void   setDiagram(ModelElementHolder diagram) {
	   checkModifiable();

       if (diagram != null) {
          element.setDiagram(((AssociationImpl) diagram).element);
         
       } else {
          element.setDiagram((PmPriority) null);
       }
    }
	
    /**
     * Reads the value stored by the ModelElementHolder overload of setDiagram.
     */
    public ModelElementHolder  getDiagram7() {
	   return (ModelElementHolder)  create(element.getDiagram7());
	}
	
    /**
     * A non-null model must be a BehaviorAdapter, whose element field is stored; null clears it.
     */
    public void   setModel(Behavior2 model) {
	   checkModifiable();

       if (model != null) {
          element.setModel(((BehaviorAdapter) model).element);
         
       } else {
          element.setModel((PmVersion) null);
       }
    }
	
    public Behavior2  getModel() {
	   return (Behavior2)  create(element.getModel());
	}
	
    /**
     * A non-null argument must be an ElementWrapper, whose element field is stored; null clears
     * it.
     */
    public void   setProfile(Association4 profile_association) {
	   checkModifiable();

       if (profile_association != null) {
          element.setProfile(((ElementWrapper) profile_association).element);
         
       } else {
          element.setProfile((PmIteration) null);
       }
    }
	
    public Association4  getProfile() {
	   return (Association4)  create(element.getProfile());
	}
	
    /**
     * A non-null region must be an AssociationWrapper, whose element field is stored; null clears
     * it.
     */
    public void   setRegion(Operation2 region) {
	   checkModifiable();

       if (region != null) {
          element.setRegion(((AssociationWrapper) region).element);
         
       } else {
          element.setRegion((PmPhase) null);
       }
    }
	
    public Operation2  getRegion() {
	   return (Operation2)  create(element.getRegion());
	}
	
    /**
     * A non-null transition must be an AssociationElementProxy, whose element field is stored;
     * null clears it.
     */
    public void   setTransition(AssociationElement transition) {
	   checkModifiable();

       if (transition != null) {
          element.setTransition(((AssociationElementProxy) transition).element);
         
       } else {
          element.setTransition((PmDiscipline) null);
       }
    }
	
    public AssociationElement  getTransition() {
	   return (AssociationElement)  create(element.getTransition());
	}
	
    public void   setOwnerKind(String kind_name) {
	   checkModifiable();    
       element.setOwnerKind(kind_name);
    }

    public String   getOwnerKind() {
	   return element.getOwnerKind();
	}
	
    public void   setHint(String  hint) {
	   checkModifiable();    
       element.setHint(hint);
    }

    public String   getHint() {
	   return element.getHint();
	}
	
    public void   setVersion(String version) {
	   checkModifiable();    
       element.setVersion(version);
    }

    public String   getVersion() {
	   return element.getVersion();
	}
	
    public void   setUri(String  unique_id) {
	   checkModifiable();    
       element.setUri(unique_id);
    }

    public String   getUri() {
	   return element.getUri();
	}
	
    public void   setPriority(int priority) {
	   checkModifiable();    
       element.setPriority(priority);
    }

    public int   getPriority() {
	   return element.getPriority();
	}
	
    /**
     * Event list changes skip checkModifiable, and the event is unwrapped through getModel2.
     */
    public void  addEvent(ModelObject proxy) {
	   element.getEventList().add(((ModelElement48) proxy).getModel2());
	}
	
    public void  removeEvent(ModelObject proxy) {
	   element.getEventList().remove(((ModelElement48) proxy).getModel2());
	}
	
    public ModelObject  getEvent(int index) {
	   return (ModelObject) create(element.getEventList().get(index));
	}
	
    public void  removeEventAt(int index) {
	   removeEvent(getEvent(index));
	}
	
    public int  getEventCount() {
	   return element.getEventList().size();
	}
	
    public Iterator getEventIterator() {
	   return new ElementIterator(element.getEventList().iterator());
	}
	
    /**
     * Returns null when the event list returns no elements; otherwise wraps each as a ModelObject.
     */
    public ModelObject[] getEvents() {
	   ModelNode2[] entry_array = element.getEventList().getElements();

       if (entry_array == null) {
	      return null;
       } else {
	      int array_length = entry_array.length;

	      ModelObject[] element_array = new ModelObject[array_length];

	      for (int i = 0; i < array_length; i++) {
	         element_array[i] = (ModelObject) create(entry_array[i]);
	      }
	      return element_array;
	   }
	}

    /**
     * The unwrapped node must be a TemplateTypeBinding or the cast throws ClassCastException; null
     * clears the value.
     */
    public void   setOperation(Classifier operation) {
	   checkModifiable();

       if (operation != null) {
          element.setOperation((TemplateTypeBinding) ((ModelElement48) operation).getModel2());
         
       } else {
          element.setOperation((TemplateTypeBinding) null);
       }
    }
	
    public Classifier  getOperation() {
	   return (Classifier)  create(element.getOperation());
	}
	
    /**
     * The unwrapped node must be an EventBase; null clears the value.
     */
    public void   setEvent(ModelObject event) {
	   checkModifiable();

       if (event != null) {
          element.setEvent((EventBase) ((ModelElement48) event).getModel2());
         
       } else {
          element.setEvent((EventBase) null);
       }
    }
	
    /**
     * No-argument overload reading the single stored event, distinct from getEvent(int), which
     * reads the event list.
     */
    public ModelObject  getEvent() {
	   return create(element.getEvent());
	}
	
    public void   setBody(String body) {
	   checkModifiable();    
       element.setBody(body);
    }

    public String resolveName() {
	   return element.resolveName();
	}
	
    /**
     * A null expression is stored as null; otherwise its underlying node is stored.
     */
    public void  setExpression(ModelObject expression) {
	   checkModifiable();

       element.setExpression(expression == null ? null : ((ModelElement48) expression).getModel2());
    }
	
    public ModelObject  getExpression() {
	   return create(element.getExpression());
	}
	
    /**
     * Returns the same resolved name as resolveName.
     */
    public String getValueText() {
	   return element.resolveName();
	}
	
    /**
     * Returns the same wrapped expression as getExpression.
     */
    public ModelObject  getValue() {
       return create(element.getExpression());
    }

    /**
     * A null expression is stored as null; otherwise its underlying node is stored.
     */
    public void  setDefaultExpression(ModelObject expression) {
	   checkModifiable();

       element.setDefaultExpression(expression == null ? null : ((ModelElement48) expression).getModel2());
    }
	
    public ModelObject  getDefaultExpression() {
	   return create(element.getDefaultExpression());
	}
	
    public String   getDefaultText() {
	   return element.getDefaultText();
	}
	
    /**
     * Prefers the default expression wrapper and falls back to the default text only when that
     * wrapper is null.
     */
    public Object   getExpressionOrText() {
       Object result = getDefaultExpression();
       if (result == null) {
          result = getDefaultText();
       }
       return result;
    }

    public void   setLanguage(String language) {
	   checkModifiable();    
       element.setLanguage(language);
    }

    public String   getLanguage() {
	   return element.getLanguage();
	}
	
    public void   setDefaultValue(String value) {
	   checkModifiable();    
       element.setDefaultValue(value);
    }

    /**
     * Reads the value back through getDefaultText, which also backs getDefaultText.
     */
    public String   getDefaultValue() {
	   return element.getDefaultText();
	}
	
    public ModelObject  getDefaultValueExpression() {
	   return create(element.getDefaultExpression());
	}
	
    /**
     * The flag is stored through the element's allow-empty-name setter, and isReadOnly reads that
     * same getter, so the two agree.
     */
    public void   setReadOnly(boolean read_only) {
	   checkModifiable();    
       element.setAllowEmptyName(read_only);
    }

    public boolean   isReadOnly() {
	   return element.getAllowEmptyName();
	}
	
    /**
     * Stored through setHasSetter and read back by isAbstract through getHasSetter.
     */
    public void   setAbstract(boolean abstract_attr) {
	   checkModifiable();    
       element.setHasSetter(abstract_attr);
    }

    public boolean   isAbstract() {
	   return element.getHasSetter();
	}
	
    /**
     * Stored through setHasGetter and read back by isLeaf through getHasGetter.
     */
    public void   setLeaf(boolean leaf) {
	   checkModifiable();    
       element.setHasGetter(leaf);
    }

    public boolean   isLeaf() {
	   return element.getHasGetter();
	}
	
    public void   setStatic(boolean static_attr) {
	   checkModifiable();    
       element.setStatic(static_attr);
    }

    public boolean   isStatic() {
	   return element.isStatic();
	}
	
    public void   setActive(boolean active) {
	   checkModifiable();    
       element.setActive(active);
    }

    public boolean   isActive() {
	   return element.isActive();
	}
	
    /**
     * The name is converted with Visibility.fromName before it is stored.
     */
    public void   setRawValue(String private_protected_public) {
	   checkModifiable();    
       element.setVisibility(Visibility.fromName(private_protected_public));
    }

    /**
     * Returns null when the element has no visibility, otherwise that visibility's name.
     */
    public String getRawValue() {
	   Visibility visibility = element.getVisibility();
	   return visibility == null ? null : visibility.getName();
	}
	
    public void   setSourceId(String source_name) {
	   checkModifiable();    
       element.setSourceId(source_name);
    }

    public String   getSourceId() {
	   return element.getSourceId();
	}
	
    /**
     * The label is converted with Identifier.fromName before it is stored.
     */
    public void   setIdentifier(String label) {
	   checkModifiable();    
       element.setIdentifier(Identifier.fromName(label));
    }

    /**
     * Returns null when the element has no identifier object, otherwise its name.
     */
    public String getIdentifier() {
	   Identifier identifier = element.getIdentifierObject();
	   return identifier == null ? null : identifier.getName();
	}
	
    /**
     * The unwrapped node must be an OrmDetail; null clears the value.
     */
    public void   setLifeline(Lifeline object) {
	   checkModifiable();

       if (object != null) {
          element.setLifeline((OrmDetail) ((ModelElement48) object).getModel2());
         
       } else {
          element.setLifeline((OrmDetail) null);
       }
    }
	
    public Lifeline  getLifeline() {
	   return (Lifeline)  create(element.getLifeline());
	}
	
    /**
     * The unwrapped node must be a JavaDetail; null clears the value.
     */
    public void   setMessage(Message graphic_link) {
	   checkModifiable();

       if (graphic_link != null) {
          element.setMessage((JavaDetail) ((ModelElement48) graphic_link).getModel2());
         
       } else {
          element.setMessage((JavaDetail) null);
       }
    }
	
    public Message  getMessage() {
	   return (Message)  create(element.getMessage());
	}
	
    /**
     * The unwrapped node must be an EjbCodeDetail; null clears the value.
     */
    public void   setTrigger(EjbMetadataAttributes trigger) {
	   checkModifiable();

       if (trigger != null) {
          element.setTrigger((EjbCodeDetail) ((ModelElement48) trigger).getModel2());
         
       } else {
          element.setTrigger((EjbCodeDetail) null);
       }
    }
	
    public EjbMetadataAttributes  getTrigger() {
	   return (EjbMetadataAttributes)  create(element.getTrigger());
	}
	
    /**
     * The unwrapped node must be a DotnetCodeDetail; null clears the value.
     */
    public void   setAction(Action2 action) {
	   checkModifiable();

       if (action != null) {
          element.setAction((DotnetCodeDetail) ((ModelElement48) action).getModel2());
         
       } else {
          element.setAction((DotnetCodeDetail) null);
       }
    }
	
    public Action2  getAction() {
	   return (Action2)  create(element.getAction());
	}
	
    /**
     * The unwrapped node must be a MetadataTagElement; null clears the value.
     */
    public void   setGuard(Guard guard) {
	   checkModifiable();

       if (guard != null) {
          element.setGuard((MetadataTagElement) ((ModelElement48) guard).getModel2());
         
       } else {
          element.setGuard((MetadataTagElement) null);
       }
    }
	
    public Guard  getGuard() {
	   return (Guard)  create(element.getGuard());
	}
	
    /**
     * The unwrapped node must be an XsAttributeDetail; null clears the value.
     */
    public void   setActivity(Activity5 activity) {
	   checkModifiable();

       if (activity != null) {
          element.setActivity((XsAttributeDetail) ((ModelElement48) activity).getModel2());
         
       } else {
          element.setActivity((XsAttributeDetail) null);
       }
    }
	
    public Activity5  getActivity() {
	   return (Activity5)  create(element.getActivity());
	}
	
    /**
     * The unwrapped node must be a CppDetail; null clears the value.
     */
    public void   setParameter(Parameter parameter) {
	   checkModifiable();

       if (parameter != null) {
          element.setParameter((CppDetail) ((ModelElement48) parameter).getModel2());
         
       } else {
          element.setParameter((CppDetail) null);
       }
    }
	
    public Parameter  getParameter() {
	   return (Parameter)  create(element.getParameter());
	}
	
    /**
     * The remaining flag and number setters each check modifiability and then write straight
     * through to the element.
     */
    public void   setEnabled(boolean enabled) {
	   checkModifiable();    
       element.setEnabled(enabled);
    }

    public boolean   isEnabled() {
	   return element.isEnabled();
	}
	
    public void   setWeight(int number) {
	   checkModifiable();    
       element.setWeight(number);
    }

    public int   getWeight() {
	   return element.getWeight();
	}
	
    public void   setHidden(boolean hidden) {
	   checkModifiable();    
       element.setHidden(hidden);
    }

    public boolean   isHidden() {
	   return element.isHidden();
	}
	
    public void   setReentrant(boolean enabled) {
	   checkModifiable();    
       element.setReentrant(enabled);
    }

    public boolean   isReentrant() {
	   return element.isReentrant();
	}
	
    public void   setAtomic(boolean atomic) {
	   checkModifiable();    
       element.setAtomic(atomic);
    }

    public boolean   isAtomic() {
	   return element.isAtomic();
	}
	
}
