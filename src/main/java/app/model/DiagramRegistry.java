/*
 * Holds three ElementIndex objects and a raw list as public final fields: the references are
 * fixed, but their contents are shared and mutable.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;

public class DiagramRegistry {

    public final ElementIndex elementsA = new ElementIndex();
    public final ElementIndex elementsB = new ElementIndex();
    public final ElementIndex elementsC = new ElementIndex();
    public final Collection elementList = new ArrayList();
}
