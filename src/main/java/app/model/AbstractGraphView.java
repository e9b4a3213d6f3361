package app.model;

/**
 * Base of the graph views: keeps the reference descriptors, the address util, the owner and the
 * model node set through the view.
 */
public abstract class AbstractGraphView {

	private final TypeRef[] refDescs;
	private final AddressUtil addrUtil;
	private Owner owner;
	private ModelNode2 model;
	private final ModelAccess view = new ModelAccess() {
		public void setModel(ModelNode2 node) {
			model = node;
		}
	};

	protected AbstractGraphView(TypeRef[] refDescs, AddressUtil addrUtil) {
		this.refDescs = refDescs;
		this.addrUtil = addrUtil;
	}

	protected abstract ModelHistory createHistory(XmlReader reader);

	public abstract void handleReference(ElementReference reference);

	public ModelAccess getView() {
		return view;
	}

	public void setOwner(Owner owner) {
		this.owner = owner;
	}

	/**
	 * What content a view holds is not known from its callers; returns null.
	 */
	public DiagramContent getContent() {
		return null;
	}
}
