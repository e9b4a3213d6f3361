package app.model;

/**
 * A brainstorm tag (model type "BrainstormNoteTag", BrainstormNoteTagMetaclass): the item of a
 * note's "tags" list (FeatureList); the tags live in a "BrainstormNoteTagContainer".
 */
public class BrainstormNoteTagElement extends ModelElement
{
	public BrainstormNoteTagElement(ElementType type)
	{
		super(type);
	}
}
