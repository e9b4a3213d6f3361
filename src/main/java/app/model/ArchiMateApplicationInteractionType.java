/*
 * Describes the "ArchiMateApplicationInteraction" element type to the model. The constructor hands
 * the implementing class Interaction and the ArchiMateDiagram type names to the ClassDescriptor
 * base, sets the label shown to users, then registers each attribute one by one.
 */
package app.model;

public class ArchiMateApplicationInteractionType extends ClassDescriptor{
	public ArchiMateApplicationInteractionType() {
		// The string arrays name the element's own type and ArchiMateDiagram, which is given
		// twice. The ints and booleans pass unchanged to ClassDescriptor.
		super(Interaction.class, "ArchiMateApplicationInteraction", true, 0, new String[] { "ArchiMateApplicationInteraction" }, 0, true, new String[] { "ArchiMateDiagram" }, new String[] { "ArchiMateDiagram" }, false, true, true, false);
		setDisplayName("Interaction");
		// Unlike the other references, stereotypes passes null instead of an array of target type
		// names.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
		// An AttributeDefinition carries only a name and a numeric code, while a
		// ReferenceDefinition also names the types it may point to.
		addAttribute(new app.model.AttributeDefinition("qualityScore", 5));
		addAttribute(new app.model.AttributeDefinition("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
		addAttribute(new app.model.AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
		addAttribute(new app.model.AttributeDefinition("transitFrom", 14));
		addAttribute(new app.model.AttributeDefinition("transitTo", 14));
		// Each pm reference names one target type that matches its suffix, e.g. pmStatus points to
		// PMStatus.
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
		addAttribute(new app.model.AttributeDefinition("pmAuthor", 14));
		addAttribute(new app.model.AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new app.model.AttributeDefinition("pmLastModified", 14));
		// These use the same codes as transitFrom (14) and qualityScore (5).
		addAttribute(new app.model.AttributeDefinition("userID", 14));
		addAttribute(new app.model.AttributeDefinition("userIDLastNumericValue", 5));
	}
}
