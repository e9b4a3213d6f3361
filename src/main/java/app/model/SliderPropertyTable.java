package app.model;

/**
 * Holds the property descriptors for UISliderElement, registered under the type name "UISlider"
 * and shown as "Slider".
 */
public class SliderPropertyTable extends ClassDescriptor
{
    public SliderPropertyTable() {
        super(UISliderElement.class, "UISlider", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        this.setDisplayName("Slider");
        // The keys from qualityScore to userIDLastNumericValue are literals that match the
        // constants in ModelElementContainer2 and the handler keys in PropertyRegistry. A spelling
        // change has to be made in all three places.
        this.addProperty(new AttributeDescriptor("qualityScore", 5));
        this.addProperty(new AttributeDescriptor("qualityReason", 14));
        // Each reference entry names its allowed target types in a String array; here every array
        // holds exactly one type.
        this.addProperty(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        this.addProperty(new AttributeDescriptor("documentation", 16));
        this.addProperty(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        this.addProperty(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        this.addProperty(new AttributeDescriptor("transitFrom", 14));
        this.addProperty(new AttributeDescriptor("transitTo", 14));
        this.addProperty(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        this.addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        this.addProperty(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        this.addProperty(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        this.addProperty(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        this.addProperty(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        this.addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        this.addProperty(new AttributeDescriptor("pmAuthor", 14));
        this.addProperty(new AttributeDescriptor("pmCreateDateTime", 14));
        this.addProperty(new AttributeDescriptor("pmLastModified", 14));
        this.addProperty(new AttributeDescriptor("userID", 14));
        this.addProperty(new AttributeDescriptor("userIDLastNumericValue", 5));
        // The slider-specific properties follow the shared block.
        this.addProperty(new AttributeDescriptor("orientation", 5));
        this.addProperty(new AttributeDescriptor("minimum", 5));
        this.addProperty(new AttributeDescriptor("maximum", 5));
        this.addProperty(new AttributeDescriptor("value", 5));
        this.addProperty(new AttributeDescriptor("minorTickSpacing", 5));
        this.addProperty(new AttributeDescriptor("majorTickSpacing", 5));
        this.addProperty(new AttributeDescriptor("paintTicks", 1));
        this.addProperty(new AttributeDescriptor("paintTrack", 1));
        this.addProperty(new AttributeDescriptor("paintLabels", 1));
    }
}
