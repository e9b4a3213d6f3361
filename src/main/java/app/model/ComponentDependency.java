/*
 * Turns a component dependency read from a source node into a Dependency model element and a
 * Dependency connector shape, then joins them in a later resolve pass. convertModel and
 * convertView each build one half. resolve must run after both: it binds the view to the model and
 * hooks up both ends through the registry.
 */
package app.model;

public class ComponentDependency extends ConnectorCodec
 {

	private String fromShapeId;
	private String toShapeId;
	private DependencyConnector view;
	private ChildItem dependency;


	@Override
	public DiagramElement2 getView()
	 {
		return view;
	}


	@Override
	public ModelNode2 getModel()
	 {
		return dependency;
	}


	@Override
	public void resolve(ConvertedElementRegistry converter)
	 {
		if (!resolved)
		 {
			// The flag is set before the work, so a failed attempt is logged once and never
			// retried.
			resolved = true;
			try
			 {
				view.setElementModel(dependency);
				resolveEnds(converter, dependency, view, fromShapeId,
					toShapeId);
			} catch (Exception ex)
			 {
				Logger.error(ex);
			}
		}
	}


	@Override
	public void convertModel(ChangeTracker changeBroker, ConvertedElementRegistry converter,
			DataNode parent, DiagramElement4 diagram)
	 {
		try
		 {
			dependency =
				(ChildItem) changeBroker.createElement("Dependency",
					true);
			// Registering under the source id lets other converters find this one during their own
			// resolve.
			converter.register(parent.getAttribute("id"), this);

			// Document field
			String doc = parent.getAttribute("document");
			((ModelElement35) dependency).setStringProperty("documentation", doc);
			String name = parent.getAttribute("name");
			dependency.setName(name);

			// The end ids are only stored here. They are turned into elements in resolve, once the
			// shapes have been converted.
			fromShapeId = parent.getAttribute("fromShapeId");
			toShapeId = parent.getAttribute("toShapeId");

			readCommonProperties(parent, dependency);

		} catch (Exception e)
		 {
			Logger.error(e);
			ErrorReport error = new ErrorReport();
			error.setText(
				"Error in converting the model of Component Dependency");
			error.setSeverity(4);
			MessageCenter.getInstance().post(error);
		}
	}


	@Override
	public void convertView(DiagramElement4 diagram, ConvertedElementRegistry converter,
			DataNode parent)
	 {
		try
		 {
			view = (DependencyConnector) diagram.createShape("Dependency", true);
			readViewProperties(view, parent);
		} catch (Exception e)
		 {
			Logger.error(e);
			ErrorReport error = new ErrorReport();
			error.setText(
				"Error in converting the view of Component Dependency");
			error.setSeverity(4);
			MessageCenter.getInstance().post(error);
		}
	}
}
