/*
 * Single-method contract that tests a start-to-exclusive-end index range against a char array and
 * TextSegment entries, returning true or false.
 */
package app.model;

public interface TextSegmentMatcher {

   boolean matchesSegment(int startIndex, int exclusiveEndIndex, int sequenceLen, char[] sequences, TextSegment[] segments);

}
