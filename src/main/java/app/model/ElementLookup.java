/*
 * Package-private contract giving a count and raw iterator per ContainerElement.
 */
package app.model;

import java.util.Iterator;

interface ElementLookup
{

    int countFor(ContainerElement element);

    Iterator iteratorFor(ContainerElement container);
}
