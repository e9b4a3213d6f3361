/*
 * Wraps an Object array as a key whose equality compares the arrays position by position. Its hash
 * is an int that callers store and read back, not one computed from the array.
 */
package app.model;

class ObjectArrayKey {
   private Object[] values;
   private int hashValue;

   ObjectArrayKey(Object[] values) {
      this.values = values;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if (other instanceof ObjectArrayKey) {
         ObjectArrayKey key = (ObjectArrayKey)other;
         int matched = 0;
         if (key.values == null) {
            result = this.values == null;
         } else if (this.values == null) {
            result = false;
         } else if (key.values.length == this.values.length) {
            // The walk stops at the first null or unequal element, so an array holding null is
            // never equal to any key; ["a","b"] against ["a","c"] stops at matched 1 of 2 and
            // gives false.
            for(int i = 0; i < this.values.length && this.values[i] != null && this.values[i].equals(key.values[i]); ++matched) {
               ++i;
            }

            if (matched == this.values.length) {
               result = true;
            }
         }
      }

      return result;
   }

   public void setHashValue(int hashValue) {
      this.hashValue = hashValue;
   }

   public int getHashValue() {
      return this.hashValue;
   }
}
