package app.model;

public class ConditionalNodeDefinition extends ClassDescriptor
{
    public ConditionalNodeDefinition()
    {
        // The list of type names includes ConditionalNode itself.
        super(ConditionalElement.class,"ConditionalNode",true,0,new String[]{"ConditionalNode","LoopNode","SequenceNode","StructuredActivityNode","ActivityAction","ActivityFinalNode","DecisionNode","InitialNode","MergeNode","ForkNode","JoinNode","FlowFinalNode","SendSignalAction","ExpansionRegion","AcceptEventAction","ObjectNode","CentralBufferNode","DataStoreNode","NOTE","ActivityEdgeConnector","InputPin","OutputPin","ValuePin"},0,false, new String[0],new String[0],false,true,true,false);
        setDefaultName("Conditional");
        // These literals must match the UmlElement7 key strings, because they repeat them instead
        // of referring to the constants.
        addProperty(new ReferenceDefinition("variables",7,new String[]{"Variable"}));
        addProperty(new AttributeDefinition("mustIsolate",1));
        addProperty(new AttributeDefinition("leaf",1));
        // Visibility accepts only entries from Visibility.VALUES.
        addProperty(new EnumPropertyDef("visibility",18,Visibility.VALUES));
        addProperty(new ReferenceDefinition("stereotypes",8,(String[])null));
        addProperty(new ReferenceDefinition("taggedValues",10,new String[]{"TaggedValueContainer"}));
        addProperty(new AttributeDefinition("qualityScore",5));
        addProperty(new AttributeDefinition("qualityReason",14));
        addProperty(new ReferenceDefinition("comments",7,new String[]{"Comment"}));
        addProperty(new AttributeDefinition("documentation"
        ,16));
        addProperty(new ReferenceDefinition("voices",7,new String[]{"Voice"}));
        addProperty(new ReferenceDefinition("references",7,new String[]{"Reference"}));
        addProperty(new AttributeDefinition("transitFrom",14));
        addProperty(new AttributeDefinition("transitTo",14));
        addProperty(new ReferenceDefinition("pmStatus",9,new String[]{"PMStatus"}));
        addProperty(new ReferenceDefinition("pmDifficulty",9,new String[]{"PMDifficulty"}));
        addProperty(new ReferenceDefinition("pmPriority",9,new String[]{"PMPriority"}));
        addProperty(new ReferenceDefinition("pmVersion",9,new String[]{"PMVersion"}));
        addProperty(new ReferenceDefinition("pmIteration",9,new String[]{"PMIteration"}));
        addProperty(new ReferenceDefinition("pmPhase",9,new String[]{"PMPhase"}));
        addProperty(new ReferenceDefinition("pmDiscipline",9,new String[]{"PMDiscipline"}));
        addProperty(new AttributeDefinition("pmAuthor",14));
        addProperty(new AttributeDefinition("pmCreateDateTime",14));
        addProperty(new AttributeDefinition("pmLastModified",14));
        addProperty(new AttributeDefinition("userID",14));
        addProperty(new AttributeDefinition("userIDLastNumericValue",5));
        // assured and determinate use the same type code as mustIsolate and leaf.
        addProperty(new AttributeDefinition("assured",1));
        addProperty(new AttributeDefinition("determinate",1));
        // Clauses and the result pin are specific to this node; result accepts only OutputPin.
        addProperty(new ReferenceDefinition("clauses",7,new String[]{"Clause"}));
        addProperty(new ReferenceDefinition("result",6,new String[]{"OutputPin"}));
    }
}
