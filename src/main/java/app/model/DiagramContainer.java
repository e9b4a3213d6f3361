package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The diagrams of a project.
 */
public class DiagramContainer {

	private final UmlProject project;
	private String name;
	private final List<DiagramElement4> diagrams = new ArrayList<DiagramElement4>();

	public DiagramContainer(UmlProject project) {
		this.project = project;
	}

	public UmlProject getProject() {
		return project;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void addDiagram(DiagramElement4 diagram) {
		if (!diagrams.contains(diagram))
			diagrams.add(diagram);
	}

	public DiagramElement4[] getDiagrams() {
		return diagrams.toArray(new DiagramElement4[diagrams.size()]);
	}

	/** The element with the given id on any of the diagrams, or null. */
	public DiagramElement2 findElement(String id) {
		for (DiagramElement4 diagram : diagrams) {
			DiagramElement2 element = diagram.findById(id);
			if (element != null)
				return element;
		}
		return null;
	}
}
