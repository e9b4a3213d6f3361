package app.model;

/**
 * A diagram that shows a view model element, copied along with the diagram.
 */
public interface ViewDiagram extends DiagramElement4 {

	ModelNode2 getViewModel();

	void setViewModel(ModelNode2 viewModel);
}
