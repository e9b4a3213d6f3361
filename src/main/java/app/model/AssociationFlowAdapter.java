/*
 * Traverses "Association" relations, visiting each relation's "from" end and then its "to" end
 * through the inherited traverseNamed.
 */
package app.model;

class AssociationFlowAdapter extends RelationTraverser {

    final TraversalOwner owner;

    public AssociationFlowAdapter(TraversalOwner owner) {
        super(owner, true, "Association");
        this.owner = owner;
    }

    @Override
    public void apply(final RelationContext decoder) {
        traverseNamed(decoder, "from");
        traverseNamed(decoder, "to");
    }
}
