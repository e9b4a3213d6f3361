package app.model;

public class CandidateItemType extends ClassDescriptor {
	public CandidateItemType() {
		// Describes CandidateItem elements backed by CandidateElement; its properties are
		// registered below in this order.
		super(CandidateElement.class, "CandidateItem", false, 0, new String[] { },
				0, false, new String[] { }, new String[] { },
				false, false, false, false);
		setDescription("");
		addProperty(new ReferenceDefinition("stereotypes",
				8, null));
		addProperty(new ReferenceDefinition("taggedValues",
				10, new String[] { "TaggedValueContainer" }));
		addProperty(new AttributeDefinition("qualityScore",
				5));
		addProperty(new AttributeDefinition("qualityReason",
				14));
		addProperty(new ReferenceDefinition("comments",
				7, new String[] { "Comment" }));
		addProperty(new AttributeDefinition("documentation",
				16));
		addProperty(new ReferenceDefinition("voices",
				7, new String[] { "Voice" }));
		addProperty(new ReferenceDefinition("references",
				7, new String[] { "Reference" }));
		addProperty(new AttributeDefinition("transitFrom",
				14));
		addProperty(new AttributeDefinition("transitTo",
				14));
		addProperty(new ReferenceDefinition("pmStatus",
				9, new String[] { "PMStatus" }));
		addProperty(new ReferenceDefinition("pmDifficulty",
				9, new String[] { "PMDifficulty" }));
		addProperty(new ReferenceDefinition("pmPriority",
				9, new String[] { "PMPriority" }));
		addProperty(new ReferenceDefinition("pmVersion",
				9, new String[] { "PMVersion" }));
		addProperty(new ReferenceDefinition("pmIteration",
				9, new String[] { "PMIteration" }));
		addProperty(new ReferenceDefinition("pmPhase",
				9, new String[] { "PMPhase" }));
		addProperty(new ReferenceDefinition("pmDiscipline",
				9, new String[] { "PMDiscipline" }));
		addProperty(new AttributeDefinition("pmAuthor",
			14));
		addProperty(new AttributeDefinition("pmCreateDateTime",
			14));
		addProperty(new AttributeDefinition("pmLastModified",
			14));
		addProperty(new AttributeDefinition("userID",
				14));
		addProperty(new AttributeDefinition("userIDLastNumericValue",
				5));
		addProperty(new AttributeDefinition("candidateItemType",
				5));
		addProperty(new AttributeDefinition("candidateItemDescription",
				14));
		addProperty(new AttributeDefinition("candidateItemText",
				14));
		// The accepted types are plain strings, so a misspelt name is not caught at compile time.
		addProperty(new ReferenceDefinition("createModel",
				9, new String[] { 
						"Actor", "Class", "UseCase",
						"ActivityAction", "Activity","Package", "BPTask",
						"BPSubProcess", "InteractionActor", "BPStartEvent",	
						"BPIntermediateEvent", "BPEndEvent",
						"Requirement", "BPPool", "BPLane", "Glossary", "BusinessRule"}));
		addProperty(new AttributeDefinition("highlightColor",
				5));		
		// duplicateOf names this descriptor's own type, so one candidate item can refer to
		// another.
		addProperty(new ReferenceDefinition("duplicateOf",
				9, new String[] { 
					"CandidateItem" }));
		addProperty(new AttributeDefinition("ignore",
			1));
		addProperty(new AttributeDefinition("ignoreReason",
			14));
	
	}
}
