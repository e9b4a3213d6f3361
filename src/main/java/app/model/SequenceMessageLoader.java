package app.model;

import java.util.Hashtable;

/**
 * Reads a sequence message of a file of version 20041215 or older. Those files name the kind of
 * message by the node's model type (SequenceMessage, SequenceDurationMessage,
 * SequenceCreateMessage, SequenceSelfMessage, SequenceRecursiveMessage), all read as "Message";
 * the kind becomes the message's type, 0 to 4 in that order.
 */
public class SequenceMessageLoader extends ModelLoader2 {
	private static final String[] KINDS = {"SequenceMessage", "SequenceDurationMessage",
			"SequenceCreateMessage", "SequenceSelfMessage", "SequenceRecursiveMessage"};

	@Override
	public ModelNode2 loadElement(ChangeTracker changeTracker, PostLoadQueue taskQueue, DataNode xdoc,
			Hashtable hashtable, Hashtable keys, String version) {
		ModelNode2 message = super.loadElement(changeTracker, taskQueue, xdoc, hashtable, keys, version);
		int kind = java.util.Arrays.asList(KINDS).indexOf(xdoc.getAttribute("modelType"));
		if (kind > 0) {
			message.setIntProperty(SequenceMessage.TYPE, kind);
		}
		return message;
	}
}
