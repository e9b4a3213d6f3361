package app.model;

/**
 * Describes PartElement under the type name BPELPart, shown to users as Part; attributes are
 * registered in the order listed.
 */
public class BpelPartDescriptor extends ClassDescriptor {

	public BpelPartDescriptor() {
		super(PartElement.class, "BPELPart", false, 0, new String[] {}, 0, false, new String[] {}, new String[] {}, false, false, true, false);
		this.setDisplayName("Part");
		this.addAttribute(new SimpleAttribute("qualityScore", 5));
		this.addAttribute(new SimpleAttribute("qualityReason", 14));
		// Reference attributes accept only elements of the listed type names.
		this.addAttribute(new ReferenceAttribute("comments", 7, new String[] { "Comment" }));
		this.addAttribute(new SimpleAttribute("documentation", 16));
		this.addAttribute(new ReferenceAttribute("voices", 7, new String[] { "Voice" }));
		this.addAttribute(new ReferenceAttribute("references", 7, new String[] { "Reference" }));
		this.addAttribute(new SimpleAttribute("transitFrom", 14));
		this.addAttribute(new SimpleAttribute("transitTo", 14));
		this.addAttribute(new ReferenceAttribute("pmStatus", 9, new String[] { "PMStatus" }));
		this.addAttribute(new ReferenceAttribute("pmDifficulty", 9, new String[] { "PMDifficulty" }));
		this.addAttribute(new ReferenceAttribute("pmPriority", 9, new String[] { "PMPriority" }));
		this.addAttribute(new ReferenceAttribute("pmVersion", 9, new String[] { "PMVersion" }));
		this.addAttribute(new ReferenceAttribute("pmIteration", 9, new String[] { "PMIteration" }));
		this.addAttribute(new ReferenceAttribute("pmPhase", 9, new String[] { "PMPhase" }));
		this.addAttribute(new ReferenceAttribute("pmDiscipline", 9, new String[] { "PMDiscipline" }));
		this.addAttribute(new SimpleAttribute("pmAuthor", 14));
		this.addAttribute(new SimpleAttribute("pmCreateDateTime", 14));
		this.addAttribute(new SimpleAttribute("pmLastModified", 14));
		this.addAttribute(new SimpleAttribute("userID", 14));
		this.addAttribute(new SimpleAttribute("userIDLastNumericValue", 5));
		// type may reference either a BPELTypePart or a BPELElementPart.
		this.addAttribute(new ReferenceAttribute("type", 10, new String[] { "BPELTypePart", "BPELElementPart" }));
	}

}
