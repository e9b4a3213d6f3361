package app.model;

public class WsdlInputDefinition extends ClassDescriptor
{
    public WsdlInputDefinition()
    {
        // The type names listed here are passed to the descriptor as given.
        super(WsdlInput.class,"WSDLInput",true,0,new String[]{"XMLModelElement","XMLModelAttribute","XMLModelText","XMLNamespaceAttribute","ValueSpecification","WSDLDocumentation"},1,false, new String[0],new String[0],false,false,true,false);
        setDefaultName("");
        // Property names come from UmlElement7 constants, so they stay in step with that
        // interface.
        addProperty(new AttributeDefinition(UmlElement7.importKey,1));
        addProperty(new AttributeDefinition(UmlElement7.importLocationKey,14));
        // The cast fixes the parameter type of the null, selecting the String[] form of the
        // constructor.
        addProperty(new ReferenceDefinition(UmlElement7.stereotypesKey,8,(String[])null));
        addProperty(new ReferenceDefinition(UmlElement7.taggedValuesKey,10,new String[]{"TaggedValueContainer"}));
        addProperty(new AttributeDefinition(UmlElement7.qualityScoreKey,5));
        addProperty(new AttributeDefinition(UmlElement7.qualityReasonKey,14));
        addProperty(new ReferenceDefinition(UmlElement7.commentsKey,7,new String[]{"Comment"}));
        addProperty(new AttributeDefinition(UmlElement7.documentationKey
        ,16));
        addProperty(new ReferenceDefinition(UmlElement7.voicesKey,7,new String[]{"Voice"}));
        addProperty(new ReferenceDefinition(UmlElement7.referencesKey,7,new String[]{"Reference"}));
        addProperty(new AttributeDefinition(UmlElement7.transitFromKey,14));
        addProperty(new AttributeDefinition(UmlElement7.transitToKey,14));
        addProperty(new ReferenceDefinition(UmlElement7.pmStatusKey,9,new String[]{"PMStatus"}));
        addProperty(new ReferenceDefinition(UmlElement7.pmDifficultyKey,9,new String[]{"PMDifficulty"}));
        addProperty(new ReferenceDefinition(UmlElement7.pmPriorityKey,9,new String[]{"PMPriority"}));
        addProperty(new ReferenceDefinition(UmlElement7.pmVersionKey,9,new String[]{"PMVersion"}));
        addProperty(new ReferenceDefinition(UmlElement7.pmIterationKey,9,new String[]{"PMIteration"}));
        addProperty(new ReferenceDefinition(UmlElement7.pmPhaseKey,9,new String[]{"PMPhase"}));
        addProperty(new ReferenceDefinition(UmlElement7.pmDisciplineKey,9,new String[]{"PMDiscipline"}));
        addProperty(new AttributeDefinition(UmlElement7.pmAuthorKey,14));
        addProperty(new AttributeDefinition(UmlElement7.pmCreateDateTimeKey,14));
        addProperty(new AttributeDefinition(UmlElement7.pmLastModifiedKey,14));
        addProperty(new AttributeDefinition(UmlElement7.userIdKey,14));
        addProperty(new AttributeDefinition(UmlElement7.userIdNumericKey,5));
        // The only property named by a literal instead of a UmlElement7 constant.
        addProperty(new ReferenceDefinition("message",9,new String[]{"WSDLMessage"}));
    }
}
