/*
 * Moves one model node's content into another and attaches diagram elements in batch mode.
 * copyElement copies the id, name and extra info. It hands references, child elements and tagged
 * values to the target and clears them on the source. Comments, constraints, dependencies and
 * voices are passed across without being cleared. It re-resolves stereotypes by name and adds each
 * subdiagram to the target.
 */
package app.model;

import java.util.Iterator;

public class ModelCopier2 {
	
	/**
	 * Joins both unique ids with a colon, so ids d4 and e9 give the key d4:e9.
	 */
	public TypeRef createPairKey(DiagramElement4 diagramElement, DiagramElement2 element) {
		return new TypeRef(diagramElement.getUniqueId() + ":" + element.getUniqueId());
	}

	/**
	 * Attaches with batch mode switched on, then restores the earlier setting in finally, even
	 * when attach throws, so a nested call keeps the outer mode.
	 */
	public void runUnchecked(DiagramElement2 element) {
		boolean previous = Environment.isBatchMode();
		Environment.setBatchMode(true);
		try {
			element.attach((AttachContext) null);
		} finally {
			Environment.setBatchMode(previous);
		}
	}

	public void copyElement(ModelNode2 source, ModelNode2 target, ModelCopyContext sourceContext,
			ModelCopyContext targetContext, ChangeTracker tracker) {
		target.setElementId(source.getElementId());
		target.setName(source.getName());
		targetContext.setReferences(target, sourceContext.getReferences(source));
		// Nulling the source's list after the handover means the source no longer holds it;
		// elements and tagged values get the same treatment.
		sourceContext.setReferences(source, (ReferenceList) null);
		targetContext.setComments(target, sourceContext.getComments(source));
		targetContext.setConstraints(target, sourceContext.getConstraints(source));
		targetContext.setDependencies(target, sourceContext.getDependencies(source));
		targetContext.setVoices(target, sourceContext.getVoices(source));
		target.setExtraInfo(source.getExtraInfo());
		targetContext.setElements(target, sourceContext.getElements(source));
		sourceContext.setElements(source, (ElementList) null);
		StereotypeList stereotypes = sourceContext.getStereotypes(source);
		if (stereotypes != null) {
			Iterator iterator = stereotypes.iterator();
			if (iterator != null && iterator.hasNext()) {
				StereotypeList targetStereotypes = targetContext.getStereotypes(target);
				do {
					// Stereotypes are looked up by name in the target's list with the tracker
					// rather than moved as objects; that list must exist once the source has any.
					targetStereotypes.add(targetStereotypes.resolve(((ModelNode2) iterator.next()).getName(), tracker, null));
				} while (iterator.hasNext());
			}
		}
		DiagramElement4[] diagramElements = source.getSubdiagramArray();
		if (diagramElements != null) {
			for (DiagramElement4 diagramElement : diagramElements) {
				target.addSubdiagram(diagramElement);
			}
		}
		TaggedValueList taggedValues = sourceContext.getTaggedValues(source);
		if (taggedValues != null) {
			targetContext.setTaggedValues(target, taggedValues);
			sourceContext.setTaggedValues(source, (TaggedValueList) null);
		}
	}
}
