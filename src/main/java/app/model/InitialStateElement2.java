/*
 * Converts a stored initial-state record into an InitialState model element and shape, then links
 * them. convertModel and convertView each build one half from the data node. resolve, which uses
 * both halves, binds the view to the model and hands parent linking to resolveParent, using the
 * parent id read in convertModel.
 */
package app.model;

public class InitialStateElement2 extends AbstractConvertedElement {

	private String parentId;
	private InitialStateElement view;
	private InitialStateModel model;


	@Override
	public DiagramElement2 getView() {
		return view;
	}


	@Override
	public ModelNode2 getModel() {
		return model;
	}


	@Override
	public void resolve(ConvertedElementRegistry plx) {
		if (resolved == false) {
			// Marked resolved before the work, so it runs at most once even if the parent lookup
			// calls back; errors here are only logged.
			resolved = true;

			try {
				view.setElementModel(model);

				resolveParent(plx, model, view, parentId);
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}


	@Override
	public void convertModel(ChangeTracker project, ConvertedElementRegistry plx, DataNode objectDataNode,
	               DiagramElement4 disiplayDataNode) {

		try {
			model = (InitialStateModel) project.createElement("InitialState", true);

			String documentation = objectDataNode.getString("document");
			model.setProperty("documentation", documentation);

			String key = objectDataNode.getString("id");
			// The element is registered before its name and parent id are read, so if a later step
			// throws it stays findable with those fields unset.
			plx.register(key, this);

			String name = objectDataNode.getString("name");
			model.setName(name);

			parentId = objectDataNode.getString("parentId");

			readCommonProperties(objectDataNode, model);

			readModelProperties(project, model, objectDataNode);
		} catch (Exception e) {
			Logger.error(e);

			ErrorReport message = new ErrorReport();
			message.setMessage("Error in converting the model of Initial State");
			message.setSeverity(4);
			MessageCenter.getInstance().post(message);
		}
	}


	@Override
	public void convertView(DiagramElement4 disiplayDataNode, ConvertedElementRegistry plx, DataNode objectDataNode) {
		try {
			view = (InitialStateElement) disiplayDataNode.createShape("InitialState", true);

			readViewProperties(view, objectDataNode);
		} catch (Exception e) {
			Logger.error(e);

			ErrorReport message = new ErrorReport();
			message.setMessage("Error in converting the view of Initial State");
			message.setSeverity(4);
			MessageCenter.getInstance().post(message);
		}
	}

}
