package app.model;

/**
 * The transit of a business rule editor element while it is deleted: besides what every element
 * keeps to come back, it holds the editor's diagram until the editor is restored.
 */
public class DiagramEditorModel extends ElementPathRef {
	private final DiagramEditorPane editor;
	private BusinessRuleEditorDiagram diagram;

	public DiagramEditorModel(DiagramEditorPane editor) {
		this.editor = editor;
	}

	public static void storeDiagram(DiagramEditorModel model, BusinessRuleEditorDiagram diagram) {
		model.diagram = diagram;
	}

	/**
	 * The editor's diagram, or null when none was stored.
	 */
	public BusinessRuleEditorDiagram getDiagram() {
		return diagram;
	}
}
