package app.model;

/**
 * A brainstorm tag (model type "BrainstormNoteTag", BrainstormNoteTagMetaclass): the item of a
 * note's "tags" list (FeatureList); the tags live in a "BrainstormNoteTagContainer". Its keys are
 * the values of its "realizeTo" list (TagElement).
 */
public class BrainstormNoteTagElement extends TagElement implements v.IBrainstormNoteTag
{
	public BrainstormNoteTagElement(ElementType type)
	{
		super(type);
	}
}
