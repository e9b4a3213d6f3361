/*
 * Describes the UISlider element type. The constructor binds the UISliderElement class to the type
 * name UISlider, sets the display name Slider, and then registers its properties one by one. The
 * first twenty registrations are the twenty shared keys declared in ModelElementContainer2, in the
 * same order, and the rest are slider-specific settings.
 */
package app.model;

public class SliderPropertyTable extends ClassDescriptor
{
    public SliderPropertyTable() {
        super(UISliderElement.class, "UISlider", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        this.setDisplayName("Slider");
        this.addAttribute(new AttributeDescriptor("qualityScore", 5));
        this.addAttribute(new AttributeDescriptor("qualityReason", 14));
        // Reference entries use ReferenceDefinition with a one-element array naming a type, while
        // plain values use AttributeDescriptor. All names here are literals, not the interface
        // constants, so renaming a constant does not reach this table.
        this.addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        this.addAttribute(new AttributeDescriptor("documentation", 16));
        this.addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        this.addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        this.addAttribute(new AttributeDescriptor("transitFrom", 14));
        this.addAttribute(new AttributeDescriptor("transitTo", 14));
        // The seven pm* references pass 9 where comments, voices and references pass 7.
        // ReferenceDefinition decides what that difference means.
        this.addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        this.addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        this.addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        this.addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        this.addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        this.addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        this.addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        this.addAttribute(new AttributeDescriptor("pmAuthor", 14));
        this.addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
        this.addAttribute(new AttributeDescriptor("pmLastModified", 14));
        this.addAttribute(new AttributeDescriptor("userID", 14));
        this.addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
        // The slider's own settings follow. Orientation, the range, the current value and the tick
        // spacings use the same code, 5, as qualityScore, while the three paint flags use 1.
        this.addAttribute(new AttributeDescriptor("orientation", 5));
        this.addAttribute(new AttributeDescriptor("minimum", 5));
        this.addAttribute(new AttributeDescriptor("maximum", 5));
        this.addAttribute(new AttributeDescriptor("value", 5));
        this.addAttribute(new AttributeDescriptor("minorTickSpacing", 5));
        this.addAttribute(new AttributeDescriptor("majorTickSpacing", 5));
        this.addAttribute(new AttributeDescriptor("paintTicks", 1));
        this.addAttribute(new AttributeDescriptor("paintTrack", 1));
        this.addAttribute(new AttributeDescriptor("paintLabels", 1));
    }
}
