/*
 * Names, as string constants, the option keys for converting to a sequence diagram and adjusting
 * its messages. Each value is the constant's name with its first letter capitalised.
 */
package app.model;

public interface SequenceDiagramOptions extends PropertyKeys2
{
	String toSequenceDiagram = "ToSequenceDiagram";
	String reorderMessages = "ReorderMessages";
	String reverseDirection = "ReverseDirection";
	String useOneMessageForOneDirection = "UseOneMessageForOneDirection";
	String combineMessages = "CombineMessages";
	String decomposeMessages = "DecomposeMessages";
	String addMessageFromTo = "AddMessageFromTo";
	String addMessageToFrom = "AddMessageToFrom";
}
