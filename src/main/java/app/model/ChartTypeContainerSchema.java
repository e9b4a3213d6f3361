/*
 * Registers the schema of the ChartTypeContainer type, bound to WorkItem32, with ChartType as its
 * only listed name, and then the attributes it carries in the order they are added.
 */
package app.model;

/**
 * Describes the <code>ChartTypeContainer</code> type and its attributes.
 */
public class ChartTypeContainerSchema extends ClassDescriptor {
	public ChartTypeContainerSchema() {
		// The positional arguments pass the model class, the type name, a name array holding
		// ChartType, two empty string arrays and several flag and number values whose meaning is
		// set by ClassDescriptor.
		super(WorkItem32.class,
			  "ChartTypeContainer",
			  true,
			  0,
			  new String[] {
				 "ChartType",
			  },
			  0,
			  false,
			  new String[] {
			  },
			  new String[] {
			  },
			  false,
			  false,
			  true,
			  false
		);
		
		setDescription("");

		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		// Each reference definition names the target types it allows, and every one here lists a
		// single target, such as Comment for comments.
		addAttribute(new ReferenceDefinition("comments", 7, new String[] {
					"Comment",
			  }));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] {
					"Voice",
			  }));
		addAttribute(new ReferenceDefinition("references", 7, new String[] {
					"Reference",
			  }));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		// The pm references use code 9 rather than the 7 used by comments, voices and references;
		// what each code means is decided by ReferenceDefinition.
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {
					"PMStatus",
			  }));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {
					"PMDifficulty",
			  }));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {
					"PMPriority",
			  }));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {
					"PMVersion",
			  }));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {
					"PMIteration",
			  }));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {
					"PMPhase",
			  }));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {
					"PMDiscipline",
			  }));
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
	}
}
