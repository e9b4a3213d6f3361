package app.model;

/**
 * A comment owned by a model element: ReviewItemBase's properties, author and date time, under
 * the element type CommentModel registers as "Comment".
 */
public class CommentNode extends ReviewItemBase implements v.IComment {

	public CommentNode(ElementType elementType) {
		super(elementType);
	}
}
