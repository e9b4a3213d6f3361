/*
 * Turns kind objects supplied by KindNamesBase into display names, and maps a kind from this
 * instance's set to the matching kind of another instance. Both methods test the same 36 accessors
 * in the same order, six groups from inventory to motivation with six stages each. Every test
 * compares by reference with ==, so only the exact objects returned by this instance's accessors
 * match. An input that matches no accessor gives null from either method.
 */
package app.model;

public class ModelElementKindNames extends KindNamesBase {

    /**
     * Passes the element type to KindNamesBase, whose accessors supply the kind objects compared
     * below.
     */
    public ModelElementKindNames(ElementType type){
        super(type);
    }

    /**
     * Returns the display name of the first accessor whose result is the same object as kind. For
     * example, the object from processSpecification() passes over the six inventory tests and
     * three process tests, matches on the tenth test, and yields "Process Specification".
     */
    public String getKindName(ZachmanDiagramElement kind){
        String ret = null;
        // Reference equality means an object that is equal but not the same instance finds no
        // name.
        if (inventoryIdentification() == kind) {
            ret = "Inventory Identification";
        } else if (inventoryDefinition() == kind) {
            ret = "Inventory Definition";
        } else if (inventoryRepresentation() == kind) {
            ret = "Inventory Representation";
        } else if (inventorySpecification() == kind) {
            ret = "Inventory Specification";
        } else if (inventoryConfiguration() == kind) {
            ret = "Inventory Configuration";
        } else if (inventoryInstantiation() == kind) {
            ret = "Inventory Instantiation";
        } else if (processIdentification() == kind) {
            ret = "Process Identification";
        } else if (processDefinition() == kind) {
            ret = "Process Definition";
        } else if (processRepresentation() == kind) {
            ret = "Process Representation";
        } else if (processSpecification() == kind) {
            ret = "Process Specification";
        } else if (processConfiguration() == kind) {
            ret = "Process Configuration";
        } else if (processInstantiation() == kind) {
            ret = "Process Instantiation";
        } else if (networkIdentification() == kind) {
            ret = "Network Identification";
        } else if (networkDefinition() == kind) {
            ret = "Network Definition";
        } else if (networkRepresentation() == kind) {
            ret = "Network Representation";
        } else if (networkSpecification() == kind) {
            ret = "Network Specification";
        } else if (networkConfiguration() == kind) {
            ret = "Network Configuration";
        } else if (networkInstantiation() == kind) {
            ret = "Network Instantiation";
        } else if (organizationIdentification() == kind) {
            ret = "Organization Identification";
        } else if (organizationDefinition() == kind) {
            ret = "Organization Definition";
        } else if (organizationRepresentation() == kind) {
            ret = "Organization Representation";
        } else if (organizationSpecification() == kind) {
            ret = "Organization Specification";
        } else if (organizationConfiguration() == kind) {
            ret = "Organization Configuration";
        } else if (organizationInstantiation() == kind) {
            ret = "Organization Instantiation";
        } else if (timingIdentification() == kind) {
            ret = "Timing Identification";
        } else if (timingDefinition() == kind) {
            ret = "Timing Definition";
        } else if (timingRepresentation() == kind) {
            ret = "Timing Representation";
        } else if (timingSpecification() == kind) {
            ret = "Timing Specification";
        } else if (timingConfiguration() == kind) {
            ret = "Timing Configuration";
        } else if (timingInstantiation() == kind) {
            ret = "Timing Instantiation";
        } else if (motivationIdentification() == kind) {
            ret = "Motivation Identification";
        } else if (motivationDefinition() == kind) {
            ret = "Motivation Definition";
        } else if (motivationRepresentation() == kind) {
            ret = "Motivation Representation";
        } else if (motivationSpecification() == kind) {
            ret = "Motivation Specification";
        } else if (motivationConfiguration() == kind) {
            ret = "Motivation Configuration";
        } else if (motivationInstantiation() == kind) {
            ret = "Motivation Instantiation";
        }
        // ret is still null when no branch matched.
        return ret;
    }

    /**
     * Finds which accessor of this instance returns srcKind, then calls the accessor of the same
     * name on srcKinds and returns its result. For example, if srcKind is this.timingDefinition(),
     * the result is srcKinds.timingDefinition(). When nothing matches, srcKinds is never called;
     * when something matches and srcKinds is null, NullPointerException is thrown.
     */
    public ZachmanDiagramElement mapKind(ZachmanDiagramElement srcKind, ModelElementKindNames srcKinds){
        ZachmanDiagramElement dstKind = null;
        // The tests compare against this instance's kinds, so srcKind must come from this
        // instance, while the returned kind comes from srcKinds.
        if (inventoryIdentification() == srcKind) {
            dstKind = srcKinds.inventoryIdentification();
        } else if (inventoryDefinition() == srcKind) {
            dstKind = srcKinds.inventoryDefinition();
        } else if (inventoryRepresentation() == srcKind) {
            dstKind = srcKinds.inventoryRepresentation();
        } else if (inventorySpecification() == srcKind) {
            dstKind = srcKinds.inventorySpecification();
        } else if (inventoryConfiguration() == srcKind) {
            dstKind = srcKinds.inventoryConfiguration();
        } else if (inventoryInstantiation() == srcKind) {
            dstKind = srcKinds.inventoryInstantiation();
        } else if (processIdentification() == srcKind) {
            dstKind = srcKinds.processIdentification();
        } else if (processDefinition() == srcKind) {
            dstKind = srcKinds.processDefinition();
        } else if (processRepresentation() == srcKind) {
            dstKind = srcKinds.processRepresentation();
        } else if (processSpecification() == srcKind) {
            dstKind = srcKinds.processSpecification();
        } else if (processConfiguration() == srcKind) {
            dstKind = srcKinds.processConfiguration();
        } else if (processInstantiation() == srcKind) {
            dstKind = srcKinds.processInstantiation();
        } else if (networkIdentification() == srcKind) {
            dstKind = srcKinds.networkIdentification();
        } else if (networkDefinition() == srcKind) {
            dstKind = srcKinds.networkDefinition();
        } else if (networkRepresentation() == srcKind) {
            dstKind = srcKinds.networkRepresentation();
        } else if (networkSpecification() == srcKind) {
            dstKind = srcKinds.networkSpecification();
        } else if (networkConfiguration() == srcKind) {
            dstKind = srcKinds.networkConfiguration();
        } else if (networkInstantiation() == srcKind) {
            dstKind = srcKinds.networkInstantiation();
        } else if (organizationIdentification() == srcKind) {
            dstKind = srcKinds.organizationIdentification();
        } else if (organizationDefinition() == srcKind) {
            dstKind = srcKinds.organizationDefinition();
        } else if (organizationRepresentation() == srcKind) {
            dstKind = srcKinds.organizationRepresentation();
        } else if (organizationSpecification() == srcKind) {
            dstKind = srcKinds.organizationSpecification();
        } else if (organizationConfiguration() == srcKind) {
            dstKind = srcKinds.organizationConfiguration();
        } else if (organizationInstantiation() == srcKind) {
            dstKind = srcKinds.organizationInstantiation();
        } else if (timingIdentification() == srcKind) {
            dstKind = srcKinds.timingIdentification();
        } else if (timingDefinition() == srcKind) {
            dstKind = srcKinds.timingDefinition();
        } else if (timingRepresentation() == srcKind) {
            dstKind = srcKinds.timingRepresentation();
        } else if (timingSpecification() == srcKind) {
            dstKind = srcKinds.timingSpecification();
        } else if (timingConfiguration() == srcKind) {
            dstKind = srcKinds.timingConfiguration();
        } else if (timingInstantiation() == srcKind) {
            dstKind = srcKinds.timingInstantiation();
        } else if (motivationIdentification() == srcKind) {
            dstKind = srcKinds.motivationIdentification();
        } else if (motivationDefinition() == srcKind) {
            dstKind = srcKinds.motivationDefinition();
        } else if (motivationRepresentation() == srcKind) {
            dstKind = srcKinds.motivationRepresentation();
        } else if (motivationSpecification() == srcKind) {
            dstKind = srcKinds.motivationSpecification();
        } else if (motivationConfiguration() == srcKind) {
            dstKind = srcKinds.motivationConfiguration();
        } else if (motivationInstantiation() == srcKind) {
            dstKind = srcKinds.motivationInstantiation();
        }
        // null when srcKind matched none of the 36 accessors.
        return dstKind;
    }

}
