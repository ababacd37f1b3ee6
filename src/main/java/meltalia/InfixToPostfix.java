/*
 * Turns an infix string of non-negative integers, + , * and parentheses into a postfix token list
 * using an operator stack. The inner splitter consumes the input from the front, yielding whole
 * digit runs and single other characters, and muunna routes each token to the output or the stack.
 */
package meltalia;

import java.util.LinkedList;

// Muuntaa infix-muotoisen laskun postfix-muotoon. Tuetut operaattorit ovat + ja *, lisäksi sulut.
public class InfixToPostfix {

    private String lasku;
    public InfixToPostfix(String lasku) {
        this.lasku = lasku;
    }

    /**
     * For "2*3+4" the output is 2; * is pushed; 3 goes out; + pops * then is pushed; 4 goes out;
     * the final flush adds + to give [2, 3, *, 4, +]. A new splitter is made on each call, so
     * muunna can be called repeatedly.
     */
    public LinkedList<String> muunna() {

        Pilkkoja pilkkoja = new Pilkkoja(lasku);

        LinkedList<String> postfixLasku = new LinkedList<>();

        // operaattoreiden ja sulkujen pino
        LinkedList<String> pino = new LinkedList<>();

        while (pilkkoja.jaljella()) {
            String seuraava = pilkkoja.seuraava();
            if (onLuku(seuraava)) {
                postfixLasku.addLast(seuraava);
            } else if (onOperaattori(seuraava)) {
                if (seuraava.equals("+")) {
                    // Only * is popped, so the loop stops at + or "(". An earlier + stays below
                    // the new one, which still gives correct results because + is associative.
                    while (paallaKertomerkki(pino)) {
                        // tyhjennetään kertomerkit pinosta ennen plussaa
                        String vanha = pino.pop();
                        postfixLasku.addLast(vanha);
                    }
                }
                pino.push(seuraava);
            } else if (seuraava.equals("(")) {
                pino.push(seuraava);
            } else if (seuraava.equals(")")) {
                // tyhjennetään pino avaavaan sulkuun asti
                while (true) {
                    // If there is no matching "(", the pop eventually runs on an empty list and
                    // throws NoSuchElementException.
                    String vanha = pino.pop();
                    if (vanha.equals("(")) {
                        break;
                    }
                    postfixLasku.addLast(vanha);
                }
            }
        }

        // tyhjennetään pino
        while (!pino.isEmpty()) {
            String vanha = pino.pop();
            postfixLasku.addLast(vanha);
        }

        return postfixLasku;
    }

    private boolean onLuku(String seuraava) {
        // Tokens are never empty, so charAt(0) is in range. Spaces and other characters fail every
        // branch in muunna and are silently skipped.
        return Character.isDigit(seuraava.charAt(0));
    }

    private boolean onOperaattori(String seuraava) {
        return seuraava.equals("+") || seuraava.equals("*");
    }

    private boolean paallaKertomerkki(LinkedList<String> pino) {
        return !pino.isEmpty() && pino.peek().equals("*");
    }

    // pilkkoo laskun osiin: luvut kokonaisina, muut merkit yksitellen
    private class Pilkkoja {
        private String merkit;

        Pilkkoja(String mj) {
            this.merkit = mj;
        }

        boolean jaljella() {
            return !this.merkit.isEmpty();
        }

        /**
         * The caller must check jaljella first, or charAt(0) throws on an empty remainder. For
         * "12+3" this returns "12", then "+", then "3".
         */
        String seuraava() {
            // palautetaan seuraava pilkku
            String palautettava = "" + this.merkit.charAt(0);
            this.merkit = this.merkit.substring(1);

            // tsekataan onko pilkku digiitti...
            if (onkoAlussaNumero(palautettava)) {

                // jos on digiitti, tsekataan löytyykö seuraavaksi toinen digiitti ja jos löytyy, lisätään se
                // pilkkuun
                while (onkoAlussaNumero(this.merkit)) {
                    palautettava = palautettava + this.merkit.charAt(0);
                    this.merkit = this.merkit.substring(1);
                }
            }

            return palautettava;
        }

        private boolean onkoAlussaNumero(String merkkijono) {
            // This guards the digit loop when the number ends the input.
            if (merkkijono.length() < 1) {
                return false;
            }
            return Character.isDigit(merkkijono.charAt(0));
        }
    }
}
