/*
 * Converts one SubActivity data node in two phases and then links them: convertModel creates the
 * model node, registers this converter under the node's id and records the parent id; convertView
 * creates the matching shape; resolve sets the shape's model and attaches both to the parent.
 * Failures in either convert phase are logged and posted as a level 4 ErrorReport, while resolve
 * only logs.
 */
package app.model;

public class SubActivityConverter extends AbstractConvertedElement {
	private SubActivityElement subActivityView;
	private SubActivityState subActivityModel;
	private String parentId;

	@Override
	public ModelNode2 getModel() {
		return subActivityModel;
	}

	@Override
	public DiagramElement2 getView() {
		return subActivityView;
	}

	@Override
	public void convertModel(ChangeTracker ct, ConvertedElementRegistry builder, DataNode node, DiagramElement4 dest) {
		try {
			subActivityModel = (SubActivityState) ct.createElement("SubActivity", true);
			String doc = node.getAttribute("document");
			subActivityModel.setStringProperty("documentation", doc);
			// Registration happens before the name and properties are applied, so a later failure
			// leaves this converter registered with a partly built model.
			builder.register(node.getAttribute("id"), this);
			String cls = node.getAttribute("name");
			subActivityModel.setName(cls);
			parentId = node.getAttribute("parentId");
			applyModelAttributes(node, subActivityModel);
			applyModelProperties(ct, subActivityModel, node);
		} catch (Exception e) {
			Logger.log(e);
        	ErrorReport warn = new ErrorReport();
        	warn.setText("Error in converting the model of Sub-Activity");
        	warn.setLevel(4);
            MessageCenter.getInstance().post(warn);
		}
	}

	@Override
	public void convertView(
        DiagramElement4 view, ConvertedElementRegistry builder, DataNode node)
	{
		try {
	        subActivityView = (SubActivityElement) view.createShape("SubActivity", true);
	        applyViewAttributes(subActivityView, node);
		} catch (Exception e) {
			Logger.log(e);
        	ErrorReport warn = new ErrorReport();
        	warn.setText("Error in converting the view of Sub-Activity");
        	warn.setLevel(4);
            MessageCenter.getInstance().post(warn);
		}
	}

	@Override
	public void resolve(ConvertedElementRegistry builder) {
		if (resolved) return;
		// The flag is set before the work, so a failed resolve is not retried.
		resolved = true;
	    try {
	            subActivityView.setElementModel(subActivityModel);
	            attachToParent(builder, subActivityModel, subActivityView, parentId);
	    } catch (Exception e) {
	        Logger.log(e);
	    }
	}
}
