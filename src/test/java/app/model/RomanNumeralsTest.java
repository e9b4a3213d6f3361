/*
 * Checks toRoman on values needing the subtractive pairs iv, ix, xl, xc, cd and cm, such as 1999 =
 * m+cm+xc+ix, and the capitalised form from toRomanUpperCase.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RomanNumeralsTest
{
    @Test
    void writesSubtractiveForms()
    {
        int[] values = { 1, 4, 9, 14, 40, 90, 400, 444, 1999 };
        String[] expected = { "i", "iv", "ix", "xiv", "xl", "xc", "cd", "cdxliv", "mcmxcix" };
        for (int i = 0; i < values.length; i++)
        {
            assertEquals(expected[i], RomanNumerals.toRoman(values[i]));
        }
        assertEquals("MCMXCIX", RomanNumerals.toRomanUpperCase(1999));
    }
}
