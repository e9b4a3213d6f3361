/*
 * Relation traverser built with the "SynchState" name. Its apply calls traverseNamed for
 * "deferrableEvents" and then for "entry".
 */
package app.model;

class SynchStateEvents extends RelationTraverser {

        final TraversalOwner stateOwner;

        public SynchStateEvents(TraversalOwner stateOwner) {
            super(stateOwner,true,"SynchState");
            this.stateOwner = stateOwner;
        }

        @Override
        public void apply(RelationContext aVisitor) {
            traverseNamed(aVisitor,"deferrableEvents");
            traverseNamed(aVisitor,"entry");
        }
    }
