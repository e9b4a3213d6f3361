/*
 * Describes the CandidateItem class to the model's metadata. The constructor registers the class
 * against CandidateElement and then adds its named attributes and references, one after another.
 * Each reference definition also lists the type names it may point to. The stereotypes reference
 * passes null instead of such a list.
 */
package app.model;

public class CandidateItemType extends ClassDescriptor {
	public CandidateItemType() {
		// The superclass gets every flag false, both counts zero and all three name arrays empty.
		super(CandidateElement.class, "CandidateItem", false, 0, new String[] { },
				0, false, new String[] { }, new String[] { },
				false, false, false, false);
		setDescription("");
		addAttribute(new ReferenceDefinition("stereotypes",
				8, null));
		addAttribute(new ReferenceDefinition("taggedValues",
				10, new String[] { "TaggedValueContainer" }));
		addAttribute(new AttributeDefinition("qualityScore",
				5));
		addAttribute(new AttributeDefinition("qualityReason",
				14));
		addAttribute(new ReferenceDefinition("comments",
				7, new String[] { "Comment" }));
		addAttribute(new AttributeDefinition("documentation",
				16));
		addAttribute(new ReferenceDefinition("voices",
				7, new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition("references",
				7, new String[] { "Reference" }));
		addAttribute(new AttributeDefinition("transitFrom",
				14));
		addAttribute(new AttributeDefinition("transitTo",
				14));
		addAttribute(new ReferenceDefinition("pmStatus",
				9, new String[] { "PMStatus" }));
		addAttribute(new ReferenceDefinition("pmDifficulty",
				9, new String[] { "PMDifficulty" }));
		addAttribute(new ReferenceDefinition("pmPriority",
				9, new String[] { "PMPriority" }));
		addAttribute(new ReferenceDefinition("pmVersion",
				9, new String[] { "PMVersion" }));
		addAttribute(new ReferenceDefinition("pmIteration",
				9, new String[] { "PMIteration" }));
		addAttribute(new ReferenceDefinition("pmPhase",
				9, new String[] { "PMPhase" }));
		addAttribute(new ReferenceDefinition("pmDiscipline",
				9, new String[] { "PMDiscipline" }));
		addAttribute(new AttributeDefinition("pmAuthor",
			14));
		addAttribute(new AttributeDefinition("pmCreateDateTime",
			14));
		addAttribute(new AttributeDefinition("pmLastModified",
			14));
		addAttribute(new AttributeDefinition("userID",
				14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue",
				5));
		addAttribute(new AttributeDefinition("candidateItemType",
				5));
		addAttribute(new AttributeDefinition("candidateItemDescription",
				14));
		addAttribute(new AttributeDefinition("candidateItemText",
				14));
		// createModel may point to any of the seventeen element type names listed here.
		addAttribute(new ReferenceDefinition("createModel",
				9, new String[] { 
						"Actor", "Class", "UseCase",
						"ActivityAction", "Activity","Package", "BPTask",
						"BPSubProcess", "InteractionActor", "BPStartEvent",	
						"BPIntermediateEvent", "BPEndEvent",
						"Requirement", "BPPool", "BPLane", "Glossary", "BusinessRule"}));
		addAttribute(new AttributeDefinition("highlightColor",
				5));		
		// duplicateOf refers back to the CandidateItem type itself, so one candidate item can name
		// another as its duplicate.
		addAttribute(new ReferenceDefinition("duplicateOf",
				9, new String[] { 
					"CandidateItem" }));
		// ignore is the only attribute here registered with code 1, and ignoreReason is added
		// directly after it.
		addAttribute(new AttributeDefinition("ignore",
			1));
		addAttribute(new AttributeDefinition("ignoreReason",
			14));
	
	}
}
