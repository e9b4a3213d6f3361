package app.model;

class EventParameterItem extends RelationTraverser {
    final RelationModel owner8;

    public EventParameterItem(RelationModel relationModel) {
        // Passes false and the "Event" name to the base traverser.
        super(relationModel, false, "Event");
        owner8 = relationModel;
    }

    @Override
    public void apply(TraversalNode applicable) {
        // Follows the single "Parameter" relation from the given node.
        traverseSingle(applicable, "Parameter");
    }
}
