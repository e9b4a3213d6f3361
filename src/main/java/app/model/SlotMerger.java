/*
 * Merges a concurrent state element by running the generic DiagramCopier copy first and then
 * reconciling its regions. If the base and incoming region lists disagree, every base region is
 * removed and each incoming region is added to the base in order. If they agree, the base regions
 * are left as they are, so small offset shifts do not replace them.
 */
package app.model;

public class SlotMerger extends DiagramCopier {
    @Override
    public void copyFrom(DiagramElement2 base, DiagramElement2 incoming, SyncContext op, ProjectMerger merger) {
        // The generic copy runs before the region comparison, so slotsMatch sees the base element
        // as the copy left it.
        super.copyFrom(base, incoming, op, merger);
        // Both elements must be ConcurrentStateElement, or the cast throws ClassCastException.
        ConcurrentStateElement baseStateNode = (ConcurrentStateElement)base;
        ConcurrentStateElement incomingStateNode = (ConcurrentStateElement)incoming;
        if (!this.slotsMatch(baseStateNode, incomingStateNode)) {
            RegionPartition[] baseSlots = baseStateNode.getRegions();
            if (baseSlots != null) {
                // Walks the array fetched before removal began and removes each base region in
                // turn.
                for (int i = 0; i < baseSlots.length; ++i) {
                    baseStateNode.removeRegion(baseSlots[i]);
                }
            }
            RegionPartition[] incomingSlots = incomingStateNode.getRegions();
            if (incomingSlots != null) {
                // Adds the incoming region objects to the base in their incoming order.
                for (int j = 0; j < incomingSlots.length; ++j) {
                    baseStateNode.addRegion(incomingSlots[j]);
                }
            }
        }
    }

    // Slots match when both have the same count and no pair of positions differs by more than 2.
    private boolean slotsMatch(ConcurrentStateElement baseStateNode, ConcurrentStateElement incomingStateNode) {
        // Starts as false, so any count mismatch, such as 2 base regions against 3 incoming,
        // leaves it false and causes replacement.
        boolean match = false;
        int baseCount = 0;
        RegionPartition[] baseSlots = baseStateNode.getRegions();
        if (baseSlots != null) {
            baseCount = baseSlots.length;
        }
        int incomingCount = 0;
        RegionPartition[] incomingSlots = incomingStateNode.getRegions();
        if (incomingSlots != null) {
            incomingCount = incomingSlots.length;
        }
        if (baseCount == incomingCount) {
            // Two empty or missing region lists count as a match, so nothing is removed or added.
            if (baseCount == 0) {
                match = true;
            } else {
                boolean different = false;
                int i = 0;
                // Compares offsets pair by pair at the same index and stops at the first pair that
                // differs.
                while (!different && i < baseCount) {
                    int d = baseSlots[i].getOffset() - incomingSlots[i].getOffset();
                    d = Math.abs(d);
                    // With base offsets 10 and 50 and incoming offsets 11 and 53, the first
                    // difference is 1 and the second is 3, so the lists do not match.
                    different = d > 2;
                    ++i;
                }
                match = !different;
            }
        }
        return match;
    }
}
