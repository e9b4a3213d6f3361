package app.model;

/**
 * An element converted from old-format data: its model element and view, linked up in resolve once
 * every element has been read.
 */
public interface ConvertedElement
{
	boolean isResolved();

	void resolve(ConvertedElementRegistry registry);

	ModelNode2 getModel();

	DiagramElement2 getView();
}
