/*
 * Registers the metamodel description of a WSDL input: it is backed by WSDLInputElement, tagged
 * WSDLInput, given XML model and WSDL documentation type names and an empty display name. Property
 * names come from the UmlElement7 key constants rather than literals, so they stay equal to the
 * keys that interface declares. The numeric kind codes are read by the definition classes.
 */
package app.model;

public class WsdlInputDefinition extends ClassDescriptor
{
    public WsdlInputDefinition()
    {
        // The string array names the XML model element, attribute, text, namespace attribute,
        // value specification and WSDL documentation types passed to ClassDescriptor.
        super(WSDLInputElement.class,"WSDLInput",true,0,new String[]{"XMLModelElement","XMLModelAttribute","XMLModelText","XMLNamespaceAttribute","ValueSpecification","WSDLDocumentation"},1,false, new String[0],new String[0],false,false,true,false);
        setDisplayName("");
        addAttribute(new AttributeDefinition(UmlElement7.importKey,1));
        addAttribute(new AttributeDefinition(UmlElement7.importLocationKey,14));
        // Passes null instead of a type list, so no target type names are given for stereotypes.
        addAttribute(new ReferenceDefinition(UmlElement7.stereotypesKey,8,(String[])null));
        addAttribute(new ReferenceDefinition(UmlElement7.taggedValuesKey,10,new String[]{"TaggedValueContainer"}));
        addAttribute(new AttributeDefinition(UmlElement7.qualityScoreKey,5));
        addAttribute(new AttributeDefinition(UmlElement7.qualityReasonKey,14));
        addAttribute(new ReferenceDefinition(UmlElement7.commentsKey,7,new String[]{"Comment"}));
        addAttribute(new AttributeDefinition(UmlElement7.documentationKey
        ,16));
        addAttribute(new ReferenceDefinition(UmlElement7.voicesKey,7,new String[]{"Voice"}));
        addAttribute(new ReferenceDefinition(UmlElement7.referencesKey,7,new String[]{"Reference"}));
        addAttribute(new AttributeDefinition(UmlElement7.transitFromKey,14));
        addAttribute(new AttributeDefinition(UmlElement7.transitToKey,14));
        addAttribute(new ReferenceDefinition(UmlElement7.pmStatusKey,9,new String[]{"PMStatus"}));
        addAttribute(new ReferenceDefinition(UmlElement7.pmDifficultyKey,9,new String[]{"PMDifficulty"}));
        addAttribute(new ReferenceDefinition(UmlElement7.pmPriorityKey,9,new String[]{"PMPriority"}));
        addAttribute(new ReferenceDefinition(UmlElement7.pmVersionKey,9,new String[]{"PMVersion"}));
        addAttribute(new ReferenceDefinition(UmlElement7.pmIterationKey,9,new String[]{"PMIteration"}));
        addAttribute(new ReferenceDefinition(UmlElement7.pmPhaseKey,9,new String[]{"PMPhase"}));
        addAttribute(new ReferenceDefinition(UmlElement7.pmDisciplineKey,9,new String[]{"PMDiscipline"}));
        addAttribute(new AttributeDefinition(UmlElement7.pmAuthorKey,14));
        addAttribute(new AttributeDefinition(UmlElement7.pmCreateDateTimeKey,14));
        addAttribute(new AttributeDefinition(UmlElement7.pmLastModifiedKey,14));
        addAttribute(new AttributeDefinition(UmlElement7.userIdKey,14));
        addAttribute(new AttributeDefinition(UmlElement7.userIdNumericKey,5));
        // This is the only entry with a literal name: a reference whose allowed type is
        // WSDLMessage.
        addAttribute(new ReferenceDefinition("message",9,new String[]{"WSDLMessage"}));
    }
}
