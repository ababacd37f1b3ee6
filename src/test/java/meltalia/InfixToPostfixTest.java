/*
 * Checks that InfixToPostfix turns an infix string into a postfix token list, covering precedence,
 * parentheses, multi-digit numbers with spaces skipped, and empty input giving an empty list.
 */
package meltalia;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class InfixToPostfixTest {

    /**
     * Builds a fresh converter for each expression, so no state carries over between tests.
     */
    private List<String> muunna(String lasku) {
        return new InfixToPostfix(lasku).muunna();
    }

    @Test
    public void muuntaaLaskunPostfixMuotoon() {
        assertEquals(Arrays.asList("2", "3", "4", "*", "+"), muunna("2+3*4"));
    }

    @Test
    public void kertomerkkiPoistuuPinostaEnnenPlussaa() {
        // The second * pops the first one before being pushed, so equal operators come out left to
        // right.
        assertEquals(Arrays.asList("2", "3", "4", "*", "*", "5", "+"), muunna("2*3*4+5"));
    }

    @Test
    public void sulutMuuttavatJarjestyksen() {
        assertEquals(Arrays.asList("2", "3", "4", "+", "5", "*", "*"), muunna("2*((3+4)*5)"));
    }

    @Test
    public void pilkkojaPitaaLuvutKokonaisinaJaOhittaaValilyonnit() {
        assertEquals(Arrays.asList("12", "305", "+"), muunna(" 12 + 305 "));
    }

    @Test
    public void tyhjastaLaskustaTuleeTyhjaLista() {
        assertEquals(Arrays.asList(), muunna(""));
    }
}
