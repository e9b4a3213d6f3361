/*
 * Relation traverser set up with false and "Event"; apply traverses the single relation named
 * "Parameter" from the given context.
 */
package app.model;

class EventParameterItem extends RelationTraverser {
    final TraversalOwner owner8;

    public EventParameterItem(TraversalOwner relationModel) {
        super(relationModel, false, "Event");
        owner8 = relationModel;
    }

    @Override
    public void apply(RelationContext applicable) {
        traverseSingle(applicable, "Parameter");
    }
}
