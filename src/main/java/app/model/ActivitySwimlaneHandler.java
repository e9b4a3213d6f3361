/*
 * Sets up an imported activity swimlane. readParameters saves the "model" attribute into
 * modelName. configureShape then looks that name up in the import context's registry. When the
 * lookup finds a ModelNode2, it adds a header and a compartment from the swimlane's diagram and
 * lays them out. readParameters must run first, because a null modelName skips the lookup.
 * writeAttributes does nothing, and detachSwimlane only turns off the element's caption model.
 */
package app.model;

public class ActivitySwimlaneHandler extends SwimlaneBase {

	/**
	 * Shared by readParameters and configureShape; it is null when readParameters has not run or
	 * was given null as the fallback.
	 */
	private String modelName;
	
	@Override
	public void writeAttributes(DiagramElement2 element, DataNode signature, SelectionFilter caretModel2) {
	}
	
	@Override
	public String getTypeName(String hint) {
		return "ActivitySwimlane2";
	}

	@Override
	public void readParameters(DataNode dataNode, String str, StringPair stringPair, ImportContext reportSink) {
		modelName = dataNode.getAttribute("model", (String)null);
	}

	@Override
	public void configureShape(DataNode dataNode, DiagramElement2 diagramElement2, DiagramOptions3 diagramInstance, ImportContext reportSink) {
		if(diagramElement2 instanceof SwimlaneElement) {
			SwimlaneElement swimlane = (SwimlaneElement)diagramElement2;
			// A null name skips the lookup, and a registry value of any other type leaves the
			// swimlane unchanged.
			Object elementRef = modelName == null ? null : reportSink.getRegistry().get(modelName);
			if(elementRef instanceof ModelNode2) {
				ModelNode2 model = (ModelNode2)elementRef;
				if(model != null) {
					DiagramElement4 diagramElement4 = diagramElement2.getDiagram();
					// Both children are fetched from the swimlane's diagram by fixed names; the
					// casts need those elements to exist with these types.
					CompartmentPresentation compartment = (CompartmentPresentation)diagramElement4.getElement("ActivitySwimlane2Compartment");//$NON-NLS-1$
					ActivityPartitionHeaderElement header = (ActivityPartitionHeaderElement)diagramElement4.getElement("ActivityPartitionHeader");//$NON-NLS-1$
					header.setElementModel(model);
					header.setVisible(true);
					swimlane.addChild(compartment);
					swimlane.addChild(header);
					compartment.setTitle(model.getName());
					String tag = compartment.getElementName();
					// appendIfAbsent keeps each tag array free of repeats when the same swimlane
					// is configured more than once.
					swimlane.setTags(appendIfAbsent(swimlane.getTags(), tag));
					tag = header.getElementName();
					swimlane.setHeaderTags(appendIfAbsent(swimlane.getHeaderTags(), tag));
					// The header takes the swimlane's top strip at height 15 and the compartment
					// takes the rest. For example, a swimlane at y=100 with height 200 gives a
					// compartment at y=115 with height 185, if the header reports the 15 set here.
					header.setBounds(swimlane.getX(), swimlane.getY(), swimlane.getWidth(), 15);
					compartment.setBounds(header.getX(), (swimlane.getY() + header.getHeight()), header.getWidth(), (swimlane.getHeight() - header.getHeight()));
				}
			}
		}
	}

	/**
	 * A null element or a null caption model is ignored.
	 */
	public void detachSwimlane(DataNode dataNode, DiagramElement2 diagramElement2, DiagramOptions3 diagramInstance, ImportContext reportSink) {
		if(diagramElement2 != null) {
			ShapeState shape = diagramElement2.getCaptionModel();
			if(shape != null) {
				shape.setActive(false);
			}
		}
	}

	/**
	 * Compares with equals and returns the same array when newTag is already there; otherwise it
	 * returns a copy one longer with newTag last. Example: {"a"} with "b" gives {"a","b"}, {"a"}
	 * with "a" returns the same array, and null gives {"b"}.
	 */
	private String[] appendIfAbsent(String[] strings, String newTag) {
		String[] newStrings = null;
		int length;
		if(strings == null) {
			length = 0;
		} else {
			length = strings.length;
		}
		boolean found = false;
		for(int i = 0; !found && i < length; ++i) {
			found = strings[i].equals(newTag);
		}
		if(!found) {
			if(length == 0) {
				newStrings = new String[1];
			} else {
				newStrings = new String[length + 1];
				System.arraycopy(strings, 0, newStrings, 0, length);
			}
			newStrings[length] = newTag;
			strings = newStrings;
		}
		return strings;
	}
}
