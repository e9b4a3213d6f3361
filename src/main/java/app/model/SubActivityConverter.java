package app.model;

public class SubActivityConverter extends AbstractConverter {
	private SubActivityElement subActivityView;
	private SubActivityModel subActivityModel;
	private String parentId;

	@Override
	public ModelNode2 getModel() {
		return subActivityModel;
	}

	@Override
	public DiagramElement2 getView() {
		return subActivityView;
	}

	/**
	 * Registration by id happens before the name and attributes are applied. On failure the error
	 * is logged and a status message is posted, and the model may be left partly set or null.
	 */
	@Override
	public void loadModel(ChangeTracker ct, ConversionContext builder, DataNode node, DiagramElement4 dest) {
		try {
			subActivityModel = (SubActivityModel) ct.createModelElement("SubActivity", true);
			String doc = node.getValue("document");
			subActivityModel.setProperty("documentation", doc);
			builder.register(node.getValue("id"), this);
			String cls = node.getValue("name");
			subActivityModel.setName(cls);
			// parentId is kept so finishLoading can attach the model and view to their parent.
			parentId = node.getValue("parentId");
			applyModelAttributes(node, subActivityModel);
			applyModelProperties(ct, subActivityModel, node);
		} catch (Exception e) {
			Logger.log(e);
        	StatusMessage warn = new StatusMessage();
        	warn.setText("Error in converting the model of Sub-Activity");
        	warn.setLevel(4);
            MessageCenter.getInstance().post(warn);
		}
	}

	@Override
	public void loadView(
        DiagramElement4 view, ConversionContext builder, DataNode node)
	{
		try {
	        subActivityView = (SubActivityElement) view.createViewElement("SubActivity", true);
	        applyViewAttributes(subActivityView, node);
		} catch (Exception e) {
			Logger.log(e);
        	StatusMessage warn = new StatusMessage();
        	warn.setText("Error in converting the view of Sub-Activity");
        	warn.setLevel(4);
            MessageCenter.getInstance().post(warn);
		}
	}

	/**
	 * The finished flag makes this run only once. It is set before the try, so a failed attach is
	 * logged and not retried.
	 */
	@Override
	public void finishLoading(ConversionContext builder) {
		if (finished) return;
		finished = true;
	    try {
	            subActivityView.setModel(subActivityModel);
	            attachToParent(builder, subActivityModel, subActivityView, parentId);
	    } catch (Exception e) {
	        Logger.log(e);
	    }
	}
}
