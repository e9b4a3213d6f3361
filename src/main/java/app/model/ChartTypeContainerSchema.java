package app.model;

/**
 * Describes the <code>ChartTypeContainer</code> type and its attributes.
 */
public class ChartTypeContainerSchema extends ClassDescriptor {
	/**
	 * The arguments to ClassDescriptor are positional, so their order must match its constructor.
	 * This schema is bound to WorkItem32, and "ChartType" is the only entry in its first name
	 * list.
	 */
	public ChartTypeContainerSchema() {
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

		// Properties are registered in this order. Each reference definition names the type of its
		// targets; for example, "pmStatus" lists "PMStatus" and "comments" lists "Comment".
		addProperty(new AttributeDefinition("qualityScore", 5));
		addProperty(new AttributeDefinition("qualityReason", 14));
		addProperty(new ReferenceDefinition("comments", 7, new String[] {
					"Comment",
			  }));
		addProperty(new AttributeDefinition("documentation", 16));
		addProperty(new ReferenceDefinition("voices", 7, new String[] {
					"Voice",
			  }));
		addProperty(new ReferenceDefinition("references", 7, new String[] {
					"Reference",
			  }));
		addProperty(new AttributeDefinition("transitFrom", 14));
		addProperty(new AttributeDefinition("transitTo", 14));
		addProperty(new ReferenceDefinition("pmStatus", 9, new String[] {
					"PMStatus",
			  }));
		addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[] {
					"PMDifficulty",
			  }));
		addProperty(new ReferenceDefinition("pmPriority", 9, new String[] {
					"PMPriority",
			  }));
		addProperty(new ReferenceDefinition("pmVersion", 9, new String[] {
					"PMVersion",
			  }));
		addProperty(new ReferenceDefinition("pmIteration", 9, new String[] {
					"PMIteration",
			  }));
		addProperty(new ReferenceDefinition("pmPhase", 9, new String[] {
					"PMPhase",
			  }));
		addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[] {
					"PMDiscipline",
			  }));
		addProperty(new AttributeDefinition("pmAuthor", 14));
		addProperty(new AttributeDefinition("pmCreateDateTime", 14));
		addProperty(new AttributeDefinition("pmLastModified", 14));
		addProperty(new AttributeDefinition("userID", 14));
		// "userID" and "userIDLastNumericValue" are separate properties and use different codes,
		// 14 and 5.
		addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
	}
}
