/*
 * Adapts an XsClassDetail model node to the XsDetailElement and OwnerDiagram interfaces, turning
 * strings into the node's typed fields and back. Each setter calls checkModifiable before it
 * touches the delegate, then converts its argument with a forName or fromString lookup. Each
 * getter reads the field and returns that kind's name or value, or null when the field is unset.
 * Parent and owner links cross the boundary in two directions: on the way in, ModelElement48
 * wrappers are unwrapped to their model nodes, and on the way out the stored nodes go through
 * create.
 */
package app.model;

public class ClassifierWrapper2 extends ModelElement48 implements XsDetailElement, OwnerDiagram {
	/**
	 * The internal model object to which all operations are delegated.
	 */
	protected final XsClassDetail delegate;

	/**
	 * Constructs a new instance that delegates all operations to a given model
	 * object.
	 * 
	 * @param node
	 *            the internal model object to which all operations are
	 *            delegated.
	 */
	public ClassifierWrapper2(ModelNode2 node) {
		// The cast means only XsClassDetail nodes are accepted; any other ModelNode2 fails here
		// with a ClassCastException.
		this.delegate = (XsClassDetail) node;
	}

	@Override
	public ModelNode2 getModel2() {
		return delegate;
	}

	public void setTitle(String title) {
		checkModifiable();
		XsClassDetail delegate1 = delegate;
		// The title is not stored as text but as a GlobalDefineKinds value, and getTitle returns
		// that kind's name.
		GlobalDefineKinds kind = GlobalDefineKinds.forName(title);
		delegate1.setGlobalDefine(kind);
	}

	public String getTitle() {
		XsClassDetail delegate1 = delegate;
		GlobalDefineKinds result = delegate1.getGlobalDefine();
		// Null means no kind is set, and it is passed through rather than dereferenced; the other
		// enum-backed getters follow the same pattern.
		return result == null ? null : result.getName();
	}

	public void setQualifiedName(String qualifiedName) {
		checkModifiable();
		XsClassDetail delegate1 = delegate;
		delegate1.setQualifiedName(qualifiedName);
	}

	public String getQualifiedName() {
		XsClassDetail delegate1 = delegate;
		return delegate1.getQualifiedName();
	}

	public void setParent(ModelObject parent) {
		checkModifiable();
		XsClassDetail delegate1 = delegate;
		if (parent != null) {
			// A non-null parent must be a ModelElement48 wrapper, and the delegate stores its
			// underlying node, not the wrapper itself; null clears the parent.
			ModelElement48 wrapper = (ModelElement48) parent;
			ModelNode2 inode = wrapper.getModel2();
			delegate1.setParent(inode);
		} else {
			delegate1.setParent((ModelNode2) null);
		}
	}

	public ModelObject getParent() {
		XsClassDetail delegate1 = delegate;
		ModelNode2 inode = delegate1.getParent();
		return create(inode);
	}

	public void setAlias(String alias) {
		checkModifiable();
		XsClassDetail delegate1 = delegate;
		// The alias string is stored as a ClassAbstractKinds value and read back by its name.
		ClassAbstractKinds group = ClassAbstractKinds.forName(alias);
		delegate1.setClassAbstract(group);
	}

	public String getAlias() {
		XsClassDetail delegate1 = delegate;
		ClassAbstractKinds result = delegate1.getClassAbstract();
		return result == null ? null : result.getName();
	}

	public void setFinalKind(String importNode) {
		checkModifiable();
		XsClassDetail delegate1 = delegate;
		FinalKinds node = FinalKinds.forName(importNode);
		delegate1.setFinal(node);
	}

	public String getFinalKind() {
		XsClassDetail delegate1 = delegate;
		FinalKinds result = delegate1.getFinal();
		return result == null ? null : result.getName();
	}

	public void setOwnerName(String index) {
		checkModifiable();
		XsClassDetail delegate1 = delegate;
		// The owner name is parsed as a DerivationControl and returned through getValue rather
		// than getName.
		DerivationControl control = DerivationControl.fromString(index);
		delegate1.setDerivationControl(control);
	}

	public String getOwnerName() {
		XsClassDetail delegate1 = delegate;
		DerivationControl control = delegate1.getDerivationControl();
		return control == null ? null : control.getValue();
	}

	public void setOwner(ClassModelElement owner) {
		checkModifiable();
		XsClassDetail delegate1 = delegate;
		if (owner != null) {
			// The owner's node is cast to UmlClass, so only owners backed by a UmlClass node are
			// accepted.
			UmlClass namespace1 = (UmlClass) ((ModelElement48) owner).getModel2();
			delegate1.setClassModel(namespace1);
		} else {
			delegate1.setClassModel((UmlClass) null);
		}
	}

	public ClassModelElement getOwner() {
		XsClassDetail delegate1 = delegate;
		UmlClass namespace = delegate1.getClassModel();
		return (ClassModelElement) create(namespace);
	}

	public void setVisibility(String release) {
		checkModifiable();
		XsClassDetail delegate1 = delegate;
		// The visibility string is stored as a NillableKinds value, parsed with fromString and
		// returned through getValue.
		NillableKinds nillable = NillableKinds.fromString(release);
		delegate1.setNillable(nillable);
	}

	public String getVisibility() {
		XsClassDetail delegate1 = delegate;
		NillableKinds nillable = delegate1.getNillable();
		return nillable == null ? null : nillable.getValue();
	}

	public void setStatus(String status) {
		checkModifiable();
		XsClassDetail delegate1 = delegate;
		delegate1.setStatus(status);
	}

	public String getStatus() {
		XsClassDetail delegate1 = delegate;
		return delegate1.getStatus();
	}

	public void setAbstract(boolean abstractInd) {
		checkModifiable();
		XsClassDetail delegate1 = delegate;
		delegate1.setAbstract(abstractInd);
	}

	public boolean isAbstract() {
		XsClassDetail delegate1 = delegate;
		return delegate1.isAbstract();
	}

}
