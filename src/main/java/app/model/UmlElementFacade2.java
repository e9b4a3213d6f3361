/*
 * Adapts a ModelElement37 model node to the Node interface by turning each typed accessor into
 * calls on that one wrapped node. Child collections such as components, nodes, artifacts,
 * operations, attributes, instance specifications, notes, ports and deployment specifications are
 * read from the node's children by type name. They are handed back as facades built with create.
 * Comments, constraints, owned literals, parameters and template bindings instead live in separate
 * lists that the node exposes. Typed child mutators and property setters call checkModifiable
 * before touching the node, and incoming facades are unwrapped with getModel2 or a wrapper's
 * element field. Adding a stereotype either changes the node's stereotype list directly or, when
 * the node has subscriptions, runs through StereotypeService.
 */
package app.model;

import java.util.Iterator;

public class UmlElementFacade2 extends ModelElement48
   implements Node
{
   /**
    * The node that every accessor reads and writes. It is final, so a facade stays bound to the
    * node it was built with, and getModel2 hands out this same reference.
    */
   protected final ModelElement37 element;

   /**
    * The cast to ModelElement37 happens here, so any other ModelNode2 type fails at construction
    * with a ClassCastException rather than on first use.
    */
   public UmlElementFacade2(ModelNode2 element2)
   {
      element = (ModelElement37) element2;
   }

   /**
    * The mutators below call getModel2 on incoming facades to reach the node they must attach to
    * or detach from this one.
    */
   @Override
   public ModelNode2 getModel2()
   {
      return element;
   }

   // Node Interface
   public void addComponent(Component component)
   {
      // The modifiable check runs before any work. The argument is then unwrapped through the
      // ModelElement48 cast, so a Component that is not a ModelElement48 throws
      // ClassCastException.
      checkModifiable();
      element.addChild(((ModelElement48) component).getModel2());
   }


   public void removeComponent(Component value)
   {
      checkModifiable();
      // Removal is by the argument's underlying node, taken through the same ModelElement48 cast
      // that addComponent uses.
      element.removeChild(((ModelElement48) value).getModel2());
   }

   public Component getComponent(int index)
   {
      // The index is passed to getChild together with the type name Component. The returned node
      // is wrapped with create and cast to Component.
      return (Component) create(element.getChild("Component", index));
   }

   public void removeComponent(int index)
   {
      checkModifiable();
      // The index is resolved through getComponent first, so it is read the same way getComponent
      // reads it; the overload it calls runs checkModifiable a second time.
      removeComponent(getComponent(index));
   }

   public void setComponents(Component[] value)
   {
      checkModifiable();

      ElementList3 list = new ElementList3();
      // A null array counts as zero entries, so setComponents(null) hands an empty list to
      // setChildren. A null entry inside the array fails with NullPointerException when getModel2
      // is called on it.
      int size = value == null ? 0 : value.length;
      for(int ii=0; ii<size; ++ii)
      {
         list.add(((ModelElement48) value[ii]).getModel2());
      }
      // The list holds exactly the nodes from the array, in array order, and is passed in one
      // setChildren call after the loop.
      element.setChildren(list);
   }

   public int getComponentCount()
   {
      return element.countChildren("Component");
   }

   public Iterator componentIterator()
   {
      // Gives an ElementIterator over the node's children of type Component, whereas getComponents
      // copies the same children into an array.
      return new ElementIterator(element.childIteratorOfType("Component"));
   }

   public Component[] getComponents()
   {
      ModelNode2[] nodes = element.getChildArrayOfType("Component");
      // A null child array is passed on as null rather than turned into an empty array, so callers
      // must check for null; an empty child array gives a zero-length result.
      if (nodes == null) return null;
      int size = nodes.length;
      Component[] array = new Component[size];
      for (int ii = 0; ii < size; ++ii)
      {
         // Each raw child is wrapped through create and cast. If create returns an object that is
         // not a Component, this line throws ClassCastException.
         array[ii] = (Component) create(nodes[ii]);
      }
      return array;
   }

   public Component createComponent()
   {
      checkModifiable();
      // This method adds nothing itself; after the guard it wraps whatever getFirstChild returns
      // for the type Component.
      return (Component) create(element.getFirstChild("Component"));
   }

   public Component getComponentByName(String name)
   {
      // findChild is given both the type name and the name, and its result is wrapped with create.
      return (Component) create(element.findChild("Component", name));
   }

   public void addNode(Node node)
   {
      checkModifiable();
      // Same steps as addComponent: guard, unwrap through ModelElement48, then add the node to
      // this node's children.
      element.addChild(((ModelElement48) node).getModel2());
   }


   public void removeNode(Node value)
   {
      checkModifiable();
      element.removeChild(((ModelElement48) value).getModel2());
   }

   public Node getNode(int index)
   {
      // Same lookup as getComponent, but with the type name Node.
      return (Node) create(element.getChild("Node", index));
   }

   public void removeNode(int index)
   {
      checkModifiable();
      // The index is resolved through getNode, so it means the same position that getNode would
      // return.
      removeNode(getNode(index));
   }

   public void setNodes(Node[] value)
   {
      checkModifiable();

      ElementList3 list = new ElementList3();
      int size = value == null ? 0 : value.length;
      for(int ii=0; ii<size; ++ii)
      {
         list.add(((ModelElement48) value[ii]).getModel2());
      }
      // setNodes and setComponents both pass their list to the same setChildren method; only the
      // declared type of the array entries differs between them.
      element.setChildren(list);
   }

   public int getNodeCount()
   {
      // Counts children under the type name Node, the same name used by getNode, nodeIterator and
      // getNodes.
      return element.countChildren("Node");
   }

   public Iterator nodeIterator()
   {
      return new ElementIterator(element.childIteratorOfType("Node"));
   }

   public Node[] getNodes()
   {
      ModelNode2[] nodes = element.getChildArrayOfType("Node");
      // Null from getChildArrayOfType is returned unchanged, as in getComponents.
      if (nodes == null) return null;
      int size = nodes.length;
      Node[] array = new Node[size];
      for (int ii = 0; ii < size; ++ii)
      {
         array[ii] = (Node) create(nodes[ii]);
      }
      return array;
   }

   public Node createNode()
   {
      checkModifiable();
      // Wraps the first child of type Node after the modifiable check; nothing is added by this
      // method itself.
      return (Node) create(element.getFirstChild("Node"));
   }

   public Node getNodeByName(String name)
   {
      return (Node) create(element.findChild("Node", name));
   }

   public void addArtifact(ArtifactElement artifact)
   {
      checkModifiable();
      // Artifacts follow the same add pattern, unwrapped through ModelElement48 before being added
      // as children.
      element.addChild(((ModelElement48) artifact).getModel2());
   }


   public void removeArtifact(ArtifactElement value)
   {
      checkModifiable();
      element.removeChild(((ModelElement48) value).getModel2());
   }

   public ArtifactElement getArtifact(int index)
   {
      // Artifact children are looked up with the type name Artifact and returned as
      // ArtifactElement facades.
      return (ArtifactElement) create(element.getChild("Artifact", index));
   }

   public void removeArtifact(int index)
   {
      checkModifiable();
      removeArtifact(getArtifact(index));
   }

   public void setArtifacts(ArtifactElement[] value)
   {
      checkModifiable();

      ElementList3 list = new ElementList3();
      int size = value == null ? 0 : value.length;
      for(int ii=0; ii<size; ++ii)
      {
         list.add(((ModelElement48) value[ii]).getModel2());
      }
      // The artifact list replaces children through the same setChildren call that the component
      // and node setters use.
      element.setChildren(list);
   }

   public int getArtifactCount()
   {
      return element.countChildren("Artifact");
   }

   public Iterator artifactIterator()
   {
      return new ElementIterator(element.childIteratorOfType("Artifact"));
   }

   public ArtifactElement[] getArtifacts()
   {
      ModelNode2[] nodes = element.getChildArrayOfType("Artifact");
      // A null child array gives null and an empty one gives a zero-length ArtifactElement array.
      if (nodes == null) return null;
      int size = nodes.length;
      ArtifactElement[] array = new ArtifactElement[size];
      for (int ii = 0; ii < size; ++ii)
      {
         array[ii] = (ArtifactElement) create(nodes[ii]);
      }
      return array;
   }

   public ArtifactElement createArtifact()
   {
      checkModifiable();
      // Returns the wrapped first Artifact child, or whatever create yields for getFirstChild's
      // result.
      return (ArtifactElement) create(element.getFirstChild("Artifact"));
   }

   public ArtifactElement getArtifactByName(String name)
   {
      return (ArtifactElement) create(element.findChild("Artifact", name));
   }

   public void addOperation(ModelElementAccessors2 operation)
   {
      checkModifiable();
      element.addChild(((ModelElement48) operation).getModel2());
   }


   public void removeOperation(ModelElementAccessors2 value)
   {
      checkModifiable();
      element.removeChild(((ModelElement48) value).getModel2());
   }

   public ModelElementAccessors2 getOperation(int index)
   {
      // Operation children are returned as ModelElementAccessors2; the cast relies on create
      // producing that type for these nodes.
      return (ModelElementAccessors2) create(element.getChild("Operation", index));
   }

   public void removeOperation(int index)
   {
      checkModifiable();
      removeOperation(getOperation(index));
   }

   public void setOperations(ModelElementAccessors2[] value)
   {
      checkModifiable();

      ElementList3 list = new ElementList3();
      int size = value == null ? 0 : value.length;
      for(int ii=0; ii<size; ++ii)
      {
         list.add(((ModelElement48) value[ii]).getModel2());
      }
      element.setChildren(list);
   }

   public int getOperationCount11()
   {
      // Counts children under the type name Operation, matching getOperation and getOperations.
      return element.countChildren("Operation");
   }

   public Iterator operationIterator()
   {
      return new ElementIterator(element.childIteratorOfType("Operation"));
   }

   public ModelElementAccessors2[] getOperations()
   {
      ModelNode2[] nodes = element.getChildArrayOfType("Operation");
      // Null passes through as null; each operation node is then wrapped one by one via create.
      if (nodes == null) return null;
      int size = nodes.length;
      ModelElementAccessors2[] array = new ModelElementAccessors2[size];
      for (int ii = 0; ii < size; ++ii)
      {
         array[ii] = (ModelElementAccessors2) create(nodes[ii]);
      }
      return array;
   }

   public ModelElementAccessors2 createOperation()
   {
      checkModifiable();
      return (ModelElementAccessors2) create(element.getFirstChild("Operation"));
   }

   public ModelElementAccessors2 getOperationByName(String name)
   {
      return (ModelElementAccessors2) create(element.findChild("Operation", name));
   }

   public void addAttribute(ModelPropertyNames attribute)
   {
      checkModifiable();
      element.addChild(((ModelElement48) attribute).getModel2());
   }


   public void removeAttribute(ModelPropertyNames value)
   {
      checkModifiable();
      element.removeChild(((ModelElement48) value).getModel2());
   }

   public ModelPropertyNames getAttribute(int index)
   {
      // Attribute children are returned as ModelPropertyNames facades; the cast relies on what
      // create produces for these nodes.
      return (ModelPropertyNames) create(element.getChild("Attribute", index));
   }

   public void removeAttribute(int index)
   {
      checkModifiable();
      removeAttribute(getAttribute(index));
   }

   public void setAttributes(ModelPropertyNames[] value)
   {
      checkModifiable();

      ElementList3 list = new ElementList3();
      // As in the other array setters, a null argument becomes an empty list.
      int size = value == null ? 0 : value.length;
      for(int ii=0; ii<size; ++ii)
      {
         list.add(((ModelElement48) value[ii]).getModel2());
      }
      element.setChildren(list);
   }

   public int getAttributeCount14()
   {
      return element.countChildren("Attribute");
   }

   public Iterator attributeIterator()
   {
      return new ElementIterator(element.childIteratorOfType("Attribute"));
   }

   public ModelPropertyNames[] getAttributes()
   {
      ModelNode2[] nodes = element.getChildArrayOfType("Attribute");
      if (nodes == null) return null;
      int size = nodes.length;
      ModelPropertyNames[] array = new ModelPropertyNames[size];
      for (int ii = 0; ii < size; ++ii)
      {
         array[ii] = (ModelPropertyNames) create(nodes[ii]);
      }
      return array;
   }

   public ModelPropertyNames createAttribute()
   {
      checkModifiable();
      return (ModelPropertyNames) create(element.getFirstChild("Attribute"));
   }

   public ModelPropertyNames getAttributeByName(String name)
   {
      return (ModelPropertyNames) create(element.findChild("Attribute", name));
   }

   public void addInstanceSpecification(InstanceSpecification instanceSpecification)
   {
      checkModifiable();
      element.addChild(((ModelElement48) instanceSpecification).getModel2());
   }


   public void removeInstanceSpecification(InstanceSpecification value)
   {
      checkModifiable();
      element.removeChild(((ModelElement48) value).getModel2());
   }

   public InstanceSpecification getInstanceSpecification(int index)
   {
      // Uses the type name InstanceSpecification for the indexed lookup.
      return (InstanceSpecification) create(element.getChild("InstanceSpecification", index));
   }

   public void removeInstanceSpecification(int index)
   {
      checkModifiable();
      removeInstanceSpecification(getInstanceSpecification(index));
   }

   public void setInstanceSpecifications(InstanceSpecification[] value)
   {
      checkModifiable();

      ElementList3 list = new ElementList3();
      int size = value == null ? 0 : value.length;
      for(int ii=0; ii<size; ++ii)
      {
         list.add(((ModelElement48) value[ii]).getModel2());
      }
      element.setChildren(list);
   }

   public int getInstanceSpecificationCount()
   {
      return element.countChildren("InstanceSpecification");
   }

   public Iterator instanceSpecificationIterator()
   {
      return new ElementIterator(element.childIteratorOfType("InstanceSpecification"));
   }

   public InstanceSpecification[] getInstanceSpecifications()
   {
      ModelNode2[] nodes = element.getChildArrayOfType("InstanceSpecification");
      // Null from getChildArrayOfType is returned as null; otherwise one facade is built per node.
      if (nodes == null) return null;
      int size = nodes.length;
      InstanceSpecification[] array = new InstanceSpecification[size];
      for (int ii = 0; ii < size; ++ii)
      {
         array[ii] = (InstanceSpecification) create(nodes[ii]);
      }
      return array;
   }

   public InstanceSpecification createInstanceSpecification()
   {
      checkModifiable();
      return (InstanceSpecification) create(element.getFirstChild("InstanceSpecification"));
   }

   public InstanceSpecification getInstanceSpecificationByName(String name)
   {
      return (InstanceSpecification) create(element.findChild("InstanceSpecification", name));
   }

   public void addNote(Note note)
   {
      checkModifiable();
      element.addChild(((ModelElement48) note).getModel2());
   }


   public void removeNote(Note value)
   {
      checkModifiable();
      element.removeChild(((ModelElement48) value).getModel2());
   }

   public Note getNote(int index)
   {
      // Notes are looked up under the type name NOTE, in upper case unlike the other child types
      // here. Every note accessor in this class uses that same string, so a change must be made in
      // all of them together.
      return (Note) create(element.getChild("NOTE", index));
   }

   public void removeNote(int index)
   {
      checkModifiable();
      removeNote(getNote(index));
   }

   public void setNotes(Note[] value)
   {
      checkModifiable();

      ElementList3 list = new ElementList3();
      int size = value == null ? 0 : value.length;
      for(int ii=0; ii<size; ++ii)
      {
         list.add(((ModelElement48) value[ii]).getModel2());
      }
      element.setChildren(list);
   }

   public int getNoteCount()
   {
      // Counts only children stored under NOTE, matching getNote and getNotes.
      return element.countChildren("NOTE");
   }

   public Iterator noteIterator()
   {
      return new ElementIterator(element.childIteratorOfType("NOTE"));
   }

   public Note[] getNotes()
   {
      ModelNode2[] nodes = element.getChildArrayOfType("NOTE");
      if (nodes == null) return null;
      int size = nodes.length;
      Note[] array = new Note[size];
      for (int ii = 0; ii < size; ++ii)
      {
         array[ii] = (Note) create(nodes[ii]);
      }
      return array;
   }

   public Note createNote()
   {
      checkModifiable();
      return (Note) create(element.getFirstChild("NOTE"));
   }

   public Note getNoteByName(String name)
   {
      return (Note) create(element.findChild("NOTE", name));
   }

   public void addPort(Port port)
   {
      checkModifiable();
      element.addChild(((ModelElement48) port).getModel2());
   }


   public void removePort(Port value)
   {
      checkModifiable();
      element.removeChild(((ModelElement48) value).getModel2());
   }

   public Port getPort(int index)
   {
      // Port children use the type name Port and are cast to Port after wrapping.
      return (Port) create(element.getChild("Port", index));
   }

   public void removePort(int index)
   {
      checkModifiable();
      removePort(getPort(index));
   }

   public void setPorts(Port[] value)
   {
      checkModifiable();

      ElementList3 list = new ElementList3();
      int size = value == null ? 0 : value.length;
      for(int ii=0; ii<size; ++ii)
      {
         list.add(((ModelElement48) value[ii]).getModel2());
      }
      element.setChildren(list);
   }

   public int getPortCount()
   {
      return element.countChildren("Port");
   }

   public Iterator portIterator()
   {
      return new ElementIterator(element.childIteratorOfType("Port"));
   }

   public Port[] getPorts()
   {
      ModelNode2[] nodes = element.getChildArrayOfType("Port");
      // A null array gives null, and a zero-length array gives an empty Port array.
      if (nodes == null) return null;
      int size = nodes.length;
      Port[] array = new Port[size];
      for (int ii = 0; ii < size; ++ii)
      {
         array[ii] = (Port) create(nodes[ii]);
      }
      return array;
   }

   public Port createPort()
   {
      checkModifiable();
      return (Port) create(element.getFirstChild("Port"));
   }

   public Port getPortByName(String name)
   {
      return (Port) create(element.findChild("Port", name));
   }

   public void addDeploymentSpecification(ModelElementInfo5 deploymentSpecification)
   {
      checkModifiable();
      element.addChild(((ModelElement48) deploymentSpecification).getModel2());
   }


   public void removeDeploymentSpecification(ModelElementInfo5 value)
   {
      checkModifiable();
      element.removeChild(((ModelElement48) value).getModel2());
   }

   public ModelElementInfo5 getDeploymentSpecification(int index)
   {
      // Deployment specifications are returned as ModelElementInfo5 facades under the type name
      // DeploymentSpecification.
      return (ModelElementInfo5) create(element.getChild("DeploymentSpecification", index));
   }

   public void removeDeploymentSpecification(int index)
   {
      checkModifiable();
      removeDeploymentSpecification(getDeploymentSpecification(index));
   }

   public void setDeploymentSpecifications(ModelElementInfo5[] value)
   {
      checkModifiable();

      ElementList3 list = new ElementList3();
      int size = value == null ? 0 : value.length;
      for(int ii=0; ii<size; ++ii)
      {
         list.add(((ModelElement48) value[ii]).getModel2());
      }
      element.setChildren(list);
   }

   public int getDeploymentSpecificationCount()
   {
      return element.countChildren("DeploymentSpecification");
   }

   public Iterator deploymentSpecificationIterator()
   {
      return new ElementIterator(element.childIteratorOfType("DeploymentSpecification"));
   }

   public ModelElementInfo5[] getDeploymentSpecifications()
   {
      ModelNode2[] nodes = element.getChildArrayOfType("DeploymentSpecification");
      // Null passes through as null, as in the other typed array getters.
      if (nodes == null) return null;
      int size = nodes.length;
      ModelElementInfo5[] array = new ModelElementInfo5[size];
      for (int ii = 0; ii < size; ++ii)
      {
         array[ii] = (ModelElementInfo5) create(nodes[ii]);
      }
      return array;
   }

   public ModelElementInfo5 createDeploymentSpecification()
   {
      checkModifiable();
      return (ModelElementInfo5) create(element.getFirstChild("DeploymentSpecification"));
   }

   public ModelElementInfo5 getDeploymentSpecificationByName(String name)
   {
      return (ModelElementInfo5) create(element.findChild("DeploymentSpecification", name));
   }

   /**
    * Returns the count of the node's from-relationships. getComments3 and getCommentIterator3 read
    * the same from-relationship set, so the three agree.
    */
   @Override
   public int getCommentCount2()
   {
      return element.getFromRelationshipCount();
   }

   @Override
   public Attribute3[] getComments3()
   {
      ChildItem[] list = element.getFromRelationships();
      // A null relationship array returns null; otherwise each ChildItem is wrapped via create and
      // cast to Attribute3.
      if (list == null) return null;
      int size = list.length;
      Attribute3[] result = new Attribute3[size];
      for(int ii=0; ii<size; ++ii)
      {
         result[ii] = (Attribute3) create(list[ii]);
      }
      return result;
   }

   @Override
   public Iterator getCommentIterator3()
   {
      return new ElementIterator(element.iterateFromRelationships());
   }

   /**
    * The to-relationship counterpart of getCommentCount2; getVoices and getVoiceIterator read the
    * same set.
    */
   @Override
   public int getVoiceCount()
   {
      return element.getToRelationshipCount();
   }

   @Override
   public Attribute3[] getVoices()
   {
      ChildItem[] list = element.getToRelationships();
      // Null is returned as null; each to-relationship is wrapped and cast to Attribute3.
      if (list == null) return null;
      int size = list.length;
      Attribute3[] result = new Attribute3[size];
      for(int ii=0; ii<size; ++ii)
      {
         result[ii] = (Attribute3) create(list[ii]);
      }
      return result;
   }

   @Override
   public Iterator getVoiceIterator()
   {
      return new ElementIterator(element.iterateToRelationships());
   }

   /**
    * Counts from-relationship ends (ConnectorEnd entries) rather than the relationships
    * themselves; getLinks and getLinkIterator read the same ends.
    */
   @Override
   public int getLinkCount()
   {
      return element.getFromRelationshipEndCount();
   }

   @Override
   public Association2[] getLinks()
   {
      ConnectorEnd[] list = element.getFromRelationshipEnds();
      // Each ConnectorEnd is wrapped via create and cast to Association2; a null end array is
      // returned as null.
      if (list == null) return null;
      int size = list.length;
      Association2[] result = new Association2[size];
      for(int ii=0; ii<size; ++ii)
      {
         result[ii] = (Association2) create(list[ii]);
      }
      return result;
   }

   @Override
   public Iterator getLinkIterator()
   {
      return new ElementIterator(element.iterateFromRelationshipEnds());
   }

   /**
    * The to-side counterpart of getLinkCount; getRelations and getRelationIterator read the same
    * to-relationship ends.
    */
   @Override
   public int getRelationCount()
   {
      return element.getToRelationshipEndCount();
   }

   @Override
   public Association2[] getRelations()
   {
      ConnectorEnd[] list = element.getToRelationshipEnds();
      // Null passes through; otherwise each to-side ConnectorEnd becomes an Association2 facade.
      if (list == null) return null;
      int size = list.length;
      Association2[] result = new Association2[size];
      for(int ii=0; ii<size; ++ii)
      {
         result[ii] = (Association2) create(list[ii]);
      }
      return result;
   }

   @Override
   public Iterator getRelationIterator()
   {
      return new ElementIterator(element.iterateToRelationshipEnds());
   }

   public void addComment(CommentItem element3)
   {
      // - add element to subordinates
      element.getOrmQualifiers().add(((ModelElement48) element3).getModel2());
   }

   /**
    * Removes the argument's node from the getOrmQualifiers list, the same list that addComment
    * appends to.
    */
   public void removeComment(CommentItem element3)
   {
      // - remove element from subordinates
      element.getOrmQualifiers().remove(((ModelElement48) element3).getModel2());
   }

   public CommentItem getComment(int index)
   {
      // Reads the given position of the getOrmQualifiers list directly rather than doing a typed
      // child lookup; addComment and removeComment change this same list.
      return (CommentItem) create(element.getOrmQualifiers().get(index));
   }

   public void removeComment(int index)
   {
      // Removes the entry found at the index rather than removing by position, so the index
      // follows the same list that getComment reads.
      removeComment(getComment(index));
   }

   public int getCommentCount()
   {
      // The count is the size of the qualifier list, so it stays in step with getComment indices.
      return element.getOrmQualifiers().size();
   }

   public Iterator commentIterator()
   {
      return new ElementIterator(element.getOrmQualifiers().iterator());
   }

   public CommentItem[] getComments()
   {
      // A null element array from the qualifier list is returned as null.
      ModelNode2[] list = element.getOrmQualifiers().getElements();
      if (list == null) return null;
      int size = list.length;
      CommentItem[] result = new CommentItem[size];
      for(int ii=0; ii<size; ++ii)
      {
         result[ii] = (CommentItem) create(list[ii]);
      }
      return result;
   }

   //////////////////////////////
   public void setAbstract(boolean value)
   {
      checkModifiable();
      // The abstract flag is stored in the node's active property, and isAbstract reads it back
      // from there.
      element.setActive(value);
   }
   public boolean isAbstract()
   {
      return element.isActive();
   }

   public void setLeaf(boolean value)
   {
      checkModifiable();
      // The leaf flag lives in the node's businessKeyMutable property; isLeaf reads the same
      // property.
      element.setBusinessKeyMutable(value);
   }
   public boolean isLeaf()
   {
      return element.isBusinessKeyMutable();
   }

   //////////////////////////////
   public void setNamespace(OperationModel value)
   {
      checkModifiable();
      if(value != null)
      {
         // A non-null value is unwrapped and cast to JavaClassDetail, so only a facade whose node
         // is a JavaClassDetail is accepted. Null clears the Java detail.
         element.setJavaDetail((JavaClassDetail) ((ModelElement48) value).getModel2());
      }
      else
      {
         element.setJavaDetail((JavaClassDetail) null);
      }
   }
   public OperationModel getNamespace()
   {
      // create turns the stored Java detail back into a facade, cast to OperationModel.
      return (OperationModel) create(element.getJavaDetail());
   }

   //////////////////////////////
   public void setClassifier(Classifier value)
   {
      checkModifiable();
      if(value != null)
      {
         // The classifier's node must be a DiagramClearer and is stored as the ORM detail; null
         // clears it.
         element.setOrmDetail((DiagramClearer) ((ModelElement48) value).getModel2());
      }
      else
      {
         element.setOrmDetail((DiagramClearer) null);
      }
   }
   public Classifier getClassifier()
   {
      // Reads the ORM detail and wraps it as a Classifier.
      return (Classifier) create(element.getOrmDetail());
   }

   //////////////////////////////
   public void setOwningPackage(TypeInfo value)
   {
      checkModifiable();
      if(value != null)
      {
         // The owning package's node must be a DotNetClassDetail and is stored as the .NET code
         // detail; null clears it.
         element.setDotnetCodeDetail((DotNetClassDetail) ((ModelElement48) value).getModel2());
      }
      else
      {
         element.setDotnetCodeDetail((DotNetClassDetail) null);
      }
   }
   public TypeInfo getOwningPackage()
   {
      return (TypeInfo) create(element.getDotnetCodeDetail());
   }

   //////////////////////////////
   public void setOwningClass(MetadataItem value)
   {
      checkModifiable();
      if(value != null)
      {
         // The value is unwrapped by reading the element field of ValueWrapper2 instead of calling
         // getModel2, so it must be a ValueWrapper2 or the cast throws.
         element.setActionScriptCodeDetail(((ValueWrapper2) value).element);
      }
      else
      {
         element.setActionScriptCodeDetail((MetadataTaggedElement) null);
      }
   }
   public MetadataItem getOwningClass()
   {
      // Reads the ActionScript code detail and wraps it as a MetadataItem.
      return (MetadataItem) create(element.getActionScriptCodeDetail());
   }

   //////////////////////////////
   public void setOwningOperation(EjbDetailElement value)
   {
      checkModifiable();
      if(value != null)
      {
         // The node of the given value must be an EjbClassDetail and becomes the EJB code detail.
         element.setEjbCodeDetail((EjbClassDetail) ((ModelElement48) value).getModel2());
      }
      else
      {
         element.setEjbCodeDetail((EjbClassDetail) null);
      }
   }
   public EjbDetailElement getOwningOperation()
   {
      return (EjbDetailElement) create(element.getEjbCodeDetail());
   }

   //////////////////////////////
   public void setOwningProperty(XsDetailElement value)
   {
      checkModifiable();
      if(value != null)
      {
         // The node of the given value must be an XsClassDetail and becomes the XS detail; null
         // clears it.
         element.setXsDetail((XsClassDetail) ((ModelElement48) value).getModel2());
      }
      else
      {
         element.setXsDetail((XsClassDetail) null);
      }
   }
   public XsDetailElement getOwningProperty()
   {
      return (XsDetailElement) create(element.getXsDetail());
   }

   //////////////////////////////
   public void addConstraint(ExtendedModelElement7 element3)
   {
      // - add element to subordinates
      element.getTemplateParameters().add(((ModelElement48) element3).getModel2());
   }

   /**
    * Removes from getTemplateParameters, the list that addConstraint appends to.
    */
   public void removeConstraint(ExtendedModelElement7 element3)
   {
      // - remove element from subordinates
      element.getTemplateParameters().remove(((ModelElement48) element3).getModel2());
   }

   public ExtendedModelElement7 getConstraint(int index)
   {
      // Constraints are read by position from the template parameter list and wrapped as
      // ExtendedModelElement7.
      return (ExtendedModelElement7) create(element.getTemplateParameters().get(index));
   }

   public void removeConstraint(int index)
   {
      // Looks up the entry at the index first, then removes it by reference.
      removeConstraint(getConstraint(index));
   }

   public int getConstraintCount()
   {
      return element.getTemplateParameters().size();
   }

   public Iterator constraintIterator()
   {
      return new ElementIterator(element.getTemplateParameters().iterator());
   }

   public ExtendedModelElement7[] getConstraints()
   {
      ModelNode2[] list = element.getTemplateParameters().getElements();
      // A null element array from the template parameter list is returned as null.
      if (list == null) return null;
      int size = list.length;
      ExtendedModelElement7[] result = new ExtendedModelElement7[size];
      for(int ii=0; ii<size; ++ii)
      {
         result[ii] = (ExtendedModelElement7) create(list[ii]);
      }
      return result;
   }

   //////////////////////////////
   public void setReadOnly(boolean readOnly)
   {
      checkModifiable();
      // The read-only flag is stored as the node's businessModel property; isReadOnly reads it
      // back.
      element.setBusinessModel(readOnly);
   }
   public boolean isReadOnly()
   {
      return element.isBusinessModel();
   }

   public void setName(String name)
   {
      checkModifiable();
      // The name is converted with Visibility.fromName and stored as the node's visibility;
      // getName37 reads it back through Visibility.getName.
      element.setVisibility(Visibility.fromName(name));
   }
   public String getName37()
   {
      Visibility visibility = element.getVisibility();
      // When the node has no visibility, null is returned instead of calling getName on null.
      return visibility == null ? null : visibility.getName();
   }

   public void setStatic(boolean value)
   {
      checkModifiable();
      // The static flag is stored as the node's abstract property.
      element.setAbstract(value);
   }
   public boolean isStatic()
   {
      return element.isAbstract();
   }

   public void setFinal(boolean value)
   {
      checkModifiable();
      // The final flag is stored as the node's leaf property; isFinal reads it back.
      element.setLeaf(value);
   }
   public boolean isFinal()
   {
      return element.isLeaf();
   }

   public void setDerived(boolean value)
   {
      checkModifiable();
      // The derived flag is stored as the node's root property.
      element.setRoot(value);
   }
   public boolean isDerived()
   {
      return element.isRoot();
   }

   ///////////////////////////////////////////////////////////////////////////
   @Override
   public void addEffect(String stereotypeName)
   {
      // The branch depends on the model view array. When it is null or empty, the stereotype is
      // added by name straight to the list, with element.voices() passed along.
      Subscription[] list = element.getModelViewArray();
      if(list == null || list.length == 0)
      {
         element.getStereotypes().addByName(stereotypeName, element.voices());
      }
      else
      {
         // with subscriptions present, the change is applied through the stereotype service
         StereotypeTask wrapper = new StereotypeTask(this, stereotypeName);
         // Only the first subscription's view is used. With two subscriptions, for example,
         // list[0] is chosen and list[1] is ignored.
         DiagramElement2 item = (list[0].getView());
         ChangeTracker support = getModel2().getRepository();
         // The node's stereotypes property must be a ProxyValueHolder, or this cast throws before
         // the service is called.
         ProxyValueHolder value = (ProxyValueHolder) element.getProperty("stereotypes");
         // The task wraps this facade and the name, so the add itself happens inside
         // StereotypeService with the repository as change tracker.
         StereotypeService.getInstance().execute(wrapper, item, value, support);
}
   }

   @Override
   public void removeEffect(String stereotypeName)
   {
      // Removes by name directly; there is no subscription branch here, and a missing stereotype
      // list makes the call do nothing.
      StereotypeList list = element.getStereotypes();
      if (list != null) {
         list.removeByName(stereotypeName);
}
   }

   @Override
   public void addRelatedElement(ClassifierDescriptor stereotype)
   {
      // Validation runs before either branch: null is rejected, then the node's model type must
      // equal the stereotype's caption. A node of model type "Node" accepts only a stereotype
      // captioned "Node".
      if (stereotype == null) {
         throw (new IllegalArgumentException("Stereotype cannot be null."));
}

      if (!(element.getModelType().equals(stereotype.getCaption()))) {
         throw (new IllegalArgumentException("This model type does not match with the base type of the stereotype."));
}

      // Same subscription split as addEffect, but the direct path adds the stereotype's own node
      // with addElement instead of a lookup by name.
      Subscription[] list = element.getModelViewArray();
      if (list == null || list.length == 0)
      {
         element.getStereotypes().addElement(((ModelElement48) stereotype).getModel2());
      }
      else
      {
         // Here the task carries the ClassifierDescriptor itself rather than a name.
         StereotypeTask wrapper = new StereotypeTask(this, stereotype);
         DiagramElement2 item = (list[0].getView());
         ChangeTracker support = getModel2().getRepository();
         ProxyValueHolder value = (ProxyValueHolder) element.getProperty("stereotypes");
         StereotypeService.getInstance().execute(wrapper, item, value, support);
}
   }

   @Override
   public void removeRelatedElement(ClassifierDescriptor stereotype)
   {
      StereotypeList list = element.getStereotypes();
      if (list != null) {
         // The descriptor is unwrapped through ModelElement48 before removal; a missing list skips
         // the call.
         list.removeElement(((ModelElement48) stereotype).getModel2());
}
   }

   @Override
   public boolean hasEffect(String stereotypeName)
   {
      // A missing stereotype list answers false rather than throwing.
      StereotypeList list = element.getStereotypes();
      if (list != null) {
         return(list.containsName(stereotypeName));
}
      return(false);
   }

   @Override
   public int getEffectCount()
   {
      // A missing stereotype list counts as zero applications.
      StereotypeList list = element.getStereotypes();
      if (list != null) {
         return(list.getElementCount());
}
      return(0);
   }

   public String[] getStereotypeNames()
   {
      // Returns null when the stereotype list is missing, but a zero-length array when the list
      // exists and getElements gives null, so the two cases can be told apart.
      StereotypeList list = element.getStereotypes();
      if (list != null)
         {
                  ModelNode2[] nodes = list.getElements();
            int length = nodes == null ? 0 : nodes.length;
         String[] array = new String[length];
         for (int index = 0; index < length; ++index) {
// Names come from each raw node's getName, not from a wrapped facade.
array[index] = nodes[index].getName();
}
         return(array);
      }
      return(null);
   }

   public Iterator stereotypeIterator()
   {
            // Wraps the list's element iterator in StereotypeIterator; a missing list yields the
            // shared EmptyIterator.INSTANCE, so this method never returns null.
            StereotypeList list = element.getStereotypes();
      if (list != null) {
         return(new StereotypeIterator(list.elementIterator()));
}
      return(EmptyIterator.INSTANCE);
   }

   @Override
   public Iterator getRelatedElementIterator()
   {
      // Uses ElementIterator over the same element iterator that stereotypeIterator passes to
      // StereotypeIterator.
      return new ElementIterator(element.getStereotypes().elementIterator());
   }

   @Override
   public ClassifierDescriptor[] getRelatedElements()
   {
      // Each stereotype node is wrapped via create into a ClassifierDescriptor; a null element
      // array is returned as null.
      ModelNode2[] list = element.getStereotypes().getElements();
      if (list == null) return null;
      int size = list.length;
      ClassifierDescriptor[] result = new ClassifierDescriptor[size];
      for(int ii=0; ii<size; ++ii)
      {
         result[ii] = (ClassifierDescriptor) create(list[ii]);
      }
      return result;
   }

   public void addStereotypeByName(String stereotypeName)
   {
      // Repeats addEffect step for step, so a change to either path of addEffect needs the same
      // change here.
      Subscription[] list = element.getModelViewArray();
      if(list == null || list.length == 0)
      {
         element.getStereotypes().addByName(stereotypeName, element.voices());
      }
      else
      {
         StereotypeTask wrapper = new StereotypeTask(this, stereotypeName);
         DiagramElement2 item = (list[0].getView());
         ChangeTracker support = getModel2().getRepository();
         ProxyValueHolder value = (ProxyValueHolder) element.getProperty("stereotypes");
         StereotypeService.getInstance().execute(wrapper, item, value, support);
}
   }

   public void removeStereotypeByName(String stereotypeName)
   {
      // Same removal by name as removeEffect.
      StereotypeList list = element.getStereotypes();
      if (list != null) {
         list.removeByName(stereotypeName);
}
   }

   public boolean hasStereotypeByName(String stereotypeName)
   {
      // Same membership test as hasEffect, false when the list is missing.
      StereotypeList list = element.getStereotypes();
      if (list != null) {
         return(list.containsName(stereotypeName));
}
      return(false);
   }

   public int getStereotypeApplicationCount()
   {
      // Same count as getEffectCount, zero when the list is missing.
      StereotypeList list = element.getStereotypes();
      if (list != null) {
         return(list.getElementCount());
}
      return(0);
   }

   public String[] getStereotypeApplicationNames()
   {
      // Same null and empty rules as getStereotypeNames.
      StereotypeList list = element.getStereotypes();
      if (list != null)
      {
                  ModelNode2[] nodes = list.getElements();
            int length = nodes == null ? 0 : nodes.length;
         String[] array = new String[length];
         for (int index = 0; index < length; ++index) {
array[index] = nodes[index].getName();
}
         return(array);
      }
      return(null);
   }

   public Iterator stereotypeApplicationIterator()
   {
            // Same iterator choice as stereotypeIterator, including the empty iterator for a
            // missing list.
            StereotypeList list = element.getStereotypes();
      if (list != null) {
         return(new StereotypeIterator(list.elementIterator()));
}
      return(EmptyIterator.INSTANCE);
   }

   public Iterator ownedStereotypeApplicationIterator()
   {
      return new ElementIterator(element.getStereotypes().elementIterator());
   }

   public ClassifierDescriptor[] getOwnedStereotypeApplications()
   {
      // Same conversion as getRelatedElements, returning null for a null element array.
      ModelNode2[] list = element.getStereotypes().getElements();
      if (list == null) return null;
      int size = list.length;
      ClassifierDescriptor[] result = new ClassifierDescriptor[size];
      for(int ii=0; ii<size; ++ii)
      {
         result[ii] = (ClassifierDescriptor) create(list[ii]);
      }
      return result;
   }

   //////////////////////////////
   @Override
   public void setDiagram(Namespace2 value)
   {
      checkModifiable();
      if(value != null)
      {
         // A non-null value must be an OwnerWrapper; its element field is stored as the node's
         // tagged values, and null clears them.
         element.setTaggedValues(((OwnerWrapper) value).element);
      }
      else
      {
         element.setTaggedValues((TaggedValueList) null);
      }
   }

   @Override
   public Namespace2 getDiagram()
   {
      // Wraps the stored tagged values back into a Namespace2 facade.
      return (Namespace2) create(element.getTaggedValues());
   }

   public void setIndex(int index)
   {
      checkModifiable();
      // The index is stored as the node's quality score, which getQualityScore returns.
      element.setQualityScore(index);
   }

   @Override
   public int getQualityScore()
   {
      return element.getQualityScore();
   }

   public void setAlias(String value)
   {
      checkModifiable();
      // The alias is stored as the node's quality reason, which getQualityReason returns.
      element.setQualityReason(value);
   }

   @Override
   public String getQualityReason()
   {
      return element.getQualityReason();
   }

   //////////////////////////////
   public void addOwnedLiteral(Comment comment)
   {
      // - add element to subordinates
      element.getComments().add(((ModelElement48) comment).getModel2());
   }

   public void removeOwnedLiteral(Comment comment)
   {
      // - remove element from subordinates
      element.getComments().remove(((ModelElement48) comment).getModel2());
   }

   public Comment getOwnedLiteral(int index)
   {
      // Owned literals are read by position from the node's getComments list and wrapped as
      // Comment.
      return (Comment) create(element.getComments().get(index));
   }

   public void removeOwnedLiteral(int index)
   {
      // Resolves the index to the entry first, then removes that entry by reference.
      removeOwnedLiteral(getOwnedLiteral(index));
   }

   public int getOwnedLiteralCount()
   {
      return element.getComments().size();
   }

   public Iterator ownedLiteralIterator()
   {
      return new ElementIterator(element.getComments().iterator());
   }

   public Comment[] getOwnedLiterals()
   {
      ModelNode2[] list = element.getComments().getElements();
      // A null element array from the comment list is returned as null.
      if (list == null) return null;
      int size = list.length;
      Comment[] result = new Comment[size];
      for(int ii=0; ii<size; ++ii)
      {
         result[ii] = (Comment) create(list[ii]);
      }
      return result;
   }

   //////////////////////////////
   @Override
   public void setDocumentation(String value)
   {
      checkModifiable();
      // Stores plain documentation; getDocumentation reads the same plain value.
      element.setPlainDocumentation(value);
   }

   @Override
   public String getDocumentation()
   {
      return element.getPlainDocumentation();
   }

   @Override
   public void setTransitFrom2(String value)
   {
      checkModifiable();
      // Writes through the node's setDocumentation, while getTransitFrom reads
      // getDocumentationHtml, so this pair uses different node methods from the plain pair above.
      element.setDocumentation(value);
   }

   @Override
   public String getTransitFrom()
   {
      return element.getDocumentationHtml();
   }

   @Override
   public String getDocumentationValue(boolean shrunk)
   {
      // The shrunk flag goes straight to renderDocumentation.
      return element.renderDocumentation(shrunk);
   }

   //////////////////////////////
   public void addOwnedParameter(Constraint2 param)
   {
      // - add element to subordinates
      element.getVoices().add(((ModelElement48) param).getModel2());
   }

   public void removeOwnedParameter(Constraint2 param)
   {
      // - remove element from subordinates
      element.getVoices().remove(((ModelElement48) param).getModel2());
   }

   public Constraint2 getOwnedParameter(int index)
   {
      // Parameters are read by position from the node's getVoices list, a separate call from the
      // voices() used when stereotypes are added by name.
      return (Constraint2) create(element.getVoices().get(index));
   }

   public void removeOwnedParameter(int index)
   {
      // Looks up the parameter at the index and removes it by reference.
      removeOwnedParameter(getOwnedParameter(index));
   }

   public int getOwnedParameterCount()
   {
      return element.getVoices().size();
   }

   public Iterator ownedParameterIterator()
   {
      return new ElementIterator(element.getVoices().iterator());
   }

   public Constraint2[] getOwnedParameters()
   {
      ModelNode2[] list = element.getVoices().getElements();
      // A null element array from the voices list is returned as null.
      if (list == null) return null;
      int size = list.length;
      Constraint2[] result = new Constraint2[size];
      for(int ii=0; ii<size; ++ii)
      {
         result[ii] = (Constraint2) create(list[ii]);
      }
      return result;
   }

   //////////////////////////////
   public void addTemplateBinding(Dependency dependency)
   {
      // - add element to subordinates
      element.getReferences().add(((ModelElement48) dependency).getModel2());
   }

   public void removeTemplateBinding(Dependency dependency)
   {
      // - remove element from subordinates
      element.getReferences().remove(((ModelElement48) dependency).getModel2());
   }

   public Dependency getTemplateBinding(int index)
   {
      // Template bindings are read by position from the node's references list and wrapped as
      // Dependency.
      return (Dependency) create(element.getReferences().get(index));
   }

   public void removeTemplateBinding(int index)
   {
      // Resolves the index through getTemplateBinding before removing by reference.
      removeTemplateBinding(getTemplateBinding(index));
   }

   public int getTemplateBindingCount()
   {
      return element.getReferences().size();
   }

   public Iterator templateBindingIterator()
   {
      return new ElementIterator(element.getReferences().iterator());
   }

   public Dependency[] getTemplateBindings()
   {
      ModelNode2[] list = element.getReferences().getElements();
      // A null element array from the references list is returned as null.
      if (list == null) return null;
      int size = list.length;
      Dependency[] result = new Dependency[size];
      for(int ii=0; ii<size; ++ii)
      {
         result[ii] = (Dependency) create(list[ii]);
      }
      return result;
   }

   //////////////////////////////
   public void setQualifiedName(String value)
   {
      checkModifiable();
      // The qualified name is stored in the node's transitFrom property.
      element.setTransitFrom(value);
   }

   public String getQualifiedName8()
   {
      return element.getTransitFrom();
   }

   //////////////////////////////
   public void setVisibility(String value)
   {
      checkModifiable();
      // The visibility string is stored as the node's PM author; getVisibility reads the same
      // property.
      element.setPmAuthor(value);
   }

   public String getVisibility()
   {
      return element.getPmAuthor();
   }


   public void setOwnedType(Classifier3 ownedType)
   {
      checkModifiable();
      if(ownedType != null)
      {
         // A non-null value must be a ModelElementWrapper6, whose element field becomes the PM
         // status; null clears it.
         element.setPmStatus(((ModelElementWrapper6) ownedType).element);
      }
      else
      {
         element.setPmStatus((PmStatus) null);
      }
   }
   public Classifier3 getOwnedType()
   {
      return (Classifier3) create(element.getPmStatus());
   }

   //////////////////////////////
   public void setDefaultValue(Classifier2 defaultValue)
   {
      checkModifiable();
      if(defaultValue != null)
      {
         // A non-null value must be a TriggerImpl, whose element field becomes the PM difficulty.
         element.setPmDifficulty(((TriggerImpl) defaultValue).element);
      }
      else
      {
         element.setPmDifficulty((PmDifficulty) null);
      }
   }
   public Classifier2 getDefaultValue()
   {
      return (Classifier2) create(element.getPmDifficulty());
   }

   //////////////////////////////
   public void setRedefinedElement(ModelElementHolder redefinedElement)
   {
      checkModifiable();
      if(redefinedElement != null)
      {
         // A non-null value must be an AssociationImpl, whose element field becomes the PM
         // priority.
         element.setPmPriority(((AssociationImpl) redefinedElement).element);
      }
      else
      {
         element.setPmPriority((PmPriority) null);
      }
   }
   public ModelElementHolder getRedefinedElement()
   {
      return (ModelElementHolder) create(element.getPmPriority());
   }

   //////////////////////////////
   public void setType(Behavior2 type)
   {
      checkModifiable();
      if(type != null)
      {
         // A non-null value must be a BehaviorAdapter, whose element field becomes the PM version.
         element.setPmVersion(((BehaviorAdapter) type).element);
      }
      else
      {
         element.setPmVersion((PmVersion) null);
      }
   }
   public Behavior2 getType()
   {
      return (Behavior2) create(element.getPmVersion());
   }

   //////////////////////////////
   public void setMultiplicity(Association4 multiplicity)
   {
      checkModifiable();
      if(multiplicity != null)
      {
         // A non-null value must be an ElementWrapper, whose element field becomes the PM
         // iteration.
         element.setPmIteration(((ElementWrapper) multiplicity).element);
      }
      else
      {
         element.setPmIteration((PmIteration) null);
      }
   }
   public Association4 getMultiplicity()
   {
      return (Association4) create(element.getPmIteration());
   }

   //////////////////////////////
   public void setAssociation(Operation2 association)
   {
      checkModifiable();
      if(association != null)
      {
         // A non-null value must be an AssociationWrapper, whose element field becomes the PM
         // phase.
         element.setPmPhase(((AssociationWrapper) association).element);
      }
      else
      {
         element.setPmPhase((PmPhase) null);
      }
   }
   public Operation2 getAssociation()
   {
      return (Operation2) create(element.getPmPhase());
   }

   //////////////////////////////
   public void setOwningAssociation(AssociationElement owningAssociation)
   {
      checkModifiable();
      if(owningAssociation != null)
      {
         // A non-null value must be an AssociationElementProxy, whose element field becomes the PM
         // discipline; null clears it.
         element.setPmDiscipline(((AssociationElementProxy) owningAssociation).element);
      }
      else
      {
         element.setPmDiscipline((PmDiscipline) null);
      }
   }
   public AssociationElement getOwningAssociation()
   {
      return (AssociationElement) create(element.getPmDiscipline());
   }

   public void setLiteralValue(String value)
   {
      checkModifiable();
      // The literal value is stored as the node's user id.
      element.setUserId(value);
   }
   public String getLiteralValue()
   {
      return element.getUserId();
   }

   //////////////////////////////
   public void setExpression(String value)
   {
      checkModifiable();
      // The expression is stored in the node's transitTo property.
      element.setTransitTo(value);
   }
   public String getExpression()
   {
      return element.getTransitTo();
   }

   //////////////////////////////
   public void setLanguage(String value)
   {
      checkModifiable();
      // The language string is stored in the node's PM create date-time property.
      element.setPmCreateDateTime(value);
   }
   public String getLanguage()
   {
      return element.getPmCreateDateTime();
   }

   //////////////////////////////
   public void setBody(String value)
   {
      checkModifiable();
      // The body is stored in the node's PM last-modified property.
      element.setPmLastModified(value);
   }
   public String getBody()
   {
      return element.getPmLastModified();
   }

   //////////////////////////////
   public void setIndexValue(int value)
   {
      checkModifiable();
      // The index value is stored as the node's last numeric user id value, which getIndexValue
      // returns.
      element.setUserIdLastNumericValue(value);
   }
   public int getIndexValue()
   {
      return element.getUserIdLastNumericValue();
   }


}
