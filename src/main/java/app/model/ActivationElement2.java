/*
 * Turns a stored activation record into an ActivationBar and later hooks the bar into its parent.
 * convertModel reads position, height and parent id and registers the element. resolve finds the
 * parent in the registry and either nests the bar in a parent activation's bar or gives it to the
 * parent's view. convertView does nothing, so the bar is placed only through resolve.
 */
package app.model;

public class ActivationElement2 extends AbstractConvertedElement {

	private ModelNode2 parentModel;
	private String elementId;

	private ActivationBar layout;

	private String parentId;

	private static final String CONNECT_PARENT_ID_KEY = "connectParentId";

	private DiagramElement3 connector;

	
	public ModelNode2 getParentModel() {
		return parentModel;
	}


	/**
	 * Lazy: a nested activation keeps no connector, so it asks its parent activation, recursing up
	 * to the one that resolve attached to a view. The result is cached, and it stays null if no
	 * ancestor has one.
	 */
	public DiagramElement3 getConnector(ConvertedElementRegistry plx) {
		if (connector == null) {
			ConvertedElement element = plx.find(parentId);

			if (element instanceof ActivationElement2) {
				connector = ((ActivationElement2) element).getConnector(plx);
			}
		}

		return connector;
	}


	protected String getParentId() {
		return parentId;
	}


	@Override
	public DiagramElement2 getView() {
		return null;
	}


	@Override
	public ModelNode2 getModel() {
		return null;
	}


	@Override
	public void resolve(ConvertedElementRegistry plx) {
		if (resolved == false) {
			// The flag is set before the work, so a parent cycle, or a parent that resolves this
			// one back, stops here.
			resolved = true;

			try {
				if (parentId != null) {
					ConvertedElement element = plx.find(parentId);

					if (element != null) {
						if (element.isResolved() == false) {
							element.resolve(plx);
                        }

                        if (element instanceof ActivationElement2) {
                            ((ActivationElement2) element).getLayout().addChild(layout);

                        } else {
							parentModel = element.getModel();
							connector = (DiagramElement3) element.getView();

							if (connector instanceof ActivationOwner) {
								((ActivationOwner) connector).addActivation(layout);
							}
						}
					}
				}
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}


	public ActivationBar getLayout() {
		return layout;
	}


	@Override
	public void convertModel(ChangeTracker project, ConvertedElementRegistry plx, DataNode objectDataNode,
	               DiagramElement4 disiplayDataNode) {

		try {
			layout = new ActivationBar();

			int y = objectDataNode.getInt("y");
			layout.setY(y);

			int height = objectDataNode.getInt("height");
			layout.setHeight(height);

			parentId = objectDataNode.getString("parentId");

			// A missing id or the marker "-1" falls back to the connect-parent key.
			if (parentId == null || "-1".equals(parentId)) {
				parentId = objectDataNode.getString(CONNECT_PARENT_ID_KEY);
			}

			String key = objectDataNode.getString("id");
			elementId = key;

			plx.register(key, this);
		} catch (Exception e) {
			Logger.error(e);

			ErrorReport message = new ErrorReport();
			message.setMessage("Error in converting the model of Activation");
			message.setSeverity(4);
			MessageCenter.getInstance().post(message);
		}
	}


	@Override
	public void convertView(DiagramElement4 disiplayDataNode, ConvertedElementRegistry plx, DataNode objectDataNode) {
	}

}
