/*
 * Registers the "DeferrableEventContainer" model type, bound to EventElement, with "Event" in its
 * one type-name list, an empty display name and no added attributes.
 */
package app.model;

public class DeferrableEventContainerType extends ClassDescriptor {
    
    public DeferrableEventContainerType() {
        super(
            EventElement.class,
            "DeferrableEventContainer",
            true,
            0,
            new String[] { "Event" },
            1,
            false,
            new String[] {},
            new String[] {},
            false, false,
            true,
            false
        );
        
        setDisplayName("");
    }
}
