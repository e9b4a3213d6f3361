/*
 * Orders a Canvas's presentations by a distance measure. compare casts both arguments and hands
 * them to compareByDistance. That method ranks a link against a node by kind alone, two nodes by
 * how far their centres lie from the origin, and two links by how far each one's first point lies
 * from its owner element's centre. Geometry is read through getElement with the stored context
 * element, and pairs it cannot measure compare as equal.
 */
package app.model;

import java.awt.Point;
import java.util.Comparator;

/**
 * Orders presentations by distance: nodes before links, nodes by the
 * distance of their centre from the origin, links by the distance of
 * their first point from the centre of their owner.
 */
class DistanceComparator
implements Comparator
{
    /**
     * Owning component.
     */
    final Canvas owner;
    
    /**
     * Context diagram element.
     */
    final DiagramElement4 context;
    
    DistanceComparator(Canvas owner, DiagramElement4 context)
    {
        this.owner = owner;
        this.context = context;
    }
    
    /**
     * Compare two presentations by distance.
     */
    public int compareByDistance(PresentationBase rp1, PresentationBase rp2)
    {
        int result = 0;
        // A node against a link gives 1 and the reverse gives -1, so an ascending sort puts links
        // first; any other pairing of kinds keeps result 0.
        if (rp1 instanceof NodePresentation && rp2 instanceof LinkPresentation)
            result = 1;
        else if (rp1 instanceof LinkPresentation && rp2 instanceof NodePresentation)
            result = -1;
        else if (rp1 instanceof NodePresentation && rp2 instanceof NodePresentation)
        {
            DiagramElement3 npr1 = (DiagramElement3) rp1.getElement(context);
            DiagramElement3 npr2 = (DiagramElement3) rp2.getElement(context);
            if (npr1 != null && npr2 != null)
            {
                // The centre uses integer halving: x 10 and width 41 give 10 + 20 = 30.
                Point p1 = new Point(npr1.getX() + (npr1.getWidth() / 2), npr1.getY() + (npr1.getHeight() / 2));
                Point p2 = new Point(npr2.getX() + (npr2.getWidth() / 2), npr2.getY() + (npr2.getHeight() / 2));
                
                // Centres (30,40) and (6,8) give 50 - 10 = 40; differences of less than half a
                // unit round to 0 and count as a tie.
                result = (int) Math.round(Math.sqrt(p1.x*p1.x+p1.y*p1.y) - Math.sqrt(p2.x*p2.x+p2.y*p2.y));
            }
        }
        else if (rp1 instanceof LinkPresentation && rp2 instanceof LinkPresentation)
        {
            Connector conn1 = (Connector) rp1.getElement(context);
            Connector conn2 = (Connector) rp2.getElement(context);
            if (conn1 != null && conn2 != null && conn1.getPointCount() >= 1 && conn2.getPointCount() >= 1)
            {
                Point pp1 = conn1.getPoint(0);
                Point pp2 = conn2.getPoint(0);
                // Connector points are relative to the connector, so point (5,0) on a connector at
                // (10,10) becomes (15,10).
                Point p1 = new Point(pp1.x + conn1.getX(), pp1.y + conn1.getY());
                Point p2 = new Point(pp2.x + conn2.getX(), pp2.y + conn2.getY());
                DiagramElement3 owner1 = conn1.getOwnerDiagramElement();
                DiagramElement3 owner2 = conn2.getOwnerDiagramElement();
                if (owner1 != null && owner2 != null)
                {
                    Point center1 = new Point(owner1.getX() + owner1.getWidth()/2, owner1.getY() + owner1.getHeight()/2);    
                    Point center2 = new Point(owner2.getX() + owner2.getWidth()/2, owner2.getY() + owner2.getHeight()/2);    
                
                    int x1 = p1.x - center1.x;
                    int y1 = p1.y - center1.y;
                    int x2 = p2.x - center2.x;
                    int y2 = p2.y - center2.y;
                    // An owner at (0,0) sized 20 by 20 has centre (10,10), which leaves that point
                    // 5 away.
                    result = (int) Math.round(Math.sqrt(x1*x1+y1*y1) - Math.sqrt(x2*x2+y2*y2));
                }
            }
        }
        return result;
    }
    
    /**
     * Compare two presentations.
     */
    public int compare(Object object1, Object object2)
    {
        return compareByDistance((PresentationBase)object1, (PresentationBase)object2);
    }
}
