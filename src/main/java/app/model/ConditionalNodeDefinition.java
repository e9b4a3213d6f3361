/*
 * Describes the metamodel entry for conditional nodes: the ConditionalElement class, the
 * ConditionalNode tag, the element type names it is given and the properties each instance
 * carries. The constructor first hands the fixed settings to ClassDescriptor and then registers
 * each property definition in turn. The second argument of each definition is a numeric kind code
 * that the definition classes interpret.
 */
package app.model;

public class ConditionalNodeDefinition extends ClassDescriptor
{
    public ConditionalNodeDefinition()
    {
        // The long string array lists the type names passed to ClassDescriptor, covering activity
        // nodes, actions, notes and pins, while the other positional flags and counts are read by
        // ClassDescriptor itself.
        super(ConditionalElement.class,"ConditionalNode",true,0,new String[]{"ConditionalNode","LoopNode","SequenceNode","StructuredActivityNode","ActivityAction","ActivityFinalNode","DecisionNode","InitialNode","MergeNode","ForkNode","JoinNode","FlowFinalNode","SendSignalAction","ExpansionRegion","AcceptEventAction","ObjectNode","CentralBufferNode","DataStoreNode","NOTE","ActivityEdgeConnector","InputPin","OutputPin","ValuePin"},0,false, new String[0],new String[0],false,true,true,false);
        setDisplayName("Conditional");
        // Property names must match the keys that model classes use, such as qualityScore and
        // pmStatus, which UmlElement7 also declares as constants.
        addAttribute(new ReferenceDefinition("variables",7,new String[]{"Variable"}));
        addAttribute(new AttributeDefinition("mustIsolate",1));
        addAttribute(new AttributeDefinition("leaf",1));
        addAttribute(new EnumPropertyDef("visibility",18,Visibility.VALUES));
        // Passes null instead of a type list, so no target type names are given for stereotypes,
        // and what that means is up to ReferenceDefinition.
        addAttribute(new ReferenceDefinition("stereotypes",8,(String[])null));
        addAttribute(new ReferenceDefinition("taggedValues",10,new String[]{"TaggedValueContainer"}));
        addAttribute(new AttributeDefinition("qualityScore",5));
        addAttribute(new AttributeDefinition("qualityReason",14));
        addAttribute(new ReferenceDefinition("comments",7,new String[]{"Comment"}));
        addAttribute(new AttributeDefinition("documentation"
        ,16));
        addAttribute(new ReferenceDefinition("voices",7,new String[]{"Voice"}));
        addAttribute(new ReferenceDefinition("references",7,new String[]{"Reference"}));
        addAttribute(new AttributeDefinition("transitFrom",14));
        addAttribute(new AttributeDefinition("transitTo",14));
        addAttribute(new ReferenceDefinition("pmStatus",9,new String[]{"PMStatus"}));
        addAttribute(new ReferenceDefinition("pmDifficulty",9,new String[]{"PMDifficulty"}));
        addAttribute(new ReferenceDefinition("pmPriority",9,new String[]{"PMPriority"}));
        addAttribute(new ReferenceDefinition("pmVersion",9,new String[]{"PMVersion"}));
        addAttribute(new ReferenceDefinition("pmIteration",9,new String[]{"PMIteration"}));
        addAttribute(new ReferenceDefinition("pmPhase",9,new String[]{"PMPhase"}));
        addAttribute(new ReferenceDefinition("pmDiscipline",9,new String[]{"PMDiscipline"}));
        addAttribute(new AttributeDefinition("pmAuthor",14));
        addAttribute(new AttributeDefinition("pmCreateDateTime",14));
        addAttribute(new AttributeDefinition("pmLastModified",14));
        addAttribute(new AttributeDefinition("userID",14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue",5));
        // Two more flags follow with the same code 1 as mustIsolate and leaf, then come the Clause
        // list and a result reference whose only allowed type is OutputPin.
        addAttribute(new AttributeDefinition("assured",1));
        addAttribute(new AttributeDefinition("determinate",1));
        addAttribute(new ReferenceDefinition("clauses",7,new String[]{"Clause"}));
        addAttribute(new ReferenceDefinition("result",6,new String[]{"OutputPin"}));
    }
}
