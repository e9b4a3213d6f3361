/*
 * Exposes the settings of a ScenarioDiagram as OptionsSource properties: names, index, count,
 * limit, offset and an enabled flag. Each setter calls checkModifiable before it writes to the
 * diagram, and each getter reads straight from it. No value is cached or checked here, so the
 * diagram alone holds the state.
 */
package app.model;

public class ProjectOptionsAdapter extends AbstractEditorItem implements OptionsSource {
	protected final ScenarioDiagram scenarioDiagram;

	public ProjectOptionsAdapter(DiagramElement4 element) {
		super(element);
		// A diagram element that is not a ScenarioDiagram fails this cast with ClassCastException
		// at construction.
		this.scenarioDiagram = (ScenarioDiagram) element;
	}

	@Override
	public DiagramElement4 getDiagramElement() {
		return scenarioDiagram;
	}

	public void setNames(String[] names) {
		checkModifiable();
		scenarioDiagram.setNames(names);
	}

	public String[] getNames() {
		return scenarioDiagram.getNames();
	}

	public void setIndex(int value) {
		checkModifiable();
		scenarioDiagram.setIndex(value);
	}

	public int getIndex() {
		return scenarioDiagram.getIndex();
	}

	public void setCount(int value) {
		checkModifiable();
		scenarioDiagram.setCount(value);
	}

	public int getCount() {
		return scenarioDiagram.getCount();
	}

	public void setLimit(int value) {
		checkModifiable();
		scenarioDiagram.setLimit(value);
	}

	public int getLimit() {
		return scenarioDiagram.getLimit();
	}

	public void setOffset(int value) {
		checkModifiable();
		scenarioDiagram.setOffset(value);
	}

	public int getOffset() {
		return scenarioDiagram.getOffset();
	}

	public void setEnabled(boolean value) {
		checkModifiable();
		scenarioDiagram.setEnabled(value);
	}

	public boolean isEnabled() {
		return scenarioDiagram.isEnabled();
	}
}
