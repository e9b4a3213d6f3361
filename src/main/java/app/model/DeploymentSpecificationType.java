/*
 * Describes the "DeploymentSpecification" model type. The constructor passes its settings to
 * ClassDescriptor, gives the type the display name "Specification", and then registers its
 * attribute descriptors one after another. Single-valued attributes use AttributeDescriptor,
 * visibility uses EnumPropertyDef, and multi-valued attributes use CollectionProperty with the
 * type names they accept.
 */
package app.model;

public class DeploymentSpecificationType extends ClassDescriptor {

    public DeploymentSpecificationType() {
        // SpecificationElement is passed as the element class and "DeploymentSpecification" as the
        // type name. ClassDescriptor interprets the remaining positional values, which include the
        // array "Operation", "Attribute", "Artifact", "NOTE" and two empty arrays.
        super(SpecificationElement.class, "DeploymentSpecification", true, 2,
                new String[] { "Operation", "Attribute", "Artifact", "NOTE" }, 0, false,
                new String[0], new String[0], false, true, false, false);

        // The display name "Specification" is set separately from the type name passed to super.
        this.setDisplayName("Specification");

        // Attributes
        this.addAttribute(new AttributeDescriptor("fileName", 14));
        this.addAttribute(new AttributeDescriptor("abstract", 1));
        this.addAttribute(new AttributeDescriptor("leaf", 1));
        // The allowed values come from Visibility.VALUES.
        this.addAttribute(new EnumPropertyDef("visibility", 18, Visibility.VALUES));
        // The stereotypes collection passes null instead of an array of accepted type names. Every
        // other CollectionProperty here names exactly one type.
        this.addAttribute(new CollectionProperty("stereotypes", 8, null));
        this.addAttribute(new CollectionProperty("taggedValues", 10, new String[] { "TaggedValueContainer" }));
        this.addAttribute(new AttributeDescriptor("qualityScore", 5));
        this.addAttribute(new AttributeDescriptor("qualityReason", 14));
        this.addAttribute(new CollectionProperty("comments", 7, new String[] { "Comment" }));
        this.addAttribute(new AttributeDescriptor("documentation", 16));
        this.addAttribute(new CollectionProperty("voices", 7, new String[] { "Voice" }));
        this.addAttribute(new CollectionProperty("references", 7, new String[] { "Reference" }));
        this.addAttribute(new AttributeDescriptor("transitFrom", 14));
        this.addAttribute(new AttributeDescriptor("transitTo", 14));
        // The seven pm collections, pmStatus through pmDiscipline, each accept one type named
        // after the property; for example, pmStatus takes "PMStatus".
        this.addAttribute(new CollectionProperty("pmStatus", 9, new String[] { "PMStatus" }));
        this.addAttribute(new CollectionProperty("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        this.addAttribute(new CollectionProperty("pmPriority", 9, new String[] { "PMPriority" }));
        this.addAttribute(new CollectionProperty("pmVersion", 9, new String[] { "PMVersion" }));
        this.addAttribute(new CollectionProperty("pmIteration", 9, new String[] { "PMIteration" }));
        this.addAttribute(new CollectionProperty("pmPhase", 9, new String[] { "PMPhase" }));
        this.addAttribute(new CollectionProperty("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        this.addAttribute(new AttributeDescriptor("pmAuthor", 14));
        this.addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
        this.addAttribute(new AttributeDescriptor("pmLastModified", 14));
        this.addAttribute(new AttributeDescriptor("userID", 14));
        this.addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
        this.addAttribute(new AttributeDescriptor("deploymentLocation", 14));
        this.addAttribute(new AttributeDescriptor("executionLocation", 14));
    }
}
