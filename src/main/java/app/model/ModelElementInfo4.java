/*
 * Caches the facts read from one element record and links it to other cached entries. readFrom
 * fills type, name, user id, numeric id and a requirement flag from the XML element;
 * package-private setters and add/remove methods let the builder wire owner, parent, group,
 * previous, next and wrapper links and five lists: children, linked, details, attributes and
 * operations. setElementId must come before readFrom for Requirement records with tagged values,
 * since that check builds lookup ids from the element id. getDiagramModel needs both the project
 * and the element id to find and cache the model node.
 */
package app.model;

import java.util.Iterator;
import java.util.Vector;

public class ModelElementInfo4 implements IdentifiedElement {

	/**
	 * Project whose change tracker getDiagramModel searches.
	 */
	private UmlProject model;

	/**
	 * Its id string keys the tracker lookup and prefixes the tagged-value lookup ids.
	 */
	private TypeRef elementId;

	private String typeName;

	/**
	 * readFrom fills this from the userID property.
	 */
	private String name;

	/**
	 * Filled from the property whose name RequirementIdGenerator gives for the element type.
	 */
	private String userId;

	/**
	 * From userIDLastNumericValue; 0 when that property is missing or empty.
	 */
	private int numericId;

	/**
	 * Set when the element is a Requirement carrying an ID tagged value of type 0 or 4.
	 */
	private boolean requirementFlag;

	/**
	 * Cached model node; getDiagramModel fills it after a successful lookup.
	 */
	private ModelItem3 diagramElement;

	private ModelElementInfo4 owner;

	/**
	 * Null while empty: the add methods create the Vector and the remove methods reset it to null
	 * once it is emptied, so every reader checks for null. The other four lists follow the same
	 * rule.
	 */
	private Vector children;

	private Vector linked;
	
	private Vector details;
	
	private ModelElementInfo4 parentInfo;
	
	private ModelElementInfo4 groupInfo;
	
	private Vector attributes;

	private Vector operations;

	private ModelElementInfo4 previous;

	private ModelElementInfo4 next;

	private ModelElementInfo4 wrapper;

	private boolean transientFlag;

	void setModel(UmlProject m) {
		model = m;
	}

	public UmlProject getModel() {
		return model;
	}

	void setElementId(TypeRef ref) {
		elementId = ref;
	}

	public TypeRef getElementId() {
		return elementId;
	}

	/**
	 * Each property is read on its own, so a missing one leaves only its own field at null, 0 or
	 * false.
	 */
	void readFrom(XmlElement element, ModelCacheBuilder theBuilder) {
		setTypeName(element.getType());
		setName(readUserId(element));
		setUserId(readIdValue(element));
		setNumericId(readNumericId(element));
		setRequirementFlag(hasIdTaggedValue(element, theBuilder));
	}

	private void setTypeName(String v) {
		typeName = v;
	}

	public String getTypeName() {
		return typeName;
	}

	private void setName(String v) {
		name = v;
	}

	public String getName() {
		return name;
	}

	private void setUserId(String v) {
		userId = v;
	}

	public String getUserId() {
		return userId;
	}

	private void setNumericId(int v) {
		numericId = v;
	}

	public int getNumericId() {
		return numericId;
	}

	private void setRequirementFlag(boolean v) {
		requirementFlag = v;
	}

	public boolean isRequirementFlag() {
		return requirementFlag;
	}

	void setDiagramElement(ModelItem3 element) {
		diagramElement = element;
	}

	public ModelItem3 getDiagramElement() {
		return diagramElement;
	}

	void setOwner(ModelElementInfo4 parentObj) {
		owner = parentObj;
	}

	public ModelElementInfo4 getOwner() {
		return owner;
	}

	private void setChildren(Vector v) {
		children = v;
	}

	private Vector childList() {
		return children;
	}

	/**
	 * Vector.add accepts duplicates and null, so adding the same entry twice lists it twice.
	 */
	void addChild(ModelElementInfo4 entry) {
		Vector list = childList();
		if (list == null) {
			list = new Vector();
			setChildren(list);
		}
		list.add(entry);
	}

	/**
	 * Vector.remove drops only the first equal entry; an absent entry leaves the list unchanged.
	 */
	void removeChild(ModelElementInfo4 entry) {
		Vector list = childList();
		if (list != null) {
			list.remove(entry);
			if (list.isEmpty()) {
				setChildren((Vector) null);
			}
		}
	}

	/**
	 * Null when there are no children; with a list present, an out-of-range pos throws
	 * ArrayIndexOutOfBoundsException instead.
	 */
	public ModelElementInfo4 getChild(int pos) {
		Vector list = childList();
		return (list != null) ? (ModelElementInfo4) list.get(pos) : null;
	}

	public int indexOfChild(ModelElementInfo4 _elementvalue) {
		Vector list = childList();
		return (list != null) ? list.indexOf(_elementvalue) : -1;
	}

	public boolean hasChild(ModelElementInfo4 _elementvalue) {
		Vector list = childList();
		return (list != null) ? list.contains(_elementvalue) : false;
	}

	/**
	 * Iterates the live Vector, so adding or removing children meanwhile makes it throw
	 * ConcurrentModificationException; EmptyIterator covers the no-list case.
	 */
	public Iterator childIterator() {
		Vector list = childList();
		return (list != null) ? list.iterator()
				: EmptyIterator.INSTANCE;
	}

	/**
	 * Always a new array sized to the list, and an empty array rather than null when there are no
	 * children.
	 */
	public ModelElementInfo4[] getChildren() {
		Vector list = childList();
		if (list != null) {
			ModelElementInfo4[] valuesArray = new ModelElementInfo4[list
					.size()];
			list.toArray(valuesArray);
			return valuesArray;
		} else {
			return new ModelElementInfo4[0];
		}
	}

	private void setLinked(Vector v) {
		linked = v;
	}

	private Vector linkedList() {
		return linked;
	}

	/**
	 * Same create-on-add and null-on-empty rules as the child list.
	 */
	void addLinked(ModelElementInfo4 entry) {
		Vector list = linkedList();
		if (list == null) {
			list = new Vector();
			setLinked(list);
		}
		list.add(entry);
	}

	void removeLinked(ModelElementInfo4 entry) {
		Vector list = linkedList();
		if (list != null) {
			list.remove(entry);
			if (list.isEmpty()) {
				setLinked((Vector) null);
			}
		}
	}

	public ModelElementInfo4 getLinked(int pos) {
		Vector list = linkedList();
		return (list != null) ? (ModelElementInfo4) list.get(pos) : null;
	}

	public int indexOfLinked(ModelElementInfo4 _elementvalue) {
		Vector list = linkedList();
		return (list != null) ? list.indexOf(_elementvalue) : -1;
	}

	public boolean hasLinked(ModelElementInfo4 _elementvalue) {
		Vector list = linkedList();
		return (list != null) ? list.contains(_elementvalue) : false;
	}

	public Iterator linkedIterator() {
		Vector list = linkedList();
		return (list != null) ? list.iterator()
				: EmptyIterator.INSTANCE;
	}

	public ModelElementInfo4[] getLinked() {
		Vector list = linkedList();
		if (list != null) {
			ModelElementInfo4[] valuesArray = new ModelElementInfo4[list
					.size()];
			list.toArray(valuesArray);
			return valuesArray;
		} else {
			return new ModelElementInfo4[0];
		}
	}

	private void setDetails(Vector v) {
		details = v;
	}

	private Vector detailList() {
		return details;
	}

	/**
	 * Details use the same list rules as children.
	 */
	void addDetail(ModelElementInfo4 entry) {
		Vector list = detailList();
		if (list == null) {
			list = new Vector();
			setDetails(list);
		}
		list.add(entry);
	}

	void removeDetail(ModelElementInfo4 entry) {
		Vector list = detailList();
		if (list != null) {
			list.remove(entry);
			if (list.isEmpty()) {
				setDetails((Vector) null);
			}
		}
	}

	public ModelElementInfo4 getDetail(int pos) {
		Vector list = detailList();
		return (list != null) ? (ModelElementInfo4) list.get(pos) : null;
	}

	public int indexOfDetail(ModelElementInfo4 _elementvalue) {
		Vector list = detailList();
		return (list != null) ? list.indexOf(_elementvalue) : -1;
	}

	public boolean hasDetail(ModelElementInfo4 _elementvalue) {
		Vector list = detailList();
		return (list != null) ? list.contains(_elementvalue) : false;
	}

	public Iterator detailIterator() {
		Vector list = detailList();
		return (list != null) ? list.iterator()
				: EmptyIterator.INSTANCE;
	}

	public ModelElementInfo4[] getDetails() {
		Vector list = detailList();
		if (list != null) {
			ModelElementInfo4[] valuesArray = new ModelElementInfo4[list
					.size()];
			list.toArray(valuesArray);
			return valuesArray;
		} else {
			return new ModelElementInfo4[0];
		}
	}

	void setParentInfo(ModelElementInfo4 infoElement) {
		parentInfo = infoElement;
	}

	public ModelElementInfo4 getParentInfo() {
		return parentInfo;
	}

	void setGroupInfo(ModelElementInfo4 infoElement) {
		groupInfo = infoElement;
	}

	public ModelElementInfo4 getGroupInfo() {
		return groupInfo;
	}
	
	private void setAttributes(Vector v) {
		attributes = v;
	}

	private Vector attributeList() {
		return attributes;
	}

	/**
	 * Attributes use the same list rules as children.
	 */
	void addAttribute(ModelElementInfo4 entry) {
		Vector list = attributeList();
		if (list == null) {
			list = new Vector();
			setAttributes(list);
		}
		list.add(entry);
	}

	void removeAttribute(ModelElementInfo4 entry) {
		Vector list = attributeList();
		if (list != null) {
			list.remove(entry);
			if (list.isEmpty()) {
				setAttributes((Vector) null);
			}
		}
	}

	public ModelElementInfo4 getAttribute(int pos) {
		Vector list = attributeList();
		return (list != null) ? (ModelElementInfo4) list.get(pos) : null;
	}

	public int indexOfAttribute(ModelElementInfo4 _elementvalue) {
		Vector list = attributeList();
		return (list != null) ? list.indexOf(_elementvalue) : -1;
	}

	public boolean hasAttribute(ModelElementInfo4 _elementvalue) {
		Vector list = attributeList();
		return (list != null) ? list.contains(_elementvalue) : false;
	}

	public Iterator attributeIterator() {
		Vector list = attributeList();
		return (list != null) ? list.iterator()
				: EmptyIterator.INSTANCE;
	}

	public ModelElementInfo4[] getAttributes() {
		Vector list = attributeList();
		if (list != null) {
			ModelElementInfo4[] valuesArray = new ModelElementInfo4[list
					.size()];
			list.toArray(valuesArray);
			return valuesArray;
		} else {
			return new ModelElementInfo4[0];
		}
	}
	
	private void setOperations(Vector v) {
		operations = v;
	}

	private Vector operationList() {
		return operations;
	}

	/**
	 * Operations use the same list rules as children.
	 */
	void addOperation(ModelElementInfo4 entry) {
		Vector list = operationList();
		if (list == null) {
			list = new Vector();
			setOperations(list);
		}
		list.add(entry);
	}

	void removeOperation(ModelElementInfo4 entry) {
		Vector list = operationList();
		if (list != null) {
			list.remove(entry);
			if (list.isEmpty()) {
				setOperations((Vector) null);
			}
		}
	}

	public ModelElementInfo4 getOperation(int pos) {
		Vector list = operationList();
		return (list != null) ? (ModelElementInfo4) list.get(pos) : null;
	}

	public int indexOfOperation(ModelElementInfo4 _elementvalue) {
		Vector list = operationList();
		return (list != null) ? list.indexOf(_elementvalue) : -1;
	}

	public boolean hasOperation(ModelElementInfo4 _elementvalue) {
		Vector list = operationList();
		return (list != null) ? list.contains(_elementvalue) : false;
	}

	public Iterator operationIterator() {
		Vector list = operationList();
		return (list != null) ? list.iterator()
				: EmptyIterator.INSTANCE;
	}

	public ModelElementInfo4[] getOperations() {
		Vector list = operationList();
		if (list != null) {
			ModelElementInfo4[] valuesArray = new ModelElementInfo4[list
					.size()];
			list.toArray(valuesArray);
			return valuesArray;
		} else {
			return new ModelElementInfo4[0];
		}
	}

	void setPrevious(ModelElementInfo4 infoObj) {
		previous = infoObj;
	}

	public ModelElementInfo4 getPrevious() {
		return previous;
	}

	void setNext(ModelElementInfo4 infoObj) {
		next = infoObj;
	}

	public ModelElementInfo4 getNext() {
		return next;
	}

	void setWrapper(ModelElementInfo4 infoObj) {
		wrapper = infoObj;
	}

	public ModelElementInfo4 getWrapper() {
		return wrapper;
	}

	void setTransientFlag(boolean yesNo) {
		transientFlag = yesNo;
	}

	boolean isTransientFlag() {
		return transientFlag;
	}

	/**
	 * Null when userID is missing or has no value.
	 */
	private String readUserId(XmlElement element) {
		PropertyValue value = element.getProperty("userID");
		if (value != null && value.getValue() != null) {
			return value.stringValue();
		}
		return null;
	}

	/**
	 * When the type has no id attribute name, or the property is empty, the result is null.
	 */
	private String readIdValue(XmlElement element) {
		String idName = RequirementIdGenerator
				.getIdAttribute(element.getType());
		String value = null;
		if (idName != null) {
			PropertyValue idValue = element.getProperty(idName);
			if (idValue != null && idValue.getValue() != null) {
				value = idValue.stringValue();
			}
		}
		return value;
	}

	private int readNumericId(XmlElement element) {
		PropertyValue value = element.getProperty("userIDLastNumericValue");
		if (value != null && value.getValue() != null) {
			return value.intValue();
		}
		return 0;
	}

	/**
	 * True only for a Requirement element with a tagged value named ID (case ignored) whose type
	 * property is 0 or 4. Each TaggedValue child of the taggedValues container is resolved through
	 * the builder by a composed id made of the element id, the container id and the child id
	 * joined by $, so ids E1, C2 and T3 give E1$C2$T3. Children of other types, and ids the
	 * builder cannot resolve, are skipped.
	 */
	private boolean hasIdTaggedValue(XmlElement element,
			ModelCacheBuilder theBuilder) {
		if (!"Requirement".equals(element.getType())) {
			return false;
		}
		PropertyValue eProp = element.getProperty("taggedValues");
		if (eProp == null || eProp.getValue() == null) {
			return false;
		}
		XmlElement child = (XmlElement) eProp.getValue();
		PropertyValue eProp1 = new PropertyValue(null, child.getChildren());
		if (eProp1 == null) {
			return false;
		}
		XmlElement elements[] = eProp1.elementArray();
		String prefix = getElementId().getId();
		if (elements != null) {
			for (int i = 0; i < elements.length; i++) {
				XmlElement c = elements[i];
				if (!"TaggedValue".equals(c.getType())) {
					continue;
				}
				XmlElement tv = theBuilder.resolveSpec(new TypeRef(prefix
						+ "$" + child.getId() + "$" + c.getId()));
				if (tv == null) {
					continue;
				}
				// prefer the tag definition; fall back to the tagged value itself
				PropertyValue tvProp1 = tv.getProperty("tagDefinition");
				if (tvProp1 != null) {
					TypeRef tvRef = tvProp1.getReference();
					if (tvRef != null) {
						XmlElement tvDef = theBuilder.resolveSpec(tvRef);
						if (tvDef != null) {
							String _type = tvDef.getName();
							// A missing type property counts as 0, which passes the check.
							int dataType = 0;
							PropertyValue dtProp1 = tvDef.getProperty("type");
							if (dtProp1 != null) {
								dataType = dtProp1.intValue();
							}
							if ("ID".equalsIgnoreCase(_type)
									&& (0 == dataType || 4 == dataType)) {
								return true;
							}
							// Once the definition resolves, its verdict is final for this entry,
							// and the tagged value's own name is not tried.
							continue;
						}
					}
				}
				String _type = tv.getName();
				int dataType = 0;
				PropertyValue dtProp1 = tv.getProperty("type");
				if (dtProp1 != null) {
					dataType = dtProp1.intValue();
				}
				if ("ID".equalsIgnoreCase(_type)
						&& (0 == dataType || 4 == dataType)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * On the first call, looks up the element id in the project's change tracker and caches the
	 * node. The node is kept only if its own element id equals the searched id; otherwise null is
	 * returned and stored, so the lookup runs again on the next call.
	 */
	public ModelNode2 getDiagramModel() {
		ModelItem3 view = getDiagramElement();
		if (view == null) {
			UmlProject project = getModel();
			TypeRef targetRef = getElementId();
			String idStr = targetRef.getId();
			ModelNode2 node = project.getChangeTracker()
					.findElement(idStr);
			if (!node.getElementId().equals(idStr)) {
				node = null;
			}
			view = node;
			setDiagramElement(view);
		}
		// The cast requires any element set through setDiagramElement to be a ModelNode2.
		return (view != null) ? (ModelNode2) view : null;
	}
}
