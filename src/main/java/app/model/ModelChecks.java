package app.model;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The consistency checks of the Model Validator's Check menu, run on the saved elements of a
 * project archive. Each returns the list of what it finds, for the check's result tab.
 */
class ModelChecks
{
	private static final String MODEL_VIEWS = "_modelViews";
	private static final String META_MODEL = "metaModelElement";

	private final ProjectElements project;
	private final Exception failure;

	ModelChecks(File file)
	{
		ProjectElements loaded = null;
		Exception error = null;
		try {
			loaded = new ProjectElements(file);
		}
		catch (Exception e) {
			Logger.error(e);
			error = e;
		}
		project = loaded;
		failure = error;
	}

	/** Chart relationships and relationship ends that point at no element. */
	Component relationships()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : project() ) {
			unresolved(e, ModelNode2.FROM_CHART_RELATIONSHIPS_KEY, found);
			unresolved(e, ModelNode2.TO_CHART_RELATIONSHIPS_KEY, found);
			unresolved(e, "from", found);
			unresolved(e, "to", found);
		}
		return result(found);
	}

	/** Top elements of the model that no diagram shows and no element refers to. */
	Component noUsedModels()
	{
		Set<String> referenced = referencedIds();
		List<String> found = new ArrayList<String>();
		for( XmlElement e : project() ) {
			if( isModel(e) && !project.owners.containsKey(e) && !e.hasProperty(MODEL_VIEWS)
			        && !referenced.contains(e.getId()) ) {
				found.add(ProjectElements.describe(e));
			}
		}
		return result(found);
	}

	/** Shapes of the generic shape type. */
	Component genericShapes()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : project() ) {
			if( !isModel(e) && DiagramModel.GENERIC_SHAPE_TYPE.equals(e.getType()) ) {
				found.add(where(e));
			}
		}
		return result(found);
	}

	/** Foreign key columns without the column they refer to. */
	Component noReferenceFk()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : project() ) {
			PropertyValue fk = e.getProperty("foreignKey");
			if( "DBColumn".equals(e.getType()) && fk != null && "true".equals(String.valueOf(fk.getValue()))
			        && !hasValue(e, "refColumn") ) {
				found.add(ProjectElements.describe(e));
			}
		}
		return result(found);
	}

	/** Columns without a user type. */
	Component noUserType()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : project() ) {
			if( "DBColumn".equals(e.getType()) && !hasValue(e, "userTypes") ) {
				found.add(ProjectElements.describe(e));
			}
		}
		return result(found);
	}

	/** Shapes whose model element is not in the project. */
	Component noModelShapes()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : noModelShapeList() ) {
			found.add(where(e));
		}
		return result(found);
	}

	/** The number of shapes without model in each diagram (the file of the diagram holding them). */
	Component noModelShapeCount()
	{
		Map<String, Integer> counts = new TreeMap<String, Integer>();
		List<XmlElement> shapes = noModelShapeList();
		for( XmlElement e : shapes ) {
			XmlElement diagram = e;
			while( project.owners.containsKey(diagram) ) {
				diagram = project.owners.get(diagram);
			}
			String entry = project.entries.get(diagram);
			Integer n = counts.get(entry);
			counts.put(entry, n == null ? 1 : n + 1);
		}
		List<String> found = new ArrayList<String>();
		for( Map.Entry<String, Integer> c : counts.entrySet() ) {
			found.add(c.getKey() + ": " + c.getValue());
		}
		if( !found.isEmpty() ) {
			found.add("Total: " + shapes.size());
		}
		return result(found);
	}

	/** References between diagram elements that point at no element. */
	Component lostChildren()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : project() ) {
			if( isModel(e) ) {
				continue;
			}
			PropertyValue[] props = e.getProperties();
			for( int i = 0; props != null && i < props.length; i++ ) {
				if( !META_MODEL.equals(props[i].getName()) ) {
					unresolved(e, props[i].getName(), found);
				}
			}
			missingChildren(e, true, found);
		}
		return result(found);
	}

	/** Model elements whose master view or model views are not on any diagram. */
	Component modelViewNotFound()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : project() ) {
			PropertyValue master = e.getProperty("_masterViewId");
			if( master != null && master.stringValue() != null && !project.byId.containsKey(master.stringValue()) ) {
				found.add(ProjectElements.describe(e) + ": master view " + master.stringValue() + " not found");
			}
			unresolved(e, MODEL_VIEWS, found);
		}
		return result(found);
	}

	/** Lifelines that hold an interaction operand. */
	Component lifelineOperand()
	{
		return result(owned("InteractionLifeLine", "InteractionOperand"));
	}

	/** Interaction operands that hold a lifeline. */
	Component operandLifeline()
	{
		return result(owned("InteractionOperand", "InteractionLifeLine"));
	}

	/** Operands that are children of a combined fragment but not in its operands property. */
	Component operandOld()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement f : ofType("CombinedFragment") ) {
			Set<String> listed = ids(f.getProperty("operands"));
			for( Object c : f.getChildren() ) {
				String id = id(c);
				if( isOperand(c) && !listed.contains(id) ) {
					found.add(ProjectElements.describe(f) + ": operand " + id);
				}
			}
		}
		return result(found);
	}

	/** Operands in the operands property of a combined fragment that are not its children. */
	Component operandNew()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement f : ofType("CombinedFragment") ) {
			Set<String> children = new HashSet<String>();
			for( Object c : f.getChildren() ) {
				children.add(id(c));
			}
			for( String id : ids(f.getProperty("operands")) ) {
				if( !children.contains(id) ) {
					found.add(ProjectElements.describe(f) + ": operand " + id);
				}
			}
		}
		return result(found);
	}

	/** Events held by a business process group. */
	Component bpGroupEvent()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : project() ) {
			XmlElement owner = project.owners.get(e);
			if( owner != null && "BPGroup".equals(owner.getType()) && e.getType() != null && e.getType().endsWith("Event") ) {
				found.add(ProjectElements.describe(owner) + " > " + ProjectElements.describe(e));
			}
		}
		return result(found);
	}

	/** Ids saved for more than one element. */
	Component duplicateId()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : duplicates() ) {
			found.add(where(e));
		}
		return result(found);
	}

	/**
	 * The result as a list to tick from, with a button for the repair action on the ticked
	 * elements that it accepts (red: no diagram shows them).
	 */
	Component duplicateId(ModelAction action)
	{
		List<ModelTreeNode> nodes = new ArrayList<ModelTreeNode>();
		Map<String, ElementDescriptor> cache = new HashMap<String, ElementDescriptor>();
		for( XmlElement e : duplicates() ) {
			ModelTreeNode node = node(e, null, null);
			// the repair removes the element the address leads to, which may be another one's file
			ElementDescriptor found = action.getModel().findDescriptor(address(e), cache);
			if( found == null || !project.entries.get(e).equals(found.entryName) ) {
				node.setColors(null, null);
			}
			nodes.add(node);
		}
		return tickList(nodes, action);
	}

	Component nullChild(ModelAction action)
	{
		return repair(withNullChild(), action);
	}

	Component emptyContainer(ModelAction action)
	{
		return repair(emptyContainers(), action);
	}

	/** The result list of the elements the repair reaches: found through the indexes in the file they are saved in. */
	private Component repair(List<XmlElement> found, ModelAction action)
	{
		List<ModelTreeNode> nodes = new ArrayList<ModelTreeNode>();
		Map<String, ElementDescriptor> cache = new HashMap<String, ElementDescriptor>();
		for( XmlElement e : found ) {
			ElementDescriptor at = isModel(e) ? action.getModel().findDescriptor(address(e), cache)
			        : action.getModel().findElement(address(e), cache);
			if( at != null && project.entries.get(e).equals(at.entryName) ) {
				nodes.add(node(e, null, null));
			}
		}
		return tickList(nodes, action);
	}

	/**
	 * The result node of the element: its address, a model element or not (a diagram's one is on
	 * the left side), red when no diagram shows it; with children, or with a path as a SelectedItem.
	 */
	private ModelTreeNode node(XmlElement e, NodeType[] children, PropertyPath path)
	{
		NodeType type = new NodeType(address(e));
		type.classifierNode = isModel(e);
		type.kind = e.getType();
		type.left = !type.classifierNode;
		ModelTreeNode node = path == null ? new ModelTreeNode(type, e.getId(), where(e), children)
		        : new SelectedItem(type, e.getId(), where(e), path);
		node.setColors(null, e.hasProperty(MODEL_VIEWS) ? null : Color.RED);
		return node;
	}

	/** The ids of the element's owners from the top down, then its own: "id1/.../idN". */
	private String address(XmlElement e)
	{
		String address = e.getId();
		for( XmlElement o = project.owners.get(e); o != null; o = project.owners.get(o) ) {
			address = o.getId() + "/" + address;
		}
		return address;
	}

	private Component tickList(List<ModelTreeNode> found, final ModelAction action)
	{
		if( failure != null || found.isEmpty() ) {
			return result(new ArrayList<String>());
		}
		final ModelTreeNode[] nodes = found.toArray(new ModelTreeNode[found.size()]);
		final SelectionModel selection = new SelectionModel(nodes);
		final JList list = new JList(nodes);
		list.setCellRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList l, Object value, int index, boolean selected, boolean focus)
			{
				super.getListCellRendererComponent(l, ((ModelTreeNode) value).getLabel(), index, selected, focus);
				setForeground(((ModelTreeNode) value).getBackground());
				return this;
			}
		});
		list.addListSelectionListener(e -> {
			for( int i = 0; i < nodes.length; i++ ) {
				selection.setSelected(i, list.isSelectedIndex(i) && action.accepts(nodes[i]));
			}
		});
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JScrollPane(list), BorderLayout.CENTER);
		panel.add(new JButton(action), BorderLayout.SOUTH);
		action.setComponent(panel);
		action.setSelectionModel(selection);
		return panel;
	}

	private List<XmlElement> duplicates()
	{
		Map<String, List<XmlElement>> byId = new HashMap<String, List<XmlElement>>();
		for( XmlElement e : project() ) {
			if( e.getId() != null ) {
				List<XmlElement> list = byId.get(e.getId());
				if( list == null ) {
					byId.put(e.getId(), list = new ArrayList<XmlElement>());
				}
				list.add(e);
			}
		}
		List<XmlElement> found = new ArrayList<XmlElement>();
		for( List<XmlElement> list : byId.values() ) {
			for( int i = 0; list.size() > 1 && i < list.size(); i++ ) {
				found.add(list.get(i));
			}
		}
		return found;
	}

	/** Children that more than one parent lists. */
	Component duplicateChild()
	{
		Map<String, List<XmlElement>> parents = childParents();
		List<String> found = new ArrayList<String>();
		for( Map.Entry<String, List<XmlElement>> p : parents.entrySet() ) {
			if( p.getValue().size() > 1 ) {
				for( XmlElement parent : p.getValue() ) {
					found.add(p.getKey() + " in " + ProjectElements.describe(parent));
				}
			}
		}
		return result(found);
	}

	/** The parents listing a child more than one parent lists, each with the child as its node's child. */
	Component duplicateChild(ModelAction action)
	{
		List<ModelTreeNode> nodes = new ArrayList<ModelTreeNode>();
		for( Map.Entry<String, List<XmlElement>> p : childParents().entrySet() ) {
			for( int i = 0; p.getValue().size() > 1 && i < p.getValue().size(); i++ ) {
				XmlElement parent = p.getValue().get(i);
				ModelTreeNode node = node(parent, new NodeType[] { new NodeType(childId(parent, p.getKey())) }, null);
				node.setLabel(p.getKey() + " in " + node.getLabel());
				if( !ownEntry(parent) ) {
					node.setColors(null, null); // the repair edits the children of a file's root
				}
				nodes.add(node);
			}
		}
		return tickList(nodes, action);
	}

	/** The id the repair knows the parent's child by: the id of its reference's address, or the id. */
	private static String childId(XmlElement parent, String id)
	{
		for( Object c : parent.getChildren() ) {
			if( c instanceof TypeRef && id.equals(id(c)) ) {
				return ((TypeRef) c).getId();
			}
		}
		return id;
	}

	/** The parents of each child id. */
	private Map<String, List<XmlElement>> childParents()
	{
		Map<String, List<XmlElement>> parents = new HashMap<String, List<XmlElement>>();
		for( XmlElement e : project() ) {
			for( Object c : e.getChildren() ) {
				String id = id(c);
				if( id != null ) {
					List<XmlElement> list = parents.get(id);
					if( list == null ) {
						parents.put(id, list = new ArrayList<XmlElement>());
					}
					list.add(e);
				}
			}
		}
		return parents;
	}

	/** Children lists holding an empty value. */
	Component nullChild()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : project() ) {
			missingChildren(e, false, found);
		}
		return result(found);
	}

	private List<XmlElement> withNullChild()
	{
		List<XmlElement> list = new ArrayList<XmlElement>();
		for( XmlElement e : project() ) {
			List<String> found = new ArrayList<String>();
			missingChildren(e, false, found);
			if( !found.isEmpty() ) {
				list.add(e);
			}
		}
		return list;
	}

	/** Relationship containers saved in a file of their own, without content. */
	Component emptyContainer()
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : emptyContainers() ) {
			found.add(where(e));
		}
		return result(found);
	}

	private List<XmlElement> emptyContainers()
	{
		List<XmlElement> list = new ArrayList<XmlElement>();
		for( XmlElement e : ofType("ModelRelationshipContainer") ) {
			if( ownEntry(e) && e.getChildren().length == 0 && !project.owners.containsValue(e) ) {
				list.add(e);
			}
		}
		return list;
	}

	/** Model elements of the same type and name in one property of one owner. */
	Component duplicateInstance()
	{
		return result(sameName(named(), new ArrayList<XmlElement>()));
	}

	/** The later element of each such pair, with its path where an owner's property holds it. */
	Component duplicateInstance(ModelAction action)
	{
		List<XmlElement> later = new ArrayList<XmlElement>();
		sameName(named(), later);
		List<ModelTreeNode> nodes = new ArrayList<ModelTreeNode>();
		for( XmlElement e : later ) {
			nodes.add(node(e, null, path(e)));
		}
		return tickList(nodes, action);
	}

	/** The named model elements kept as property values, which the repair removes from the property. */
	private List<XmlElement> named()
	{
		List<XmlElement> named = new ArrayList<XmlElement>();
		for( XmlElement e : project() ) {
			if( e.getName() != null && e.getName().length() > 0 && isModel(e) && path(e) != null ) {
				named.add(e);
			}
		}
		return named;
	}

	/**
	 * The properties from the root of the element's entry down to its owner, and the owner's
	 * property holding it; null when it or an owner on the way is a child, not a property value.
	 */
	private PropertyPath path(XmlElement e)
	{
		String property = holder(e);
		List<PathStep> steps = new ArrayList<PathStep>();
		for( XmlElement o = project.owners.get(e); property != null && !ownEntry(o); o = project.owners.get(o) ) {
			if( holder(o) == null ) {
				return null;
			}
			steps.add(0, new PathStep(holder(o), o.getType()));
		}
		return property == null ? null
		        : new PropertyPath(steps.toArray(new PathStep[steps.size()]), property, new PropertyPath.Target(e.getType(), true, e.getName()));
	}

	/** The name of the owner's property that holds the element, or null. */
	private String holder(XmlElement e)
	{
		XmlElement owner = project.owners.get(e);
		PropertyValue[] props = owner == null ? new PropertyValue[0] : owner.getProperties();
		for( int i = 0; i < props.length; i++ ) {
			if( Arrays.asList(props[i].elementArray()).contains(e) ) {
				return props[i].getName();
			}
		}
		return null;
	}

	/** Operations of the same name in one owner. */
	Component duplicateOperation()
	{
		return result(sameName(ofType("Operation"), new ArrayList<XmlElement>()));
	}

	/** Describes each pair of the same type and name in one owner's property; the later elements go to later. */
	private List<String> sameName(List<XmlElement> elements, List<XmlElement> later)
	{
		List<String> found = new ArrayList<String>();
		Map<String, XmlElement> seen = new HashMap<String, XmlElement>();
		for( XmlElement e : elements ) {
			XmlElement owner = project.owners.get(e);
			String key = (owner == null ? project.entries.get(e) : owner.getId()) + "/" + holder(e) + "/" + e.getType() + "/" + e.getName();
			XmlElement first = seen.put(key, e);
			if( first != null ) {
				later.add(e);
				found.add((owner == null ? project.entries.get(e) : ProjectElements.describe(owner)) + ": "
				        + ProjectElements.describe(first) + " / " + ProjectElements.describe(e));
			}
		}
		return found;
	}

	/** Requirement and business process ids given to more than one element. */
	Component duplicateReqBpId()
	{
		List<String> found = new ArrayList<String>();
		duplicateValues("ReqID", "reqID", found);
		duplicateValues("BPID", "bpID", found);
		return result(found);
	}

	/**
	 * The id elements sharing a number, blue where the model they number is in the project (it gets
	 * a new number), red where it is not (the id element is removed).
	 */
	Component duplicateReqBpId(ModelAction action)
	{
		List<ModelTreeNode> nodes = new ArrayList<ModelTreeNode>();
		idNodes("ReqID", "reqID", "reqModelID", nodes);
		idNodes("BPID", "bpID", "bpModelID", nodes);
		return tickList(nodes, action);
	}

	private void idNodes(String type, String property, String modelProperty, List<ModelTreeNode> nodes)
	{
		Map<String, List<XmlElement>> byValue = new HashMap<String, List<XmlElement>>();
		for( XmlElement e : ofType(type) ) {
			PropertyValue v = e.getProperty(property);
			if( v != null && v.getValue() != null ) {
				List<XmlElement> list = byValue.get(String.valueOf(v.getValue()));
				if( list == null ) {
					byValue.put(String.valueOf(v.getValue()), list = new ArrayList<XmlElement>());
				}
				list.add(e);
			}
		}
		for( List<XmlElement> list : byValue.values() ) {
			for( int i = 0; list.size() > 1 && i < list.size(); i++ ) {
				XmlElement e = list.get(i);
				PropertyValue m = e.getProperty(modelProperty);
				String modelId = m == null ? null : id(m.getValue());
				XmlElement model = modelId == null ? null : project.byId.get(modelId);
				ElementDescriptor reference = null;
				if( model != null ) {
					reference = new ElementDescriptor();
					reference.id = modelId;
					reference.name = model.getName();
					reference.entryName = project.entries.get(model);
					reference.element = model;
				}
				NodeType nodeType = new NodeType(address(e));
				nodeType.classifierNode = isModel(e);
				nodeType.kind = e.getType();
				DuplicateIdNode node = new DuplicateIdNode(nodeType, e.getId(), where(e), modelId, reference);
				node.setColors(null, model == null ? Color.RED : Color.BLUE);
				nodes.add(node);
			}
		}
	}

	private void duplicateValues(String type, String property, List<String> found)
	{
		Map<String, XmlElement> seen = new HashMap<String, XmlElement>();
		for( XmlElement e : ofType(type) ) {
			PropertyValue v = e.getProperty(property);
			if( v != null && v.getValue() != null ) {
				XmlElement first = seen.put(String.valueOf(v.getValue()), e);
				if( first != null ) {
					found.add(type + " " + v.getValue() + ": " + ProjectElements.describe(first) + " / "
					        + ProjectElements.describe(e));
				}
			}
		}
	}

	private List<XmlElement> project()
	{
		return project == null ? new ArrayList<XmlElement>() : project.elements;
	}

	private List<XmlElement> ofType(String type)
	{
		List<XmlElement> list = new ArrayList<XmlElement>();
		for( XmlElement e : project() ) {
			if( type.equals(e.getType()) ) {
				list.add(e);
			}
		}
		return list;
	}

	private List<XmlElement> noModelShapeList()
	{
		List<XmlElement> list = new ArrayList<XmlElement>();
		for( XmlElement e : project() ) {
			PropertyValue meta = e.hasProperty(META_MODEL) ? e.getProperty(META_MODEL) : e.getProperty("modelId");
			if( meta != null && meta.getValue() != null && !project.byId.containsKey(id(meta.getValue())) ) {
				list.add(e);
			}
		}
		return list;
	}

	private List<String> owned(String ownerType, String type)
	{
		List<String> found = new ArrayList<String>();
		for( XmlElement e : project() ) {
			XmlElement owner = project.owners.get(e);
			if( type.equals(e.getType()) && owner != null && ownerType.equals(owner.getType()) ) {
				found.add(ProjectElements.describe(owner) + " > " + ProjectElements.describe(e));
			}
		}
		return found;
	}

	private boolean isOperand(Object child)
	{
		if( child instanceof XmlElement ) {
			return "InteractionOperand".equals(((XmlElement) child).getType());
		}
		XmlElement target = project.byId.get(id(child));
		return target != null && "InteractionOperand".equals(target.getType());
	}

	/** Adds the references of the property that point at no element. */
	private void unresolved(XmlElement e, String property, List<String> found)
	{
		PropertyValue p = e.getProperty(property);
		Object[] values = p == null ? null : p.getValues();
		for( int i = 0; values != null && i < values.length; i++ ) {
			if( values[i] instanceof TypeRef && !project.byId.containsKey(id(values[i])) ) {
				found.add(ProjectElements.describe(e) + ": " + property + " -> " + ((TypeRef) values[i]).getPath()
				        + " not found");
			}
		}
	}

	/** Adds the empty children, and with references those pointing at no element. */
	private void missingChildren(XmlElement e, boolean references, List<String> found)
	{
		Object[] children = e.getChildren();
		for( int i = 0; i < children.length; i++ ) {
			Object c = children[i];
			if( c == null || "".equals(c) || (references && c instanceof TypeRef && !project.byId.containsKey(id(c))) ) {
				found.add(ProjectElements.describe(e) + ": child " + i + " = " + (c == null ? "null" : c.toString()));
			}
		}
	}

	/** Ids of every element some reference points at, leaving out the references from shapes to their model. */
	private Set<String> referencedIds()
	{
		Set<String> ids = new HashSet<String>();
		for( XmlElement e : project() ) {
			PropertyValue[] props = e.getProperties();
			for( int i = 0; props != null && i < props.length; i++ ) {
				if( META_MODEL.equals(props[i].getName()) ) {
					continue;
				}
				ids.addAll(ids(props[i]));
			}
			for( Object c : e.getChildren() ) {
				if( c instanceof TypeRef ) {
					ids.add(id(c));
				}
			}
		}
		return ids;
	}

	private static Set<String> ids(PropertyValue p)
	{
		Set<String> ids = new HashSet<String>();
		Object[] values = p == null ? null : p.getValues();
		for( int i = 0; values != null && i < values.length; i++ ) {
			if( values[i] instanceof TypeRef || values[i] instanceof XmlElement ) {
				ids.add(id(values[i]));
			}
		}
		return ids;
	}

	/** The id of an element, of the element a reference points at, or the text itself. */
	private static String id(Object value)
	{
		if( value instanceof XmlElement ) {
			return ((XmlElement) value).getId();
		}
		if( value instanceof TypeRef ) {
			return ProjectElements.referencedId((TypeRef) value);
		}
		return value == null ? null : value.toString();
	}

	private static boolean hasValue(XmlElement e, String property)
	{
		PropertyValue p = e.getProperty(property);
		Object[] values = p == null ? null : p.getValues();
		return values != null && values.length > 0 && !"".equals(values[0]);
	}

	/** Elements saved under "model/" are model elements; the others belong to diagrams. */
	private boolean isModel(XmlElement e)
	{
		String entry = project.entries.get(e);
		return entry != null && entry.startsWith("model/");
	}

	/** Whether the element is the root of its file, not saved inside another element. */
	private boolean ownEntry(XmlElement e)
	{
		XmlElement owner = project.owners.get(e);
		return owner == null || !project.entries.get(owner).equals(project.entries.get(e));
	}

	private String where(XmlElement e)
	{
		return project.entries.get(e) + ": " + ProjectElements.describe(e);
	}

	private Component result(List<String> found)
	{
		if( failure != null ) {
			return new JLabel("Failed: " + failure);
		}
		if( found.isEmpty() ) {
			return new JLabel("Nothing found");
		}
		return new JScrollPane(new JList(found.toArray()));
	}
}
