/*
 * Adapts an UmlActor model node to the ModelElementPropertyAccess facade. The constructor casts
 * the incoming node and keeps it in the one field declared here, and the accessors read or write
 * through it. Attributes, operations and actor goals are reached by type name on the node.
 * Connections, properties, features and goals go through dedicated node lists, and each result
 * node is wrapped with create. Every set method reaches checkModifiable before writing. Stereotype
 * additions either run a StereotypeTask at once or, when the node has a diagram view, hand the
 * task to StereotypeService together with the repository's change tracker.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper21 extends ModelElement48 
	implements ModelElementPropertyAccess
{
/**
 * The wrapped node. The constructor's cast means a ModelNode2 that is not an UmlActor fails with
 * ClassCastException at construction.
 */
protected final UmlActor model;

public ModelElementWrapper21 (ModelNode2 p_element)
	{
	model = (UmlActor) p_element;
	}

/**
 * Exposes the raw node. The add and remove methods here unwrap their arguments the same way,
 * through a cast to ModelElement48 and getModel2.
 */
@Override
public ModelNode2 getModel2 ()
	{
	return model;
	}

public void addAttribute (ModelPropertyNames p_value)
	{
  checkModifiable ();
  // The argument must extend ModelElement48 or the cast throws. Its underlying node, not the
  // wrapper, is added as a child of the actor.
  model.addChild (((ModelElement48) p_value).getModel2 ());
	}

public void removeAttribute (ModelPropertyNames p_value)
	{
	checkModifiable ();
	
	model.removeChild (((ModelElement48) p_value).getModel2 ());
	}

public ModelPropertyNames getAttributeAt (int p_index)
	{
	return (ModelPropertyNames) create (model.getChild ("Attribute", p_index));
	}

public void removeAttributeAt (int p_index)
	{
	// The modifiable check runs before the lookup and again inside removeAttribute.
	checkModifiable ();
	
	removeAttribute (getAttributeAt (p_index));
	}

public void setAttributes (ModelPropertyNames[] p_value)
	{
	checkModifiable ();

	ElementList3 list = new ElementList3 ();
	// A null array counts as empty: len becomes 0, so setChildren receives an empty ElementList3.
	// For two wrappers, the list holds their two nodes in array order.
	int len = p_value == null ? 0: p_value.length;

	for (int i = 0; i < len; i++)
			list.addElement (((ModelElement48) p_value [i]).getModel2 ());

	model.setChildren (list);
	}

public int getAttributeCount21 ()
	{
	return model.countChildren ("Attribute");
	}

public Iterator attributeIterator ()
	{
	// Wraps the node's typed child iterator in ElementIterator, the same wrapping the list-based
	// iterators further down use.
	return new ElementIterator (model.childIteratorOfType ("Attribute"));
	}

public ModelPropertyNames[] getAttributes ()
	{
	ModelNode2[] elems = model.getChildArrayOfType ("Attribute");

	// Null from the node is returned as null rather than as an empty array. Otherwise each node is
	// wrapped in order, so three Attribute children give a three-element array.
	if (elems == null)
		return null;

	int len = elems.length;
	ModelPropertyNames[] ret = new ModelPropertyNames[len];

	for (int i = 0; i < len; i++)
			ret [i] = (ModelPropertyNames) create (elems [i]);

	return ret;
	}

public ModelPropertyNames getFirstAttribute ()
	{
	// Creates a new Attribute child with createChild and returns its wrapper, so each call adds
	// one child. This is why the call needs the modifiable check.
	checkModifiable ();
	return (ModelPropertyNames) create (model.createChild ("Attribute"));
	}

public ModelPropertyNames getAttributeByName (String p_name)
	{
	// findChild searches Attribute children by name, and create receives whatever findChild
	// returns.
	return (ModelPropertyNames) create (model.findChild ("Attribute", p_name));
	}

/**
 * Operations repeat the attribute pattern, keyed by the type name Operation.
 */
public void addOperation (ModelElementAccessors2 p_value)
	{
  checkModifiable ();
  model.addChild (((ModelElement48) p_value).getModel2 ());
	}

public void removeOperation (ModelElementAccessors2 p_value)
	{
	checkModifiable ();
	
	model.removeChild (((ModelElement48) p_value).getModel2 ());
	}

public ModelElementAccessors2 getOperationAt (int p_index)
	{
	return (ModelElementAccessors2) create (model.getChild ("Operation", p_index));
	}

public void removeOperationAt (int p_index)
	{
	checkModifiable ();
	
	removeOperation (getOperationAt (p_index));
	}

public void setOperations (ModelElementAccessors2[] p_value)
	{
	checkModifiable ();

	ElementList3 list = new ElementList3 ();
	int len = p_value == null ? 0: p_value.length;

	for (int i = 0; i < len; i++)
			list.addElement (((ModelElement48) p_value [i]).getModel2 ());

	model.setChildren (list);
	}

public int getOperationCount17 ()
	{
	return model.countChildren ("Operation");
	}

public Iterator operationIterator ()
	{
	return new ElementIterator (model.childIteratorOfType ("Operation"));
	}

public ModelElementAccessors2[] getOperations ()
	{
	ModelNode2[] elems = model.getChildArrayOfType ("Operation");

	if (elems == null)
		return null;

	int len = elems.length;
	ModelElementAccessors2[] ret = new ModelElementAccessors2[len];

	for (int i = 0; i < len; i++)
			ret [i] = (ModelElementAccessors2) create (elems [i]);

	return ret;
	}

public ModelElementAccessors2 getFirstOperation ()
	{
	checkModifiable ();
	// Adds a fresh Operation child on every call, like getFirstAttribute.
	return (ModelElementAccessors2) create (model.createChild ("Operation"));
	}

public ModelElementAccessors2 getOperationByName (String p_name)
	{
	return (ModelElementAccessors2) create (model.findChild ("Operation", p_name));
	}

/**
 * Actor goals repeat the pattern under the type name ActorGoal. The goal list further down is a
 * separate node list.
 */
public void addActorGoal (ElementMetadata4 p_value)
	{
  checkModifiable ();
  model.addChild (((ModelElement48) p_value).getModel2 ());
	}

public void removeActorGoal (ElementMetadata4 p_value)
	{
	checkModifiable ();
	
	model.removeChild (((ModelElement48) p_value).getModel2 ());
	}

public ElementMetadata4 getActorGoalAt (int p_index)
	{
	return (ElementMetadata4) create (model.getChild ("ActorGoal", p_index));
	}

public void removeActorGoalAt (int p_index)
	{
	checkModifiable ();
	
	removeActorGoal (getActorGoalAt (p_index));
	}

public void setActorGoals (ElementMetadata4[] p_value)
	{
	checkModifiable ();

	ElementList3 list = new ElementList3 ();
	int len = p_value == null ? 0: p_value.length;

	for (int i = 0; i < len; i++)
			list.addElement (((ModelElement48) p_value [i]).getModel2 ());

	model.setChildren (list);
	}

public int getActorGoalCount ()
	{
	return model.countChildren ("ActorGoal");
	}

public Iterator actorGoalIterator ()
	{
	return new ElementIterator (model.childIteratorOfType ("ActorGoal"));
	}

public ElementMetadata4[] getActorGoals ()
	{
	ModelNode2[] elems = model.getChildArrayOfType ("ActorGoal");

	if (elems == null)
		return null;

	int len = elems.length;
	ElementMetadata4[] ret = new ElementMetadata4[len];

	for (int i = 0; i < len; i++)
			ret [i] = (ElementMetadata4) create (elems [i]);

	return ret;
	}

public ElementMetadata4 getFirstActorGoal ()
	{
	checkModifiable ();
	return (ElementMetadata4) create (model.createChild ("ActorGoal"));
	}

public ElementMetadata4 getActorGoalByName (String p_name)
	{
	return (ElementMetadata4) create (model.findChild ("ActorGoal", p_name));
	}

/**
 * Comment counts, arrays and iterators come from the node's comment and from-relationship calls,
 * and their items are wrapped as Attribute3.
 */
@Override
public int getCommentCount2 ()
	{
	return model.getCommentCount ();
	}

@Override
public Attribute3[] getComments3 ()
	{
	ChildItem[] elems = model.getFromRelationships ();

	if (elems == null)
		return null;

	int len = elems.length;
	Attribute3[] ret = new Attribute3[len];

	for (int i = 0; i < len; i++)
			ret [i] = (Attribute3) create (elems [i]);

	return ret;
	}

@Override
public Iterator getCommentIterator3 ()
	{
	return new ElementIterator (model.commentIterator ());
	}

/**
 * Voices are the reverse side: they are counted with getReverseCommentCount and listed from
 * getReverseComments.
 */
@Override
public int getVoiceCount()
	{
	return model.getReverseCommentCount ();
	}

@Override
public Attribute3[] getVoices()
	{
	ChildItem[] elems = model.getReverseComments ();

	if (elems == null)
		return null;

	int len = elems.length;
	Attribute3[] ret = new Attribute3[len];

	for (int i = 0; i < len; i++)
			ret [i] = (Attribute3) create (elems [i]);

	return ret;
	}

@Override
public Iterator getVoiceIterator()
	{
	return new ElementIterator (model.reverseCommentIterator ());
	}

/**
 * Links come from the node's associations and are wrapped as Association2. The relation methods
 * use the reverse associations instead.
 */
@Override
public int getLinkCount()
	{
	return model.getAssociationCount ();
	}

@Override
public Association2[] getLinks()
	{
	ConnectorEnd[] elems = model.getAssociations ();

	if (elems == null)
		return null;

	int len = elems.length;
	Association2[] ret = new Association2[len];

	for (int i = 0; i < len; i++)
			ret [i] = (Association2) create (elems [i]);

	return ret;
	}

@Override
public Iterator getLinkIterator()
	{
	return new ElementIterator (model.associationIterator ());
	}

@Override
public int getRelationCount()
	{
	return model.getReverseAssociationCount ();
	}

@Override
public Association2[] getRelations()
	{
	ConnectorEnd[] elems = model.getReverseAssociations ();

	if (elems == null)
		return null;

	int len = elems.length;
	Association2[] ret = new Association2[len];

	for (int i = 0; i < len; i++)
			ret [i] = (Association2) create (elems [i]);

	return ret;
	}

@Override
public Iterator getRelationIterator()
	{
	return new ElementIterator (model.reverseAssociationIterator ());
	}

/**
 * Converts the name with Visibility.fromName before storing it. getDocumentation26 converts it
 * back with getName, and returns null when the node has no visibility.
 */
public void setDocumentation33 (String p_value)
	{
	checkModifiable ();
	model.setVisibility (Visibility.fromName (p_value));
	}

public String getDocumentation26 ()
	{
	Visibility role = model.getVisibility ();
	return role == null ? null: role.getName ();
	}

public void setAbstract (boolean p_value)
	{
	checkModifiable ();
	model.setAbstract (p_value);
	}

public boolean isAbstract ()
	{
	return model.isAbstract ();
	}

/**
 * Stored through the node's root flag, which isActive reads back.
 */
public void setActive (boolean p_value)
	{
	checkModifiable ();
	model.setRoot (p_value);
	}

public boolean isActive ()
	{
	return model.isRoot ();
	}

public void setLeaf (boolean p_value)
	{
	checkModifiable ();
	model.setLeaf (p_value);
	}

public boolean isLeaf ()
	{
	return model.isLeaf ();
	}

/**
 * Returns null when the node has no stereotype list. A list whose toArray is null yields an empty
 * array. Otherwise the result holds one name per stereotype node, in list order.
 */
public String[] getStereotypeNames ()
	{
	StereotypeList sl = model.getStereotypeList ();

	if (sl != null)
		{
		ModelNode2[] nodes = sl.toArray ();
		int len = nodes == null ? 0: nodes.length;
		String[] ret = new String[len];

		for (int i = 0; i < len; i++)
				ret [i] = nodes [i].getName ();

		return ret;
		}

	return null;
	}

public Iterator stereotypeIterator ()
	{
	StereotypeList sl = model.getStereotypeList ();

	if (sl != null)
		return new StereotypeIterator (sl.iterator ());

	// With no stereotype list, the shared EmptyIterator.INSTANCE is returned, so callers can
	// iterate without a null check.
	return EmptyIterator.INSTANCE;
	}

public int getStereotypeCount ()
	{
	StereotypeList sl = model.getStereotypeList ();

	if (sl != null)
		return sl.size ();

	return 0;
	}

public String[] getStereotypeLabels ()
	{
	StereotypeList sf = model.getStereotypeList ();

	if (sf != null)
		{
		// Same result shape as getStereotypeNames, but built from getElements instead of toArray.
		ModelNode2[] stereos = sf.getElements ();
		int len = stereos == null ? 0: stereos.length;
		String[] ret = new String[len];

		for (int i = 0; i < len; i++)
				ret [i] = stereos [i].getName ();

		return ret;
		}

	return null;
	}

public Iterator stereotypeIteratorOrEmpty ()
	{
	StereotypeList sf = model.getStereotypeList ();

	if (sf != null)
		return new StereotypeIterator (sf.iterator ());

	return EmptyIterator.INSTANCE;
	}

public Iterator ownedStereotypeIterator ()
	{
	// Dereferences the stereotype list directly, so it requires the list to exist. Items come
	// wrapped by ElementIterator rather than StereotypeIterator.
	return new ElementIterator (model.getStereotypeList ().iterator ());
	}

public Stereotype[] getStereotypes ()
	{
	// Also requires an existing stereotype list. A null array gives null; otherwise each node
	// becomes a Stereotype wrapper.
	ModelNode2[] elems = model.getStereotypeList ().toArray ();

	if (elems == null)
		return null;

	int len = elems.length;
	Stereotype[] ret = new Stereotype[len];

	for (int i = 0; i < len; i++)
			ret [i] = (Stereotype) create (elems [i]);

	return ret;
	}

public void addStereotype (String value)
	{
	Subscription[] subs = model.getModelViewArray ();

	// When the subscription array is null or empty, the node has no diagram view, so the task runs
	// immediately with a null event and nothing else is set up.
	if (subs == null || subs.length == 0)
		{
		new StereotypeTask (this, value).actionPerformed (null);
		return;
		}

	// shown on a diagram: the change runs as a command through the change tracker
	StereotypeTask cmd = new StereotypeTask (this, value);
	// Only the first subscription's view is handed to the service.
	DiagramElement2 view = (subs [0]).getView ();
	DiagramModel pl = view.getDiagram ();
	ChangeTracker cl = getModel2 ().getRepository ();
	// The stereotypes property must be a ProxyValueHolder for this cast to succeed. It is passed
	// to the service along with the view and the change tracker.
	ProxyValueHolder ph = (ProxyValueHolder) model.getProperty ("stereotypes");
	StereotypeService.getInstance ().execute (cmd, view, ph, cl);
	}

public void removeStereotype (String value)
	{
	StereotypeList l = model.getStereotypeList ();

	// A missing stereotype list makes removal a no-op. Otherwise the stereotype is removed by
	// name.
	if (l != null)
		l.removeByName (value);
	}

public void addStereotypeElement (Stereotype p_stereotype)
	{
	// Null is rejected first. Then the node's model type must equal the stereotype's caption; a
	// stereotype captioned with another model type throws before anything changes.
	if (p_stereotype == null)
		throw new IllegalArgumentException ("Stereotype cannot be null.");

	if (!model.getModelType ().equals (p_stereotype.getCaption ()))
		throw new IllegalArgumentException ("This model type does not match with the base type of the stereotype.");

	Subscription[] subs = model.getModelViewArray ();

	// With a diagram view, this goes through the service like addStereotype. Without one, the
	// stereotype's node is appended to the list directly rather than through a task, which
	// requires the list to exist.
	if (subs != null && subs.length != 0)
		{
		StereotypeTask cmd = new StereotypeTask (this, p_stereotype);
		DiagramElement2 view = subs [0].getView ();
		ChangeTracker cl = getModel2 ().getRepository ();
		ProxyValueHolder ph = (ProxyValueHolder) model.getProperty ("stereotypes");
		StereotypeService.getInstance ().execute (cmd, view, ph, cl);
		}

	else
		model.getStereotypeList ().addElement (((ModelElement48) p_stereotype).getModel2 ());
	}

public void removeStereotypeElement (Stereotype p_stereotype)
	{
	StereotypeList l = model.getStereotypeList ();

	if (l != null)
		l.remove (((ModelElement48) p_stereotype).getModel2 ());
	}

public boolean hasStereotype (String p_stereotype)
	{
	StereotypeList l = model.getStereotypeList ();

	if (l != null)
		return l.containsName (p_stereotype);

	return false;
	}

public void addStereotypeLabel (String value)
	{
	Subscription[] subs = model.getModelViewArray ();

	// Same two paths as addStereotype, with the branch order reversed.
	if (subs != null && subs.length != 0)
		{
		StereotypeTask cmd = new StereotypeTask (this, value);
		DiagramElement2 view = subs [0].getView ();
		ChangeTracker cl = getModel2 ().getRepository ();
		ProxyValueHolder ph = (ProxyValueHolder) model.getProperty ("stereotypes");
		StereotypeService.getInstance ().execute (cmd, view, ph, cl);
		}

	else
		new StereotypeTask (this, value).actionPerformed (null);
	}

public void removeStereotypeLabel (String value)
	{
	StereotypeList l = model.getStereotypeList ();

	if (l != null)
		l.removeByName (value);
	}

public boolean hasStereotypeLabel (String value)
	{
	StereotypeList l = model.getStereotypeList ();

	// Returns false when no stereotype list exists; otherwise the result comes from containsName.
	if (l != null)
		return l.containsName (value);

	return false;
	}

public int getStereotypeLabelCount ()
	{
	StereotypeList l = model.getStereotypeList ();

	if (l != null)
		return l.size ();

	return 0;
	}

public Iterator stereotypeLabelIterator ()
	{
	// Requires an existing stereotype list, like ownedStereotypeIterator.
	return new ElementIterator (model.getStereotypeList ().iterator ());
	}

public Stereotype[] getStereotypeLabelElements ()
	{
	ModelNode2[] elems = model.getStereotypeList ().toArray ();

	if (elems == null)
		return null;

	int len = elems.length;
	Stereotype[] ret = new Stereotype[len];

	for (int i = 0; i < len; i++)
			ret [i] = (Stereotype) create (elems [i]);

	return ret;
	}

public void setAlias (String p_value)
	{
	checkModifiable ();
	model.setAlias (p_value);
	}

public void setKeyword (String p_value)
	{
	checkModifiable ();
	model.setKeyword (p_value);
	}

public void setDescription (String p_value)
	{
	checkModifiable ();
	// Writes the node's transit-to value, which getDescription reads back.
	model.setTransitTo (p_value);
	}

public void setTitle (String p_value)
	{
	checkModifiable ();
	model.setTitle (p_value);
	}

public void setSubtitle (String p_value)
	{
	checkModifiable ();
	model.setSubtitle (p_value);
	}

public void setCaption (String p_value)
	{
	checkModifiable ();
	model.setCaption (p_value);
	}

public void setShortName (String p_value)
	{
	checkModifiable ();
	model.setShortName (p_value);
	}

public void setColor (String p_value)
	{
	checkModifiable ();
	model.setColor (p_value);
	}

public void setFont (String p_value)
	{
	checkModifiable ();
	model.setFont (p_value);
	}

public void addConnection (Comment p_value)
	{
	// Goes straight to the node's connection list. The argument's node is added after a cast to
	// ModelElement48.
	model.getConnectionList ().add (((ModelElement48)p_value).getModel2 ());
	}

public void removeConnection (Comment p_value)
	{
	model.getConnectionList ().removeElement (((ModelElement48)p_value).getModel2 ());
	}

public Comment getConnectionAt (int p_index)
	{
	// Picks the node by position in the connection list and wraps it, then casts the wrapper to
	// Comment.
	return (Comment) create (model.getConnectionList ().get (p_index));
	}

public void removeConnectionAt (int p_index)
	{
	// Looks the wrapper up first, then removes its node through removeConnection.
	removeConnection (getConnectionAt (p_index));
	}

public int getConnectionCount ()
	{
	return model.getConnectionList ().size ();
	}

public Iterator connectionIterator ()
	{
	return new ElementIterator (model.getConnectionList ().iterator ());
	}
   
public Comment[] getConnections ()
	{
	// Built from getElements. A null array is returned as null.
	ModelNode2[] elems = model.getConnectionList ().getElements ();

	if (elems == null)
		return null;

	int len = elems.length;
	Comment[] ret = new Comment[len];

	for (int i = 0; i < len; i++)
			ret [i] = (Comment) create (elems [i]);

	return ret;
	}

@Override
public void setDocumentation (String p_value)
	{
	checkModifiable ();
	model.setDocumentation (p_value);
	}

@Override
public String getDocumentation ()
	{
	return model.getDocumentation ();
	}

@Override
public void setTransitFrom2 (String p_value)
	{
	checkModifiable ();
	model.setDocumentationPlain (p_value);
	}

@Override
public String getTransitFrom ()
	{
	return model.getDocumentationPlain ();
	}

@Override
public String getDocumentationValue(boolean p_html)
	{
	// Asks the node for its formatted documentation, passing the p_html flag through.
	return model.getFormattedDocumentation (p_html);
	}

public void addProperty (Constraint2 p_value)
	{
	// Works on the node's property list, the same list that addVoice further down writes to.
	model.getPropertyList ().add (((ModelElement48) p_value).getModel2 ());
	}

public void removeProperty (Constraint2 p_value)
	{
	model.getPropertyList ().removeElement (((ModelElement48) p_value).getModel2 ());
	}

public Constraint2 getPropertyAt (int p_index)
	{
	return (Constraint2) create (model.getPropertyList ().get (p_index));
	}

public void removePropertyAt (int p_index)
	{
	removeProperty (getPropertyAt (p_index));
	}

public int getPropertyCount ()
	{
	return model.getPropertyList ().size ();
	}

public Iterator propertyIterator ()
	{
	return new ElementIterator (model.getPropertyList ().iterator ());
	}

public Constraint2[] getProperties11 ()
	{
	ModelNode2[] elems = model.getPropertyList ().getElements ();

	if (elems == null)
		return null;

	int len = elems.length;
	Constraint2[] ret = new Constraint2[len];

	for (int i = 0; i < len; i++)
			ret [i] = (Constraint2) create (elems [i]);

	return ret;
	}

public void addFeature (Dependency p_value)
	{
	// Works on the node's feature list, which addReference further down shares.
	model.getFeatureList ().add (((ModelElement48) p_value).getModel2 ());
	}

public void removeFeature (Dependency p_value)
	{
	model.getFeatureList ().removeElement (((ModelElement48) p_value).getModel2 ());
	}

public Dependency getFeatureAt (int p_index)
	{
	return (Dependency) create (model.getFeatureList ().get (p_index));
	}

public void removeFeatureAt (int p_index)
	{
	removeFeature (getFeatureAt (p_index));
	}

public int getFeatureCount ()
	{
	return model.getFeatureList ().size ();
	}

public Iterator featureIterator ()
	{
	return new ElementIterator (model.getFeatureList ().iterator ());
	}

public Dependency[] getFeatures ()
	{
	ModelNode2[] elems = model.getFeatureList ().getElements ();

	if (elems == null)
		return null;

	int len = elems.length;
	Dependency[] ret = new Dependency[len];

	for (int i = 0; i < len; i++)
			ret [i] = (Dependency) create (elems [i]);

	return ret;
	}

public void setQualityLevel (Namespace2 p_level)
	{
	checkModifiable ();

	// Unwraps OwnerWrapper.element, so the argument must be that class. For null, the cast gives
	// the null a static type so the call resolves to the setter taking TaggedValueList.
	if (p_level != null)
		model.setQualityLevel (((OwnerWrapper) p_level).element);

	else
		model.setQualityLevel ((TaggedValueList) null);
	}

public Namespace2 getQualityLevel ()
	{
	return (Namespace2) create (model.getQualityLevel ());
	}

public void setDepth (int p_value)
	{
	checkModifiable ();
	model.setDepth (p_value);
	}

@Override
public int getQualityScore ()
	{
	return model.getQualityScore ();
	}

@Override
public String getQualityReason ()
	{
	return model.getQualityReason ();
	}

public void addGoal (ElementMetadata4 p_value)
	{
	// Works on getGoalList, which is separate from the ActorGoal children reached by type name.
	model.getGoalList ().add (((ModelElement48) p_value).getModel2 ());
	}

public void removeGoal (ElementMetadata4 p_value)
	{
	model.getGoalList ().removeElement (((ModelElement48) p_value).getModel2 ());
	}

public ElementMetadata4 getGoalAt (int p_index)
	{
	return (ElementMetadata4) create (model.getGoalList ().get (p_index));
	}

public void removeGoalAt (int p_index)
	{
	removeGoal (getGoalAt (p_index));
	}

public int getGoalCount ()
	{
	return model.getGoalList ().size ();
	}

public Iterator goalIterator ()
	{
	return new ElementIterator (model.getGoalList ().iterator ());
	}

public ElementMetadata4[] getGoals2 ()
	{
	ModelNode2[] elems = model.getGoalList ().getElements ();

	if (elems == null)
		return null;

	int len = elems.length;
	ElementMetadata4[] ret = new ElementMetadata4[len];

	for (int i = 0; i < len; i++)
			ret [i] = (ElementMetadata4) create (elems [i]);

	return ret;
	}

public void setWidth (int value)
	{
	checkModifiable ();
	model.setWidth (value);
	}

public int getWidth ()
	{
	return model.getWidth ();
	}

public void setPosition (int value)
	{
	checkModifiable ();
	model.setPosition (value);
	}

public int getPosition ()
	{
	return model.getPosition ();
	}

public void setVisible (boolean value)
	{
	checkModifiable ();
	model.setVisible (value);
	}

public boolean isVisible ()
	{
	return model.isVisible ();
	}

public String getColor ()
	{
	return model.getColor ();
	}

public String getFont ()
	{
	return model.getFont ();
	}

public String getTitle ()
	{
	return model.getTitle ();
	}

public String getSubtitle ()
	{
	return model.getSubtitle ();
	}

public String getCaption ()
	{
	return model.getCaption ();
	}

public String getShortName ()
	{
	return model.getShortName ();
	}

public String getKeyword ()
	{
	return model.getKeyword ();
	}

public String getDescription ()
	{
	return model.getTransitTo ();
	}

/**
 * These getters read the node's fields and wrap each result with create: owner reads PmStatus,
 * source PmDifficulty, target PmPriority, start PmVersion, end PmIteration, left PmPhase and right
 * PmDiscipline.
 */
public Classifier3 getOwner ()
	{
	return (Classifier3) create (model.getPmStatus ());
	}

public Classifier2 getSource ()
	{
	return (Classifier2) create (model.getPmDifficulty ());
	}

public ModelElementHolder getTarget ()
	{
	return (ModelElementHolder) create (model.getPmPriority ());
	}

public Behavior2 getStart ()
	{
	return (Behavior2) create (model.getPmVersion ());
	}

public Association4 getEnd ()
	{
	return (Association4) create (model.getPmIteration ());
	}

public Operation2 getLeft ()
	{
	return (Operation2) create (model.getPmPhase ());
	}

public AssociationElement getRight ()
	{
	return (AssociationElement) create (model.getPmDiscipline ());
	}

public void setOwner (Classifier3 p_owner)
	{
	checkModifiable ();

	// The argument must be a ModelElementWrapper6, whose element is stored. Null clears the status
	// by passing a typed null.
	if (p_owner != null)
		model.setPmStatus (((ModelElementWrapper6) p_owner).element);

	else
		model.setPmStatus ((PmStatus) null);
	}

/**
 * The remaining setters follow setOwner's pattern, each with its own wrapper class: TriggerImpl,
 * AssociationImpl, BehaviorAdapter, ElementWrapper, AssociationWrapper and
 * AssociationElementProxy. A mismatched class throws ClassCastException.
 */
public void setSource (Classifier2 p_source)
	{
	checkModifiable ();

	if (p_source != null)
		model.setPmDifficulty (((TriggerImpl) p_source).element);

	else
		model.setPmDifficulty ((PmDifficulty) null);
	}

public void setTarget (ModelElementHolder p_target)
	{
	checkModifiable ();

	if (p_target != null)
		model.setPmPriority (((AssociationImpl) p_target).element);

	else
		model.setPmPriority ((PmPriority) null);
	}

public void setStart (Behavior2 p_start)
	{
	checkModifiable ();

	if (p_start != null)
		model.setPmVersion (((BehaviorAdapter) p_start).element);

	else
		model.setPmVersion ((PmVersion) null);
	}

public void setEnd (Association4 p_end)
	{
	checkModifiable ();

	if (p_end != null)
		model.setPmIteration (((ElementWrapper) p_end).element);

	else
		model.setPmIteration ((PmIteration) null);
	}

public void setLeft (Operation2 p_left)
	{
	checkModifiable ();

	if (p_left != null)
		model.setPmPhase (((AssociationWrapper) p_left).element);

	else
		model.setPmPhase ((PmPhase) null);
	}

public void setRight (AssociationElement p_right)
	{
	checkModifiable ();

	if (p_right != null)
		model.setPmDiscipline (((AssociationElementProxy) p_right).element);

	else
		model.setPmDiscipline ((PmDiscipline) null);
	}

// ModelElementPropertyAccess under its own names, delegating to the members above by position.
public ModelPropertyNames getAttribute(int index) { return getAttributeAt(index); }
/**
 * Counts Attribute children by type name, through getAttributeCount21.
 */
public int getAttributeCount() { return getAttributeCount21(); }
public ModelPropertyNames getAttributeNamed(String name) { return getAttributeByName(name); }
public ModelElementAccessors2 getOperation(int index) { return getOperationAt(index); }
/**
 * Creates a new Operation child on each call, since it goes through getFirstOperation.
 */
public ModelElementAccessors2 getDefaultOperation() { return getFirstOperation(); }
public ModelElementAccessors2 getOperationNamed(String name) { return getOperationByName(name); }
/**
 * Rules map onto the ActorGoal children, not onto the goal list used by addGoal2.
 */
public void addRule(ElementMetadata4 rule) { addActorGoal(rule); }
public void removeRule(ElementMetadata4 rule) { removeActorGoal(rule); }
public ElementMetadata4 getRule(int index) { return getActorGoalAt(index); }
public void removeRuleAt(int index) { removeActorGoalAt(index); }
public void setRules(ElementMetadata4[] rules) { setActorGoals(rules); }
public int getRuleCount() { return getActorGoalCount(); }
public Iterator getRuleIterator() { return actorGoalIterator(); }
public ElementMetadata4[] getRules() { return getActorGoals(); }
public ElementMetadata4 getFirstRule() { return getFirstActorGoal(); }
public ElementMetadata4 getRuleNamed(String name) { return getActorGoalByName(name); }
/**
 * Connectors are the node's associations, and ports are its reverse associations.
 */
public int getConnectorCount() { return getLinkCount(); }
public Association2[] getConnectors() { return getLinks(); }
public Iterator getConnectorIterator() { return getLinkIterator(); }
public int getPortCount() { return getRelationCount(); }
public Association2[] getPorts() { return getRelations(); }
public Iterator getPortIterator() { return getRelationIterator(); }
/**
 * Parameters map to the comment calls and type parameters to the reverse-comment calls; both are
 * wrapped as Attribute3.
 */
public int getParameterCount() { return getCommentCount2(); }
public Attribute3[] getParameters() { return getComments3(); }
public Iterator getParameterIterator() { return getCommentIterator3(); }
public int getTypeParameterCount() { return getVoiceCount(); }
public Attribute3[] getTypeParameters() { return getVoices(); }
public Iterator getTypeParameterIterator() { return getVoiceIterator(); }
/**
 * Goes through Visibility.fromName in setDocumentation33. getVisibility returns the name, or null
 * when none is set.
 */
public void setVisibility(String visibility) { setDocumentation33(visibility); }
public String getVisibility() { return getDocumentation26(); }
public void setRoot(boolean root) { setActive(root); }
public boolean isRoot() { return isActive(); }
public Iterator getStereotypeIterator() { return stereotypeIterator(); }
public Iterator getStereotypeElementIterator() { return ownedStereotypeIterator(); }
public Stereotype[] getStereotypeElements() { return getStereotypes(); }
/**
 * Tagged values map onto stereotypes. Adding runs a StereotypeTask, while removal and lookup use
 * names on the stereotype list.
 */
public void addTaggedValue(String name) { addStereotypeLabel(name); }
public void removeTaggedValue(String name) { removeStereotypeLabel(name); }
public boolean hasTaggedValue(String name) { return hasStereotypeLabel(name); }
public int getTaggedValueCount() { return getStereotypeLabelCount(); }
public String[] getTaggedValueNames() { return getStereotypeLabels(); }
public Iterator getTaggedValueIterator() { return stereotypeIteratorOrEmpty(); }
/**
 * Requires the stereotype list to exist, because stereotypeLabelIterator dereferences it directly.
 */
public Iterator getTaggedValueElementIterator() { return stereotypeLabelIterator(); }
public Stereotype[] getTaggedValueElements() { return getStereotypeLabelElements(); }
public void setTaggedValueContainer(Namespace2 container) { setQualityLevel(container); }
public Namespace2 getTaggedValueContainer() { return getQualityLevel(); }
/**
 * Writes the node's depth through setDepth, after the modifiable check.
 */
public void setQualityScore(int score) { setDepth(score); }
/**
 * Writes the node's alias through setAlias.
 */
public void setQualityReason(String reason) { setAlias(reason); }
/**
 * These comments come from the connection list, which is distinct from the node comment calls
 * behind getCommentCount2.
 */
public void addComment(Comment comment) { addConnection(comment); }
public void removeComment(Comment comment) { removeConnection(comment); }
public Comment getComment(int index) { return getConnectionAt(index); }
public void removeCommentAt(int index) { removeConnectionAt(index); }
public int getCommentCount() { return getConnectionCount(); }
public Iterator getCommentIterator() { return connectionIterator(); }
public Comment[] getComments() { return getConnections(); }
/**
 * Plain documentation is stored through setTransitFrom2 and read through getTransitFrom.
 */
public void setDocumentationPlain(String documentation) { setTransitFrom2(documentation); }
public String getDocumentationPlain() { return getTransitFrom(); }
public String formatDocumentation(boolean markup) { return getDocumentationValue(markup); }
/**
 * Voices live in the property list that addProperty also edits. These methods check modifiability
 * first and remove with remove rather than removeElement.
 */
public void addVoice(Voice voice) { checkModifiable(); model.getPropertyList().add(((ModelElement48) voice).getModel2()); }
public void removeVoice(Voice voice) { checkModifiable(); model.getPropertyList().remove(((ModelElement48) voice).getModel2()); }
public Voice getVoice(int index) { return (Voice) create(model.getPropertyList().get(index)); }
public void removeVoiceAt(int index) { removeVoice(getVoice(index)); }
/**
 * Requires getElements to return an array. Its length sizes the result, with one Voice wrapper per
 * node in list order.
 */
public Voice[] getVoiceArray() { ModelNode2[] nodes = model.getPropertyList().getElements(); Voice[] r = new Voice[nodes.length]; for (int i = 0; i < r.length; i++) r[i] = (Voice) create(nodes[i]); return r; }
/**
 * References share the feature list with addFeature, and counting and iteration reuse
 * getFeatureCount and featureIterator.
 */
public void addReference(Reference reference) { checkModifiable(); model.getFeatureList().add(((ModelElement48) reference).getModel2()); }
public void removeReference(Reference reference) { checkModifiable(); model.getFeatureList().remove(((ModelElement48) reference).getModel2()); }
public Reference getReference(int index) { return (Reference) create(model.getFeatureList().get(index)); }
public void removeReferenceAt(int index) { removeReference(getReference(index)); }
public int getReferenceCount() { return getFeatureCount(); }
public Iterator getReferenceIterator() { return featureIterator(); }
/**
 * Like getVoiceArray, this needs a non-null array from getElements.
 */
public Reference[] getReferences() { ModelNode2[] nodes = model.getFeatureList().getElements(); Reference[] r = new Reference[nodes.length]; for (int i = 0; i < r.length; i++) r[i] = (Reference) create(nodes[i]); return r; }
/**
 * Stores the value as the node's keyword, through setKeyword.
 */
public void setTransitFrom(String transitFrom) { setKeyword(transitFrom); }
/**
 * Both transit-to methods reach the node's transit-to value, through setDescription and
 * getDescription.
 */
public void setTransitTo(String transitTo) { setDescription(transitTo); }
public String getTransitTo() { return getDescription(); }
/**
 * The Pm accessors reuse the owner, source, target, start, end, left and right members, so each
 * setter needs the wrapper class those members expect.
 */
public void setPmStatus(Classifier3 status) { setOwner(status); }
public Classifier3 getPmStatus() { return getOwner(); }
public void setPmDifficulty(Classifier2 difficulty) { setSource(difficulty); }
public Classifier2 getPmDifficulty() { return getSource(); }
public void setPmPriority(ModelElementHolder priority) { setTarget(priority); }
public ModelElementHolder getPmPriority() { return getTarget(); }
public void setPmVersion(Behavior2 version) { setStart(version); }
public Behavior2 getPmVersion() { return getStart(); }
public void setPmIteration(Association4 iteration) { setEnd(iteration); }
public Association4 getPmIteration() { return getEnd(); }
public void setPmPhase(Operation2 phase) { setLeft(phase); }
public Operation2 getPmPhase() { return getLeft(); }
public void setPmDiscipline(AssociationElement discipline) { setRight(discipline); }
public AssociationElement getPmDiscipline() { return getRight(); }
/**
 * Author, creation-time and last-modified values are stored as the node's title, subtitle and
 * caption strings.
 */
public void setPmAuthor(String author) { setTitle(author); }
public String getPmAuthor() { return getTitle(); }
public void setPmCreateDateTime(String dateTime) { setSubtitle(dateTime); }
public String getPmCreateDateTime() { return getSubtitle(); }
public void setPmLastModified(String lastModified) { setCaption(lastModified); }
public String getPmLastModified() { return getCaption(); }
/**
 * The user id maps to the node's short name, and its last numeric value maps to the node's width.
 */
public void setUserId(String userId) { setShortName(userId); }
public String getUserId() { return getShortName(); }
public void setUserIdLastNumericValue(int value) { setWidth(value); }
public int getUserIdLastNumericValue() { return getWidth(); }
/**
 * The business-model flag is stored as the node's visible flag. Complexity and goals strings go to
 * its color and font.
 */
public void setBusinessModel(boolean businessModel) { setVisible(businessModel); }
public boolean isBusinessModel() { return isVisible(); }
public void setComplexity(String complexity) { setColor(complexity); }
public String getComplexity() { return getColor(); }
public void setGoals(String goals) { setFont(goals); }
public String getGoals() { return getFont(); }
/**
 * These goals use the goal list, not the ActorGoal children.
 */
public void addGoal2(ElementMetadata4 goal) { addGoal(goal); }
public void removeGoal2(ElementMetadata4 goal) { removeGoal(goal); }
public ElementMetadata4 getGoal2(int index) { return getGoalAt(index); }
public void removeGoal2At(int index) { removeGoalAt(index); }
public int getGoal2Count() { return getGoalCount(); }
public Iterator getGoal2Iterator() { return goalIterator(); }
/**
 * Font size is stored as the node's position.
 */
public void setFontSize(int fontSize) { setPosition(fontSize); }
public int getFontSize() { return getPosition(); }
}
