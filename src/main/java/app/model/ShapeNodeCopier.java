/*
 * Copies timing-frame state from an original element onto a target during a merge. The order is
 * base node state, then start time, end time and duration, then the frame list only when it
 * differs, then the node list every time. Both elements are cast to TimingFrameElement after the
 * base copy.
 */
package app.model;

import java.util.Iterator;

public class ShapeNodeCopier
 extends NodeCopierBase
{
    /**
     * Copy node state.
     */
    @Override
    public void copyFrom(DiagramElement2 targetObject, DiagramElement2 originalObject,
        SyncContext context, ProjectMerger merger)
    {
        super.copyFrom(targetObject, originalObject, context, merger);

        TimingFrameElement originalElement = (TimingFrameElement) originalObject;
        TimingFrameElement targetElement = (TimingFrameElement) targetObject;

        targetElement.setStartTime(originalElement.getStartTime());
        targetElement.setEndTime(originalElement.getEndTime());
        targetElement.setDuration(originalElement.getDuration());

        // Frames count as equal when the frame type matches, the arrays have equal length and each
        // pair at the same index has the same kind and an equal value; the loop stops at the first
        // mismatch.
        boolean framesAreEqual = (targetElement.getFrameType() == originalElement.getFrameType());
        
        if (framesAreEqual)
        {
            TimingFrame[] frames1 = targetElement.getFrames();
            TimingFrame[] frames2 = originalElement.getFrames();
            framesAreEqual = (frames1.length == frames2.length);

            for (int i = frames1.length - 1; (framesAreEqual) && (i >= 0); i--)
            {
                TimingFrame frame1 = frames1[i];
                TimingFrame frame2 = frames2[i];
                
                if (frame1.getKind() != frame2.getKind() || !frame1.getValue().equals(frame2.getValue()))
                    framesAreEqual = false;
            }
        }
        
        // frames are replaced only when they differ
        if (!framesAreEqual)
        {
            // Removal walks an array fetched beforehand, from the last frame to the first, and
            // then the original's frames are added in iteration order.
            TimingFrame[] frames1 = targetElement.getFrames();
            for (int i = frames1.length - 1; i >= 0; i--)
                targetElement.removeFrame(frames1[i]);
            
            Iterator iterator = originalElement.frameIterator();
            while (iterator.hasNext())
            {
                TimingFrame frame1 = (TimingFrame) iterator.next();
                targetElement.addFrame(frame1);
            }
        }
        
        // Nodes get no equality check: the target's nodes are always removed and the original's
        // nodes added.
        TimingNode[] nodes = targetElement.getNodes();
        for (int i = nodes.length - 1; i >= 0; i--)
            targetElement.removeNode(nodes[i]);
        
        Iterator iterator = originalElement.nodeIterator();
        while (iterator.hasNext())
        {
            TimingNode nodeObject = (TimingNode) iterator.next();
            targetElement.addNode(nodeObject);
        }
    }
}
