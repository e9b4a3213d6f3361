package app.model;

/**
 * Use case description container ("UseCaseDescriptionItemContainer"): holds the description items and
 * flow of event containers as children; column widths, row height, template name and sequence diagram
 * id are its simple properties, with the defaults of PropertyDefaults. The use case name and description
 * text are kept beside them for UseCaseElementWrapper.
 */
public class DescriptionItemContainerElement extends CodeDetailElement implements v.IUseCaseDescriptionItemContainer {
	public DescriptionItemContainerElement(ElementType type) {
		super(type, "UseCaseDescriptionItemContainer",
				new String[] { "descNameColumnWidth", "descValueColumnWidth", "scheduleRowHeight", "templateName",
						"sequenceDiagramId", "useCaseName", "useCaseDescription" },
				new Object[] { Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(24), "", "", "", "" });
	}

	public void setUseCaseName(String name) {
		setStringProperty("useCaseName", name);
	}

	public String getUseCaseName() {
		return getPropertyValue("useCaseName");
	}

	public void setUseCaseDescription(String text) {
		setStringProperty("useCaseDescription", text);
	}

	public String getUseCaseDescription() {
		return getPropertyValue("useCaseDescription");
	}
}
