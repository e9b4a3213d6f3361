/*
 * A raw LinkedHashMap, so iteration follows insertion order; the protected constructor limits
 * creation to this package and subclasses.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderedMap extends LinkedHashMap implements Map{
    
    protected OrderedMap(){
        super();
    }
    
}
