/*
 * Accepts a child element whose type equals targetType unless the parent's type equals ownName;
 * both checks use case-sensitive equals.
 */
package app.model;

final
public class NameMatchRule implements ElementRule {
	private String ownName;
	private String targetType;

	public NameMatchRule(String ownName, String targetType) {
		this.ownName = ownName;
		this.targetType = targetType;
	}

	public String getTargetType()  {
		return targetType;
	}

	public Object[] getChildren(XmlElement element) {
		return element.getChildren();
	}

	public boolean accepts(XmlElement parent, XmlElement potential, NodeModel diagramModel) {
		if (targetType.equals(potential.getType())) 
			return !ownName.equals(parent.getType());
		else
			return false;
	}

	/**
	 * Looks up the type reference's element id through the model; an unknown id gives a null
	 * descriptor, which is rejected. With ownName Package and targetType Class, a Class under a
	 * Package is rejected.
	 */
	public boolean accepts(XmlElement parent, TypeRef typeRef, NodeModel diagramModel) {
		ElementDescriptor ed = diagramModel.getDescriptor(typeRef.getElementId());
		if (ed != null && targetType.equals(ed.element.getType())) 
			return !ownName.equals(parent.getType());
		else
			return false;
	}

};
