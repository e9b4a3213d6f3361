package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a pair of maps; a missing first map is replaced by a NameMap,
 * a missing second map by a HashMap.
 */
public class MapPair
{
   final Map primaryMap;
   final Map secondaryMap;

   MapPair()
   {
      // Passes two HashMaps, so the NameMap fallback applies only when the two-argument
      // constructor receives a null first map.
      this(new HashMap(), new HashMap());
   }

   public MapPair(Map mapA, Map mapB)
   {
      if (mapA == null)
      {
         mapA = new OrderedMap();
      }
      if (mapB == null)
      {
         mapB = new HashMap();
      }
      this.primaryMap = mapA;
      this.secondaryMap = mapB;
   }
}
