package app.model;

/**
 * Visits two named relations of a SynchState owner.
 */
class SynchStateEvents extends RelationTraverser {

        final StateOwner stateOwner;

        public SynchStateEvents(StateOwner stateOwner) {
            super(stateOwner,true,"SynchState");
            this.stateOwner = stateOwner;
        }

        @Override
        public void apply(TraversalVisitor aVisitor) {
            // deferrableEvents are traversed before entry.
            traverseNamed(aVisitor,"deferrableEvents");
            traverseNamed(aVisitor,"entry");
        }
    }
